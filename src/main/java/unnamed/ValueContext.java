package unnamed;

/** The options a transformation runs with. */
public class ValueContext {
}
