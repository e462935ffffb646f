/*
 * Captures Set<Object> as a runtime type, so Gson can deserialize JSON arrays into sets.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

class SetTypeToken extends TypeToken<Set<Object>> {
    public SetTypeToken() {
    }
}
