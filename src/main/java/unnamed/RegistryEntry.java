package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The handlers registered at one priority, and the client that registered them. */
public final class RegistryEntry {
    public final Object owner;
    public final List<Object> handlers = new ArrayList<>();

    public RegistryEntry(Object owner) {
        this.owner = owner;
    }
}
