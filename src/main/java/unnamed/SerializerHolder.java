/*
 * serializer() returns the shared ModelSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SerializerHolder {
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
