package unnamed;

/** Gets the latest insets, with and without visibility, then apply() uses them. */
public abstract class InsetsReceiver {
    public InsetValues insets;
    public InsetValues insetsIgnoringVisibility;

    public abstract void apply();
}
