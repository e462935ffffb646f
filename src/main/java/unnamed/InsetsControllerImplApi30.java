/*
 * Sets and reads light status and navigation bar appearance for a window. Both setters go through
 * setAppearance with two bits: p for the decor view's system UI visibility flags and q for the
 * WindowInsetsController appearance mask. isLightStatusBars tests the same pair of bits that
 * setLightStatusBars writes.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerImplApi30 extends InsetsControllerImpl {
    public final WindowInsetsController insetsController;
    public final Window window;

    public InsetsControllerImplApi30(Window window, ReferenceMap referenceMap) {
        insetsController = window.getInsetsController();
        this.window = window;
    }

    @Override
    public void setLightNavigationBars(boolean z) {
        setAppearance(16, 16, z);
    }

    @Override
    public void setLightStatusBars(boolean z) {
        setAppearance(8192, 8, z);
    }

    // Uses the legacy system UI flags when a window is present, the insets controller otherwise.
    public final void setAppearance(int p, int q, boolean r) {
        if (window != null) {
            if (r) {
                View decorView = window.getDecorView();
                // OR sets bit p and keeps every other flag: with p 8192 and current flags 16, the
                // result is 8208.
                decorView.setSystemUiVisibility(p | decorView.getSystemUiVisibility());
            } else {
                View decorView = window.getDecorView();
                // AND with the complement of p clears only bit p, so 8208 becomes 16.
                decorView.setSystemUiVisibility((~p) & decorView.getSystemUiVisibility());
            }
        } else {
            WindowInsetsController controller = insetsController;

            if (r) {
                // Mask and value are both q, so only bit q is set and other appearance bits are
                // left as they were.
                controller.setSystemBarsAppearance(q, q);
            } else {
                InsetsControllerCalls.clearSystemBarsAppearance(controller, q);
            }
        }
    }


    @Override
    public boolean isLightStatusBars() {
        if (window != null) {
            return (window.getDecorView().getSystemUiVisibility() & 8192) != 0;
        } else {
            InsetsControllerCalls.requireController(insetsController);
            return (insetsController.getSystemBarsAppearance() & 8) != 0;
        }
    }
}
