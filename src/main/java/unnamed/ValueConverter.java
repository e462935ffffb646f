/*
 * Contract for converting a model with an explicit continuation and normalizing a record.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueConverter {
    Object convert(Continuation completion, Object model);

    Object normalize(Object record);
}
