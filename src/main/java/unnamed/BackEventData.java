package unnamed;

/** The data of one back gesture event. */
public class BackEventData {
}
