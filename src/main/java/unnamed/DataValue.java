package unnamed;

/** A value handed between loading steps. */
public class DataValue {
}
