package unnamed;

/** Receives a created result (a one-argument function). */
public interface CreationCallback {
    Object invoke(Object result);
}
