/*
 * Popup window for menus that builds a hover-aware list and forwards menu change and click events
 * to an optional listener. A static initializer looks up PopupWindow's hidden setTouchModal method
 * by reflection once per class load.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends BasePopupWindow implements ItemHoverCallback {
    public MenuListener menuListener;
    /**
     * Non-null only on API 28 or lower when the lookup succeeds. On newer APIs, or when the method
     * is absent, it stays null, so any caller must check for null before invoking it.
     */
    public static final Method setTouchModalMethod;

    static {
        Method declaredMethod;
        if (android.os.Build.VERSION.SDK_INT <= 28) {
            try {
                declaredMethod = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            } catch (final NoSuchMethodException ex) {
                // A missing method is only logged at info level; the class still loads and works
                // without touch-modal control.
                Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
                declaredMethod = null;
            }
        } else {
            declaredMethod = null;
        }
        setTouchModalMethod = declaredMethod;
    }

    public MenuPopupWindow(final Context context, final AttributeSet set, final int n, final int n2) {
        super(context, set, n, n2);
    }

    @Override
    public final PopupListView createPopup(final Context context, final boolean b) {
        // Each new list registers this window as its hover listener, so hover events reach
        // menuListener through the two methods below.
        final HoverPopupMenu hoverPopupMenu = new HoverPopupMenu(context, b);
        hoverPopupMenu.setHoverListener(this);
        return hoverPopupMenu;
    }

    @Override
    public final void onMenuChanged(final MenuModel menuModel, final MenuItemState menuItemState) {
        // The listener is read into a local once and checked for null, so events arriving before a
        // listener is set are dropped.
        final MenuListener listener = this.menuListener;
        if (listener != null) {
            listener.onMenuChanged(menuModel, menuItemState);
        }
    }

    @Override
    public final void onMenuItemClick(final MenuModel menuModel, final MenuItem menuItem) {
        final MenuListener listener = this.menuListener;
        if (listener != null) {
            listener.onMenuItemClick(menuModel, menuItem);
        }
    }
}
