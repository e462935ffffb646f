package unnamed;

/** Makes reflective members accessible; nothing to configure here. */
public final class ReflectionAccessor {
}
