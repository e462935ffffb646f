package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

/** JSON writing helpers. */
public final class JsonWriterUtils {
    /** Guards the cached debug-logging flags; loggingChecked is false until the setting was read. */
    public static final Object lock = new Object();
    public static boolean loggingChecked;
    public static boolean loggingEnabled;

    private JsonWriterUtils() {
    }

    /** Writes the map as a "headers" object of name to value; a null map writes nothing. */
    public static void writeMap(JsonWriter jsonWriter, Map map) throws IOException {
        if (map == null) {
            return;
        }
        jsonWriter.name("headers").beginObject();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            jsonWriter.name(String.valueOf(e.getKey())).value(String.valueOf(e.getValue()));
        }
        jsonWriter.endObject();
    }
}
