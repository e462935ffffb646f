package unnamed;

/** Turns a byte array into the data type a loader hands on. */
public interface ByteConverter {
    Object convert(byte[] bytes);

    Class getDataClass();
}
