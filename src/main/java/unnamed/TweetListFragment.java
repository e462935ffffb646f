package unnamed;

/** Bottom sheet listing generated tweets; its copy-all button is ClickDispatchListener kind 12. */
public final class TweetListFragment extends TextListSheet {
    public TweetListFragment() {
        super("arg_tweets", "Tweets", "COPY ALL TWEETS", "Tweet", 12);
    }
}
