/*
 * Exposes a view's height, width, layout params and vertical padding.
 */
package unnamed;

import android.view.ViewGroup;

public interface ViewSizeInfo {
    int getHeight();
    int getWidth();
    ViewGroup.LayoutParams getLayoutParams();
    int getTopPadding();
    int getBottomPadding();
}
