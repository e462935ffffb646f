package unnamed;

/** A campaign trigger: an analytics event by name. */
public class TriggeringCondition {
    public TriggerEvent event;

    public TriggerEvent getEvent() {
        return event;
    }
}
