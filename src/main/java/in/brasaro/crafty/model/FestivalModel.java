/*
 * Mutable record of one festival, with a getter and a setter for each of its five fields. The
 * no-argument constructor sets access to true and the three Strings to empty, leaving category at
 * 0.
 */
package in.brasaro.crafty.model;

public final class FestivalModel {
   private boolean access;
   private int category;
   private String date;
   private String name;
   private String thumb;

   public final boolean isAccess() {
      return this.access;
   }

   public final int getCategory() {
      return this.category;
   }

   public final String getDate() {
      return this.date;
   }

   public final String getName() {
      return this.name;
   }

   public final String getThumb() {
      return this.thumb;
   }

   public final void setAccess(boolean access) {
      this.access = access;
   }

   public final void setCategory(int category) {
      this.category = category;
   }

   public final void setDate(String date) {
      this.date = date;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setThumb(String thumb) {
      this.thumb = thumb;
   }

   /**
    * Because access starts true, a new instance reports access until setAccess(false) is called.
    */
   public FestivalModel() {
      this.access = true;
      this.date = "";
      this.name = "";
      this.thumb = "";
   }
}
