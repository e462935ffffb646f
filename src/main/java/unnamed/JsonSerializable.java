package unnamed;

import java.io.IOException;

/**
 * Base type whose {@link #toString()} writes the value as JSON text.
 */
public abstract class JsonSerializable {
    @Override
    public final String toString() {
        try {
            StringBuilder output = new StringBuilder();

            JsonStreamWriter writer = new JsonStreamWriter(new StringBuilderWriter(output));
            // The mode must be set before anything is written.
            writer.mode = 1;
            com.google.gson.internal.bind.b.z.c(writer, this);
            return output.toString();
        } catch (IOException e) {
            // The exception is reported and toString returns null, so callers that concatenate or
            // print the result must handle null.
            Logger2.report(e);
            return null;
        }
    }
}
