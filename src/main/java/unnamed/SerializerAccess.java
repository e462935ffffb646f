/*
 * Hands callers the shared SerializerImpl.instance as a ModelSerializer.
 */
package unnamed;

public final class SerializerAccess {
    public final ModelSerializer serializer() {
        return SerializerImpl.instance;
    }
}
