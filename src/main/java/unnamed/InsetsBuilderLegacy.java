package unnamed;

/** The insets builder for API older levels; androidx picks the platform route itself. */
public class InsetsBuilderLegacy extends InsetsBuilderImpl {
    public InsetsBuilderLegacy(InsetsCompat insets) {
        super(insets);
    }
}
