package unnamed;

import android.view.View;

/** Applies window insets to a view's start/top/end/bottom padding. */
public interface RelativeInsetsListener {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets, RelativePadding padding);
}
