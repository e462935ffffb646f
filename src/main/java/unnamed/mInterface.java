package unnamed;

/**
 * The row callback of the generators' result sheets (TemplateAdapter mode 2): a tapped row is
 * copied through its sheet. The kind is the sheet's (12 domains, 4 usernames).
 */
public final class mInterface {
    public final Object sheet;
    public final int kind;

    public mInterface(Object sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    public void onItemClick(String text) {
        if (sheet instanceof DomainListFragment) {
            ((DomainListFragment) sheet).copyToClipboard(text, "Domain Name");
        } else if (sheet instanceof CopyUsernamesSheet) {
            ((CopyUsernamesSheet) sheet).copyToClipboard(text, "Username");
        }
    }
}
