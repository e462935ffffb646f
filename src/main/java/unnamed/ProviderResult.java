package unnamed;

/** A result of a provider request: its value, or null. */
public class ProviderResult {
    public final Object value;

    public ProviderResult(Object value) {
        this.value = value;
    }
}
