package unnamed;

/** Rewinds a data source to its start for a second read, and frees it when done. */
public interface StreamRewinder {
    Object rewind();

    void release();
}
