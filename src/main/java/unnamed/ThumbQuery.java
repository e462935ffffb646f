package unnamed;

/** Looks up the thumbnail of a media item. */
public interface ThumbQuery {
}
