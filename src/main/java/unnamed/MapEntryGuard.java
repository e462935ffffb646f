package unnamed;

/** The screens' window-insets listeners, and the request error listeners, chosen by kind. */
public final class MapEntryGuard extends SystemBarsListener {
    public MapEntryGuard(int kind) {
        super(kind);
    }
}
