package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

/** A framework Menu around a support menu. */
public final class WrappedMenu extends MenuWrapperICS {
    public WrappedMenu(Context context, CompatMenu menu) {
        super(context, menu);
    }
}
