package unnamed;

/** An analytics event named by a trigger condition. */
public class TriggerEvent {
    public String name;

    public String getName() {
        return name;
    }
}
