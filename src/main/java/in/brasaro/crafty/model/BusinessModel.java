/*
 * Mutable holder for one business profile with twenty fields. Every String starts as an empty
 * string rather than null, the ints start at 0 except limitBusiness, and selected starts false.
 * The getters and setters pass values through with no checks, so a setter can replace an empty
 * default with null. limitBusiness, logoDark and logoLight have neither a getter nor a setter, so
 * within this class they keep their initial values.
 */
package in.brasaro.crafty.model;

public final class BusinessModel {
   private String address = "";
   private String bid = "";
   private String email = "";
   private String frame = "";
   private String gstno = "";
   private int id;
   /**
    * Starts at 1, the only non-zero numeric default in the class.
    */
   private int limitBusiness = 1;
   private String logo = "";
   private String logoDark = "";
   private String logoLight = "";
   private String mobile = "";
   private String name = "";
   private String primary = "";
   private boolean selected;
   private String secondary = "";
   private String uid = "";
   private String upiid = "";
   private String username = "";
   /**
    * verified is an int rather than a boolean, so any value given to setVerified is kept as is.
    */
   private int verified;
   private String website = "";

   public final void setPrimary(String primary) {
      this.primary = primary;
   }

   public final void setSecondary(String secondary) {
      this.secondary = secondary;
   }

   /**
    * Sets only this instance's flag and touches no other BusinessModel.
    */
   public final void setSelected(boolean selected) {
      this.selected = selected;
   }

   public final void setUid(String uid) {
      this.uid = uid;
   }

   public final void setUpiid(String upiid) {
      this.upiid = upiid;
   }

   public final void setUsername(String username) {
      this.username = username;
   }

   public final void setVerified(int verified) {
      this.verified = verified;
   }

   public final void setWebsite(String website) {
      this.website = website;
   }

   public final String getAddress() {
      return this.address;
   }

   public final String getBid() {
      return this.bid;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getFrame() {
      return this.frame;
   }

   public final String getGstno() {
      return this.gstno;
   }

   public final int getId() {
      return this.id;
   }

   public final String getLogo() {
      return this.logo;
   }

   public final String getMobile() {
      return this.mobile;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPrimary() {
      return this.primary;
   }

   public final String getSecondary() {
      return this.secondary;
   }

   public final boolean isSelected() {
      return this.selected;
   }

   public final String getUid() {
      return this.uid;
   }

   public final String getUpiid() {
      return this.upiid;
   }

   public final String getUsername() {
      return this.username;
   }

   public final int getVerified() {
      return this.verified;
   }

   public final String getWebsite() {
      return this.website;
   }

   public final void setAddress(String address) {
      this.address = address;
   }

   public final void setBid(String bid) {
      this.bid = bid;
   }

   public final void setEmail(String email) {
      this.email = email;
   }

   public final void setFrame(String frame) {
      this.frame = frame;
   }

   public final void setGstno(String gstno) {
      this.gstno = gstno;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setLogo(String logo) {
      this.logo = logo;
   }

   public final void setMobile(String mobile) {
      this.mobile = mobile;
   }

   public final void setName(String name) {
      this.name = name;
   }
}
