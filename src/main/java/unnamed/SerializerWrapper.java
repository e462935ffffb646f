/*
 * Makes a Serializer null-aware. Encoding writes null through encodeNull and other values through
 * the wrapped serializer. Decoding returns null when the decoder reports no value. The descriptor
 * wraps the inner one in a DescriptorImpl created once in the constructor.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SerializerWrapper implements Serializer {
    public final Serializer serializer;
    public final DescriptorImpl descriptor;

    public SerializerWrapper(Serializer serializer) {
        serializer.getClass();
        this.serializer = serializer;
        this.descriptor = new DescriptorImpl(serializer.getDescriptor());
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.hasValue() ? decoder.decodeValue(this.serializer) : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Two wrappers are equal when both are of exactly this class and wrap equal
            // serializers. This matches hashCode, which uses the inner serializer's hash.
            return other != null && SerializerWrapper.class == other.getClass() && Intrinsics.areEqual(this.serializer, ((SerializerWrapper)other).serializer);
        }
        return true;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        encoder.getClass();
        if (obj != null) {
            encoder.encodeValue(this.serializer, obj);
        } else {
            encoder.encodeNull();
        }
    }
}
