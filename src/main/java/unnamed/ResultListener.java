package unnamed;

/** Receives one result. */
public interface ResultListener {
    void onResult(Object result);
}
