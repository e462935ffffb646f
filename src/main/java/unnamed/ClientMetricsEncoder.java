/*
 * A singleton encoder that can encode nothing, because encode always throws. The static block
 * builds a clientMetrics FieldKey and discards it.
 */
package unnamed;

public final class ClientMetricsEncoder implements Loggable {

    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        FieldKey.of("clientMetrics");
    }

    @Override
    public final void encode(Object value, Object context) {
        // every value is rejected
        throw new ClassCastException();
    }
}
