/*
 * Layout parameters that carry a grid cell spec for a child view, with each constructor forwarding
 * unchanged to BaseLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ContentLayoutParams extends BaseLayoutParams {
    /**
     * Set after construction; no constructor fills it.
     */
    public GridCellSpec spec;

    public ContentLayoutParams(final int n, final int n2) {
        super(n, n2);
    }

    public ContentLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public ContentLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ContentLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
