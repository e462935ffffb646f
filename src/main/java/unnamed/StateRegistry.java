package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The models whose state is saved with their owner. */
public class StateRegistry {
    public final List<Object> attached = new ArrayList<>();
}
