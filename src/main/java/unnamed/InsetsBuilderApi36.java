package unnamed;

/** The insets builder for API 36; androidx picks the platform route itself. */
public class InsetsBuilderApi36 extends InsetsBuilderImpl {
    public InsetsBuilderApi36(InsetsCompat insets) {
        super(insets);
    }
}
