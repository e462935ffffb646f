package unnamed;

/**
 * Turns a byte array into the data type a loader hands on, and names that type. Implementors
 * override what they serve.
 */
public interface ByteConverter {
    default Object convert(byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    default Class getDataClass() {
        return byte[].class;
    }
}
