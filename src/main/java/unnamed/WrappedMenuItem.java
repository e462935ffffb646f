package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

/** A framework MenuItem around a support menu item. */
public final class WrappedMenuItem extends MenuItemWrapperICS {
    public WrappedMenuItem(Context context, CompatMenuItem item) {
        super(context, item);
    }
}
