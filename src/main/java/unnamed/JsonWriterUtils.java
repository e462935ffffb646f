package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

/** JSON writing helpers. */
public final class JsonWriterUtils {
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
