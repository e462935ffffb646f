package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

/** Writes a network request as JSON. */
public interface NetworkResponseWriter {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
