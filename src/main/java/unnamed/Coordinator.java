package unnamed;

/** What a client built around a coordinator keeps. */
public interface Coordinator {
}
