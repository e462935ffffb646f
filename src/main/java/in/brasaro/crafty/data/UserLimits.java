/*
 * Holds one user's quota and account counters as parsed from JSON by Gson. Each private field is
 * bound to a snake_case key through SerializedName, and with no setters Gson writes the fields
 * directly. Six getters expose the limits, points and subscription. The id, userId, status,
 * newsletter, totalLimitFrame and aigenNsfw fields are reachable only through equals, hashCode and
 * toString. Those three methods cover all twelve fields in one fixed order, so two instances match
 * only when every value matches.
 */
package in.brasaro.crafty.data;

import unnamed.JsonBuilder;
import unnamed.MessageFormatter;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserLimits {
   /**
    * A key absent from the JSON leaves its int at 0, here and in the int fields below, so 0 cannot
    * be told apart from a missing value.
    */
   @SerializedName("aigen_nsfw")
   private int aigenNsfw;
   @SerializedName("id")
   private int id;
   @SerializedName("limit_aigen")
   private int limitAigen;
   @SerializedName("limit_business")
   private int limitBusiness;
   @SerializedName("total_limit_aigen")
   private int totalLimitAigen;
   @SerializedName("total_limit_business")
   private int totalLimitBusiness;
   @SerializedName("total_limit_frame")
   private int totalLimitFrame;
   /**
    * userId and userSubscription are the only String fields, and they stay null when their keys
    * are absent.
    */
   @SerializedName("user_id")
   private String userId;
   @SerializedName("user_newsletter")
   private int userNewsletter;
   @SerializedName("user_points")
   private int userPoints;
   @SerializedName("user_status")
   private int userStatus;
   @SerializedName("user_subscription")
   private String userSubscription;

   public final int getLimitAigen() {
      return UserLimits.this.limitAigen;
   }

   public final int getLimitBusiness() {
      return UserLimits.this.limitBusiness;
   }

   /**
    * The total and current limits come from separate keys, and nothing in this class checks how
    * they relate.
    */
   public final int getTotalLimitAigen() {
      return UserLimits.this.totalLimitAigen;
   }

   public final int getTotalLimitBusiness() {
      return UserLimits.this.totalLimitBusiness;
   }

   public final int getUserPoints() {
      return UserLimits.this.userPoints;
   }

   /**
    * Checks identity, then type, then each field from id to aigenNsfw, and returns false at the
    * first mismatch. Strings go through Intrinsics.areEqual, so two nulls count as equal.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UserLimits)) {
         return false;
      } else {
         UserLimits limits = (UserLimits)other;
         if(UserLimits.this.id != limits.id) {
            return false;
         } else if(!Intrinsics.areEqual(UserLimits.this.userId, limits.userId)) {
            return false;
         } else if(UserLimits.this.userStatus != limits.userStatus) {
            return false;
         } else if(UserLimits.this.userNewsletter != limits.userNewsletter) {
            return false;
         } else if(!Intrinsics.areEqual(UserLimits.this.userSubscription, limits.userSubscription)) {
            return false;
         } else if(UserLimits.this.userPoints != limits.userPoints) {
            return false;
         } else if(UserLimits.this.limitBusiness != limits.limitBusiness) {
            return false;
         } else if(UserLimits.this.limitAigen != limits.limitAigen) {
            return false;
         } else if(UserLimits.this.totalLimitAigen != limits.totalLimitAigen) {
            return false;
         } else if(UserLimits.this.totalLimitBusiness != limits.totalLimitBusiness) {
            return false;
         } else if(UserLimits.this.totalLimitFrame != limits.totalLimitFrame) {
            return false;
         } else {
            return UserLimits.this.aigenNsfw == limits.aigenNsfw;
         }
      }
   }

   public final String getUserSubscription() {
      return UserLimits.this.userSubscription;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order that equals checks them, multiplying the running value
      // by 31 before adding each next one; the two String steps go to
      // MessageFormatter.combineHash. In the last step, a running value h and an aigenNsfw of 2
      // give h*31 + 2, and int overflow wraps silently.
      return ((((((MessageFormatter.combineHash(((MessageFormatter.combineHash(UserLimits.this.id * 31, 31, UserLimits.this.userId) + UserLimits.this.userStatus) * 31 + UserLimits.this.userNewsletter) * 31, 31, UserLimits.this.userSubscription) + UserLimits.this.userPoints) * 31 + UserLimits.this.limitBusiness) * 31 + UserLimits.this.limitAigen) * 31 + UserLimits.this.totalLimitAigen) * 31 + UserLimits.this.totalLimitBusiness) * 31 + UserLimits.this.totalLimitFrame) * 31 + UserLimits.this.aigenNsfw;
   }

   @Override
   public final String toString() {
      // Copies every field into a local, then appends them as name=value pairs in equals order
      // inside UserLimits(...), with the JsonBuilder calls doing the middle appends on the same
      // builder.
      int id = UserLimits.this.id;
      String userId = UserLimits.this.userId;
      int userStatus = UserLimits.this.userStatus;
      int userNewsletter = UserLimits.this.userNewsletter;
      String userSubscription = UserLimits.this.userSubscription;
      int userPoints = UserLimits.this.userPoints;
      int limitBusiness = UserLimits.this.limitBusiness;
      int limitAigen = UserLimits.this.limitAigen;
      int totalLimitAigen = UserLimits.this.totalLimitAigen;
      int totalLimitBusiness = UserLimits.this.totalLimitBusiness;
      int totalLimitFrame = UserLimits.this.totalLimitFrame;
      int aigenNsfw = UserLimits.this.aigenNsfw;
      StringBuilder builder = (new StringBuilder()).append("UserLimits(id=").append(id).append(", userId=").append(userId).append(", userStatus=");
      JsonBuilder.appendMixed(builder, userStatus, ", userNewsletter=", userNewsletter, ", userSubscription=");
      builder.append(userSubscription).append(", userPoints=").append(userPoints).append(", limitBusiness=");
      JsonBuilder.appendMixed(builder, limitBusiness, ", limitAigen=", limitAigen, ", totalLimitAigen=");
      JsonBuilder.appendMixed(builder, totalLimitAigen, ", totalLimitBusiness=", totalLimitBusiness, ", totalLimitFrame=");
      builder.append(totalLimitFrame).append(", aigenNsfw=").append(aigenNsfw).append(")");
      return builder.toString();
   }
}
