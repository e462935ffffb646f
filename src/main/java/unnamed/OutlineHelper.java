package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

/**
 * Utility class for outline operations
 */
public abstract class OutlineHelper {

  /**
   * Helper method to set {@link Path} to {@link android.graphics.Outline}
   */
  public static void setOutlinePath(Outline outline, Path path) {
    // Outline.setPath exists only from API 30, so this must not be reached on older versions.
    outline.setPath(path);
  }
}
