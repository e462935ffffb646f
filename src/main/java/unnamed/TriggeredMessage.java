package unnamed;

/** An in-app message with the event that triggered it. */
public class TriggeredMessage {
    public InAppMessageModel message;
    public String triggeringEvent;
}
