/*
 * Describes one template by its ids, thumbnail, language code and format, and maps the language
 * code to the language's name in its own script. Both constructors start from empty Strings. The
 * five-argument constructor then sets its arguments and fixes language to EN and format to image.
 */
package in.brasaro.crafty.model;

public final class TemplateModel {
   private String cid;
   private String format;
   private int ID;
   private int free;
   private String language;
   private String thumb;
   private String tid;
   private String video;

   /**
    * Calls this() first so that video gets its empty default, then overwrites the other fields.
    */
   public TemplateModel(int id, int free, String tid, String cid, String thumb) {
      this();
      this.ID = id;
      this.tid = tid;
      this.cid = cid;
      this.thumb = thumb;
      this.free = free;
      this.language = "EN";
      this.format = "image";
   }

   public final String getFormat() {
      return this.format;
   }

   public final int getFree() {
      return this.free;
   }

   public final int getID() {
      return this.ID;
   }

   public final String getLanguage() {
      return this.language;
   }

   /**
    * Switches on the String.hashCode of the code, then confirms with equals, so a hash collision
    * cannot return the wrong name. For example, "EN" hashes to 69*31 + 78 = 2217 and returns
    * English. The match is case-sensitive, so "en", the empty default and any code outside the
    * nine listed fall through to "".
    */
   public final String getLanguageName() {
      String language = this.language;
      switch(language.hashCode()) {
      case 2124:
         if(language.equals("BN")) {
            return "বাংলা";
         }
         break;
      case 2217:
         if(language.equals("EN")) {
            return "English";
         }
         break;
      case 2286:
         if(language.equals("GU")) {
            return "ગુજરાતી";
         }
         break;
      case 2305:
         if(language.equals("HI")) {
            return "हिन्दी";
         }
         break;
      case 2469:
         if(language.equals("MR")) {
            return "मराठी";
         }
         break;
      case 2545:
         if(language.equals("PA")) {
            return "ਪੰਜਾਬੀ";
         }
         break;
      case 2669:
         if(language.equals("TA")) {
            return "தமிழ்";
         }
         break;
      case 2673:
         if(language.equals("TE")) {
            return "తెలుగు";
         }
         break;
      case 2717:
         if(language.equals("UR")) {
            return "اُردُو";
         }
      }

      return "";
   }

   public final String getThumb() {
      return this.thumb;
   }

   public final String getTid() {
      return this.tid;
   }

   public final void setFormat(String format) {
      this.format = format;
   }

   public final void setLanguage(String language) {
      this.language = language;
   }

   public final void setThumb(String thumb) {
      this.thumb = thumb;
   }

   public final void setVideo(String video) {
      this.video = video;
   }

   public TemplateModel() {
      this.tid = "";
      this.cid = "";
      this.thumb = "";
      this.language = "";
      this.format = "";
      this.video = "";
   }
}
