package unnamed;

/** A registered menu provider; the first one that handles an item ends the search. */
public class MenuProviderEntry {
    public Provider provider;

    public interface Provider {
        boolean handleItem();
    }
}
