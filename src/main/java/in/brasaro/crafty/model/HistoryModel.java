/*
 * Holds a tid and a time string, both starting empty. id has no accessor and stays 0 within this
 * class.
 */
package in.brasaro.crafty.model;

public final class HistoryModel {
   private String time;
   private String tid;
   private int id;

   public final String getTid() {
      return this.tid;
   }

   public final String getTime() {
      return this.time;
   }

   public final void setTid(String tid) {
      this.tid = tid;
   }

   public final void setTime(String time) {
      this.time = time;
   }

   public HistoryModel() {
      this.tid = "";
      this.time = "";
   }
}
