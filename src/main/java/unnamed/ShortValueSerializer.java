/*
 * Stateless serializer for short values, shared through INSTANCE and described as the primitive
 * kotlin.Short.
 */
package unnamed;

public final class ShortValueSerializer implements ValueSerializer {
    public static final ShortValueSerializer INSTANCE = new ShortValueSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveTypeKind.SHORT);

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeShort();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // Any Number is narrowed with shortValue, so an Integer 70000 is encoded as 4464.
        short shortValue = ((Number) obj).shortValue();
        encoder.encodeShort(shortValue);
    }
}
