package unnamed;

/** The session a DataLoaderFactory builds its loader for; the factories here read nothing from it. */
public class ConnectedSession {
}
