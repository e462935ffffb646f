/*
 * Ten private user fields with no methods. userBanned is explicitly set to false, and the others
 * take Java defaults.
 */
package in.brasaro.crafty.model;

public final class UserModel {
   private String userCountry;
   private String userCustomData;
   private String userEmail;
   private String userFcm;
   private String userId;
   private String userMobile;
   private String userName;
   private boolean userPremium;
   private int userWebCount;
   private boolean userBanned = false;
}
