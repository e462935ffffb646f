package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import in.brasaro.crafty.ui.screen.RegisterScreen;

/** RegisterScreen's toolbar menu, handled by RegisterScreen.handleMenuItem. */
public final class RegisterMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final RegisterScreen screen;

    public RegisterMenuItemListener(RegisterScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return RegisterScreen.handleMenuItem(this.screen, item);
    }
}
