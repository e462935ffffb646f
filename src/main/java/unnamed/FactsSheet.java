package unnamed;

/** Bottom sheet listing generated facts; its copy-all button is ClickDispatchListener kind 1. */
public final class FactsSheet extends TextListSheet {
    public FactsSheet() {
        super("arg_facts", "Facts", "COPY ALL FACTS", "Fact", 1);
    }
}
