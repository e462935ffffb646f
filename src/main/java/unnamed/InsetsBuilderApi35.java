package unnamed;

/** The insets builder for API 35; androidx picks the platform route itself. */
public class InsetsBuilderApi35 extends InsetsBuilderImpl {
    public InsetsBuilderApi35(InsetsCompat insets) {
        super(insets);
    }
}
