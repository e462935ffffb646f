package unnamed;

/** The token of a connected session a holder is told about. */
public class SessionToken {
}
