package unnamed;

/** An event that every dispatcher of a list receives. */
public class LocationStrategy {
    public final Object payload;

    public LocationStrategy(Object payload) {
        this.payload = payload;
    }
}
