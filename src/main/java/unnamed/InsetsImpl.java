package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** The state behind an InsetsCompat: whether its insets were consumed. */
public class InsetsImpl {
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** The insets of the given WindowInsetsCompat.Type mask. */
    public InsetValues getInsets(int typeMask) {
        return InsetValues.of(insets.getInsets(typeMask));
    }

    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetValues.of(insets.getInsetsIgnoringVisibility(typeMask));
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
