/*
 * Pairs a WindowInsetsCompat with the platform WindowInsets, passing both unchanged to the base
 * class.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Wrapper for WindowInsets
 */
public class WindowInsetsWrapper extends WindowInsetsCompatBase {

  public WindowInsetsWrapper(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
    super(windowInsetsCompat, windowInsets);
  }
}
