package unnamed;

/** An opened resource, closed when its reader is done. */
public interface ResourceHandle {
    void close();
}
