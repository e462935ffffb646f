package unnamed;

public interface ActionCallback {
    /**
     * Called with no arguments when the action finishes; it carries no result.
     */
    void onComplete();
}
