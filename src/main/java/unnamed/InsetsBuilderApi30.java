package unnamed;

/** The insets builder for API 30; androidx picks the platform route itself. */
public class InsetsBuilderApi30 extends InsetsBuilderImpl {
    public InsetsBuilderApi30(InsetsCompat insets) {
        super(insets);
    }
}
