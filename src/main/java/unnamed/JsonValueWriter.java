package unnamed;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Writes a value as JSON to a writer, through the encoders registered for its type. */
public class JsonValueWriter {
    public final Writer writer;
    public final DataEncoder encoder;

    public JsonValueWriter(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder().ignoreNullValues(ignoreNullValues);
        for (Object entry : objectEncoders.entrySet()) {
            builder.registerEncoder((Class) ((Map.Entry) entry).getKey(), (ObjectEncoder) ((Map.Entry) entry).getValue());
        }
        for (Object entry : valueEncoders.entrySet()) {
            builder.registerEncoder((Class) ((Map.Entry) entry).getKey(), (ValueEncoder) ((Map.Entry) entry).getValue());
        }
        // Without a fallback of its own, a type with no encoder fails as the builder's default does
        if (fallbackEncoder != null) {
            builder.registerFallbackEncoder((ObjectEncoder) fallbackEncoder);
        }
        this.encoder = builder.build();
    }

    public JsonValueWriter write(Object value) throws IOException {
        encoder.encode(value, writer);
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
