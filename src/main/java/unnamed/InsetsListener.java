package unnamed;

/** The screens' window-insets listeners, and the request error listeners, chosen by kind. */
public final class InsetsListener extends SystemBarsListener {
    public InsetsListener(int kind) {
        super(kind);
    }
}
