package unnamed;

/** The insets builder for API 34; androidx picks the platform route itself. */
public class InsetsBuilderApi34 extends InsetsBuilderImpl {
    public InsetsBuilderApi34(InsetsCompat insets) {
        super(insets);
    }
}
