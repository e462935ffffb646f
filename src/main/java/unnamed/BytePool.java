package unnamed;

/** A pool of byte arrays. */
public interface BytePool {
}
