package unnamed;

/** A future's current value: null while pending, a CancelledMarker once cancelled. */
public class ResultValue {
    public volatile Object value;
}
