package unnamed;

/** The result a ResultCallback receives on success. */
public class CallbackHelper {
}
