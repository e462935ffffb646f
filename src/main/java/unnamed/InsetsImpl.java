package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** The state behind an InsetsCompat: whether its insets were consumed. */
public class InsetsImpl {
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
