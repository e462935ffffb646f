package unnamed;

/**
 * Callback for event data.
 */
public interface Listener {
    /**
     * Receives the data of each event.
     */
    void accept(EventData eventData);
}
