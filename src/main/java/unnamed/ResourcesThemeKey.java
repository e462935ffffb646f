/*
 * Value key pairing a Resources with an optional Theme for use in hashed collections.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
   public final Resources resources;
   public final Resources.Theme theme;

   public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
      this.resources = resources;
      this.theme = theme;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      // Equality requires exactly this class, not a subclass. resources is compared with equals
      // and must be non-null, while theme may be null on either side.
      if(other != null && ResourcesThemeKey.class == other.getClass()) {
         ResourcesThemeKey that = (ResourcesThemeKey)other;
         if(this.resources.equals(that.resources) && Objects.equals(this.theme, that.theme)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[]{this.resources, this.theme});
   }
}
