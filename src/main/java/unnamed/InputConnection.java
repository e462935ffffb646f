package unnamed;

/** The view an input method commits content to. */
public interface InputConnection {
}
