package unnamed;

/** A result set once from outside: a value or a failure. */
public class SettableResult {
    public volatile Object value;
    public volatile Throwable failure;
    public volatile boolean done;

    public synchronized boolean complete(Object value) {
        if (this.done) {
            return false;
        }
        this.value = value;
        this.done = true;
        return true;
    }

    public synchronized boolean fail(Throwable failure) {
        if (this.done) {
            return false;
        }
        this.failure = failure;
        this.done = true;
        return true;
    }
}
