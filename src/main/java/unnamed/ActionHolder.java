package unnamed;

/** Runs its action once (for instance dismissing the sheet it belongs to). */
public interface ActionHolder {
    void execute();
}
