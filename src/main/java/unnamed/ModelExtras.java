package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra values a model factory gets, by key. */
public class ModelExtras {
    public final Map<ExtraKey, Object> values = new LinkedHashMap<>();
}
