package unnamed;

/** Shows in-app messages. */
public interface MessageDisplay {
    void displayMessage(InAppMessageModel message, MessageDisplayCallbacks callbacks);
}
