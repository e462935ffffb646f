package unnamed;

import android.view.MenuItem;

/** A menu's item and mode callbacks (MultiHandler's menu branches). */
public interface MenuCallback {
    boolean onItemSelected(MenuModel menu, MenuItem item);

    void forwardTo(MenuModel menu);
}
