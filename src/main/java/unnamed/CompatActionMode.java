package unnamed;

/** An AppCompat action mode, as the client's action-mode callback wrapper receives it. */
public abstract class CompatActionMode extends androidx.appcompat.view.ActionMode {
}
