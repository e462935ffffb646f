package unnamed;

import java.util.HashMap;

/** Models by key. */
public class ModelStore {
    public final HashMap<String, StoredModel> map = new HashMap<>();
}
