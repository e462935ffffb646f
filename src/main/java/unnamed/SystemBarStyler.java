/*
 * Lays a window out edge-to-edge and styles its system bars: decor fitting is turned off, status
 * and navigation bar colors come from the two BarStyle values, and a version-specific insets
 * controller sets the status bar icon appearance.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class SystemBarStyler extends EdgeToEdgeImpl {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDarkContent, boolean navigationBarDarkContent) {
        int statusBarColor;
        int navigationBarColor;
        WindowHelper.setDecorFitsSystemWindows(window, false);
        if (statusBarDarkContent) {
            statusBarColor = statusBarStyle.darkColor;
        } else {
            statusBarColor = statusBarStyle.lightColor;
        }
        window.setStatusBarColor(statusBarColor);
        navigationBarColor = navigationBarStyle.darkColor;
        window.setNavigationBarColor(navigationBarColor);
        ReferenceMap referenceMap = new ReferenceMap(view);
        // API 35 and up, 30 to 34, 26 to 29 and below 26 each get their own controller; light
        // status bars are the opposite of statusBarDarkContent, so true gives
        // setLightStatusBars(false).
        int i2 = Build.VERSION.SDK_INT;
        (i2 >= 35 ? new InsetsControllerImplApi35(window, referenceMap) : i2 >= 30 ? new InsetsControllerImplApi30(window, referenceMap) : i2 >= 26 ? new InsetsControllerImplApi26(window, referenceMap) : new InsetsControllerImplLegacy(window, referenceMap)).setLightStatusBars(!statusBarDarkContent);
    }
}
