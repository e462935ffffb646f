package unnamed;

import java.util.Set;

/** Registers the analytics events that trigger in-app campaigns. */
public class TriggerEventsManager {
    public Connector eventConnector;

    public interface Connector {
        void registerEvents(Set names);
    }
}
