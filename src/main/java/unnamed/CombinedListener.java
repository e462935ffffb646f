package unnamed;

/** Combined listeners interface. */
public interface CombinedListener extends RegularListener, InAppListener {}
