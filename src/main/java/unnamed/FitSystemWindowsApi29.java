package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/** From API 29: the part of the insets a view would fit, through the public insets API. */
public final class FitSystemWindowsApi29 {
    private FitSystemWindowsApi29() {
    }

    public static void compute(View view, Rect insets, Rect outRect) {
        WindowInsets rootInsets = view.getRootWindowInsets();
        if (rootInsets != null) {
            view.computeSystemWindowInsets(rootInsets, outRect);
        } else {
            outRect.setEmpty();
        }
    }
}
