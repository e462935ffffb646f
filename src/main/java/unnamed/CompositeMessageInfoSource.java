package unnamed;

/** Consults its sources in order. */
public class CompositeMessageInfoSource implements MessageInfoSource {
    public MessageInfoSource[] sources;
}
