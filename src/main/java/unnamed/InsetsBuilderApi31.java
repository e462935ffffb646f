package unnamed;

/** The insets builder for API 31; androidx picks the platform route itself. */
public class InsetsBuilderApi31 extends InsetsBuilderImpl {
    public InsetsBuilderApi31(InsetsCompat insets) {
        super(insets);
    }
}
