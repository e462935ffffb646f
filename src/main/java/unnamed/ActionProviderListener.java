/*
 * Relays an ActionProvider's visibility changes to a menu: once a holder is attached, each change
 * flags the holder's menu model as having a pending visibility change and asks it to update.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderListener implements ActionProvider.VisibilityListener {
    public final ActionProvider mProvider;
    /**
     * Stays null until assigned; while null, visibility changes are ignored.
     */
    public ValueHolder2 mView;

    public ActionProviderListener(MenuItemWrapper menuItemWrapper, ActionProvider actionProvider) {
        this.mProvider = actionProvider;
    }

    @Override // android.view.ActionProvider.VisibilityListener
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        ValueHolder2 listener = this.mView;
        if (listener != null) {
            MenuModel menuModel = ((MenuItemState) listener.value).menu;
            menuModel.visibilityPending = true;
            menuModel.updateMenu(true);
        }
    }
}
