package unnamed;

/** One result handed to the client's message channel. */
public class ChannelResult {
}
