package unnamed;

/** The screens' window-insets listeners, and the request error listeners, chosen by kind. */
public final class InsetsHandler extends SystemBarsListener {
    public InsetsHandler(int kind) {
        super(kind);
    }
}
