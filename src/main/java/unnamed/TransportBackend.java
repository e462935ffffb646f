package unnamed;

/** The data-transport upload backend's settings: read timeout and the JSON encoder holder. */
public class TransportBackend {
    public int readTimeout = 40000;
    public MenuListener encoder;
}
