/*
 * Builds a notification record in one of two ways. It can be empty, with every String at "" and
 * visibility true, or it can be filled from a JSONObject whose keys set most fields. The JSON
 * constructor uses the strict getters of org.json, so a missing key or a value of the wrong type
 * throws JSONException and no object is produced. Plain getters and setters follow with no checks.
 */
package in.brasaro.crafty.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationModel {
   private int access;
   private String caption = "";
   private String created_at = "";
   private int count_close;
   private int count_open;
   private String expired_at = "";
   private int id;
   private String img = "";
   private String name = "";
   private String nid = "";
   private boolean override;
   private boolean seen;
   private String title = "";
   private String uid = "";
   private boolean visibility = true;

   /**
    * Key names must match exactly, including the uppercase ID for id. caption and name are not
    * read and keep their empty defaults, and seen stays false.
    */
   public NotificationModel(JSONObject data) throws JSONException {
      this.id = data.getInt("ID");
      String value = data.getString("nid");
      this.nid = value;
      value = data.getString("uid");
      this.uid = value;
      value = data.getString("created_at");
      this.created_at = value;
      value = data.getString("expired_at");
      this.expired_at = value;
      this.count_open = data.getInt("count_open");
      this.count_close = data.getInt("count_close");
      value = data.getString("nid");
      this.nid = value;
      value = data.getString("title");
      this.title = value;
      value = data.getString("img");
      this.img = value;
      // visibility and override must be JSON booleans or the strings "true" or "false", which
      // org.json accepts as booleans; access goes through getInt, which also takes numeric
      // strings.
      this.visibility = data.getBoolean("visibility");
      this.access = data.getInt("access");
      this.override = data.getBoolean("override");
      this.seen = this.seen;
   }

   public final int getAccess() {
      return this.access;
   }

   public final String getCaption() {
      return this.caption;
   }

   public final int getCountClose() {
      return this.count_close;
   }

   public final int getCountOpen() {
      return this.count_open;
   }

   public final String getCreatedAt() {
      return this.created_at;
   }

   public final String getExpiredAt() {
      return this.expired_at;
   }

   public final int getId() {
      return this.id;
   }

   public final String getImg() {
      return this.img;
   }

   public final String getName() {
      return this.name;
   }

   public final String getNid() {
      return this.nid;
   }

   public final boolean isOverride() {
      return this.override;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getUid() {
      return this.uid;
   }

   public final boolean isVisibility() {
      return this.visibility;
   }

   public final void setAccess(int access) {
      this.access = access;
   }

   public final void setCaption(String caption) {
      this.caption = caption;
   }

   public final void setCreatedAt(String createdAt) {
      this.created_at = createdAt;
   }

   public final void setExpiredAt(String expiredAt) {
      this.expired_at = expiredAt;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setImg(String img) {
      this.img = img;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setNid(String nid) {
      this.nid = nid;
   }

   public final void setOverride(boolean override) {
      this.override = override;
   }

   /**
    * seen can be written but has no getter in this class.
    */
   public final void setSeen(boolean seen) {
      this.seen = seen;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setUid(String uid) {
      this.uid = uid;
   }

   public final void setVisibility(boolean visibility) {
      this.visibility = visibility;
   }

   /**
    * Keeps all field defaults, for callers that fill the object through setters.
    */
   public NotificationModel() {
   }
}
