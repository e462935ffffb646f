/*
 * Static one-call wrappers over platform APIs.
 */
package unnamed;

import android.app.Activity;
import android.view.textclassifier.TextClassifier;
import android.webkit.WebView;

import dalvik.system.DelegateLastClassLoader;

/** Regular helper methods. */
public abstract class PlatformHelper {

  /**
   * The returned loader searches packagePath before asking parentClassLoader, the reverse of the
   * usual parent-first order.
   */
  public static DelegateLastClassLoader createDelegateClassLoader(
      ClassLoader parentClassLoader, String packagePath) {
    return new DelegateLastClassLoader(packagePath, parentClassLoader);
  }

  public static void showOverLockScreen(Activity activity) {
    activity.setShowWhenLocked(true);
  }

  /**
   * Replaces the WebView's text classifier with the platform's no-op one.
   */
  public static void disableTextClassifier(WebView webView) {
    webView.setTextClassifier(TextClassifier.NO_OP);
  }

  public static void noop() {}
}
