package unnamed;

/** A source of message layouts (MultiHandler's default kind); implementations add the lookups. */
public interface MessageInfoSource {
}
