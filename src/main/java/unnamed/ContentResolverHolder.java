package unnamed;

/** The buffer pool a MarkableInputStream would borrow from; plain buffers are used instead. */
public class ContentResolverHolder {
}
