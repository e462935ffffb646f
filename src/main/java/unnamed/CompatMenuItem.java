package unnamed;

import androidx.core.internal.view.SupportMenuItem;

/** A support menu item handed to the client's action-mode callback wrapper. */
public interface CompatMenuItem extends SupportMenuItem {
}
