package unnamed;

import java.util.Map;

/** A JSON encoder's configuration: encoders by type, the fallback, and whether nulls are left out. */
public class JsonEncoderConfig {
    public Map objectEncoders;
    public Map valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
