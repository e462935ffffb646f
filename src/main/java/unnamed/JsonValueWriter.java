package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Writes a value as JSON to a writer. */
public class JsonValueWriter {
    public final Writer writer;
    public final Gson gson;

    public JsonValueWriter(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        GsonBuilder builder = new GsonBuilder();
        if (!ignoreNullValues) {
            builder.serializeNulls();
        }
        this.gson = builder.create();
    }

    public JsonValueWriter write(Object value) throws IOException {
        gson.toJson(value, writer);
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
