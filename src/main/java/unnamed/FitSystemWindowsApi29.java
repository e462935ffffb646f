package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/** From API 29: the part of the insets a view would fit, through the public insets API. */
public final class FitSystemWindowsApi29 {
    private FitSystemWindowsApi29() {
    }

    public static void compute(View view, Rect insets, Rect outRect) {
        WindowInsets given = new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(insets)).build();
        Insets remaining = view.computeSystemWindowInsets(given, outRect).getSystemWindowInsets();
        insets.set(remaining.left, remaining.top, remaining.right, remaining.bottom);
    }
}
