package unnamed;

/** The lifecycle a model's saved state is tied to. */
public class LifecycleRef {
}
