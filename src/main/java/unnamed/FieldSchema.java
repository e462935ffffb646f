/*
 * Lists the operations that make up a schema for one message type: creating a new instance,
 * merging, checking equality, hashing, computing size, writing and reading fields, making an
 * instance immutable, and checking initialization.
 */
package unnamed;

import java.io.IOException;

public interface FieldSchema {
    void writeTo(Object message, MenuListener writer) throws IOException;

    int hashCode(SchemaMessage message);

    boolean equals(SchemaMessage message, SchemaMessage other);

    SchemaMessage newInstance();

    void mergeFrom(Object message, Object other);

    void writeFields(Object message, FieldReader reader, CacheFormat registry) throws IOException;

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    int computeSize(SchemaMessage message);
}
