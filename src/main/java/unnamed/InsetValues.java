package unnamed;

import androidx.core.graphics.Insets;

/** Four inset sides. */
public final class InsetValues {
    public final Insets insets;

    private InsetValues(Insets insets) {
        this.insets = insets;
    }

    public static InsetValues of(Insets insets) {
        return new InsetValues(insets);
    }

    /** The larger of each side of a and b. */
    public static InsetValues combine(InsetValues a, InsetValues b) {
        return new InsetValues(Insets.max(a.insets, b.insets));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetValues && ((InsetValues) other).insets.equals(this.insets);
    }

    @Override
    public int hashCode() {
        return this.insets.hashCode();
    }

    public static InsetValues of(int left, int top, int right, int bottom) {
        return new InsetValues(Insets.of(left, top, right, bottom));
    }
}
