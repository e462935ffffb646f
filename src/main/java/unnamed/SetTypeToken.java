package unnamed;

import java.util.Set;

/**
 * Subclassing fixes Set<Object> as the supertype argument, which reflection can read at runtime.
 */
class SetTypeToken extends TypeHolder<Set<Object>> {
    public SetTypeToken() {
    }
}
