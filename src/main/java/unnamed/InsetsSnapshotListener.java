package unnamed;

import android.view.View;

/** Told of the insets dispatched to a view; answers the insets to pass on. */
public interface InsetsSnapshotListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
