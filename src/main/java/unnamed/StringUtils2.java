/*
 * Static helper whose test gives true for null and "", and false for a whitespace string such as "
 * ".
 */
package unnamed;

import java.util.logging.Logger;

public abstract class StringUtils2 {
  public static final int DEFAULT_VALUE = 0;

  static {
    Logger.getLogger(StringUtils2.class.getName());
  }

  public static boolean isNullOrEmpty(String str) {
    return str == null || str.isEmpty();
  }

}
