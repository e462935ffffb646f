/*
 * Forwards the touch-modal flag straight to PopupWindow.setTouchModal.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowCompat {
    public static void setModal(PopupWindow popupWindow, boolean z) {
        popupWindow.setTouchModal(z);
    }
}
