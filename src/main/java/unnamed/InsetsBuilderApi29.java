package unnamed;

/** The insets builder for API 29; androidx picks the platform route itself. */
public class InsetsBuilderApi29 extends InsetsBuilderImpl {
    public InsetsBuilderApi29(InsetsCompat insets) {
        super(insets);
    }
}
