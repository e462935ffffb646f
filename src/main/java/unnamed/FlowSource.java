package unnamed;

/** A flow whose collection never ends. */
public class FlowSource {
}
