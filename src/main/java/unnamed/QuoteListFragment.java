package unnamed;

/** Bottom sheet listing generated quotes; its copy-all button is ClickDispatchListener kind 5. */
public final class QuoteListFragment extends TextListSheet {
    public QuoteListFragment() {
        super("arg_quotes", "Quotes", "COPY ALL QUOTES", "Quote", 5);
    }
}
