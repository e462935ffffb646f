package unnamed;

import androidx.core.internal.view.SupportMenu;

/** A support menu handed to the client's action-mode callback wrapper. */
public interface CompatMenu extends SupportMenu {
}
