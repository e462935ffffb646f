package unnamed;

/** Extra keys; key holds the model's key. */
public final class ModelKeys {
    public static final ExtraKey key = new ExtraKey();

    private ModelKeys() {
    }
}
