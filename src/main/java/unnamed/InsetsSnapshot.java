package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** A window's insets as dispatched to a view. */
public class InsetsSnapshot {
    public final InsetsImpl impl;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.impl = new InsetsImpl(insets);
    }
}
