package unnamed;

import android.content.Intent;
import android.view.View;

import in.brasaro.crafty.ui.BizarreAccessModeActivity;
import in.brasaro.crafty.ui.WebCreatorActivity;
import in.brasaro.crafty.ui.WebCreatorCategoryTemplateActivity;
import in.brasaro.crafty.ui.screen.UnderMaintenanceActivity;

/**
 * The hidden mode's buttons: 0 support, 1 stores the coin count typed in, 2 opens the category
 * typed in the first field, 3 the template typed in the second.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final BizarreAccessModeActivity activity;
    public final int kind;

    public ModeClickListener(BizarreAccessModeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BizarreAccessModeActivity a = this.activity;
        switch (this.kind) {
            case 0:
                a.startActivity(new Intent(a, UnderMaintenanceActivity.class).putExtra("message", "Support"));
                return;
            case 1:
                a.prefs.putInt(Integer.parseInt(String.valueOf(a.coinText.getText())), "totalCoins");
                return;
            case 2:
                a.startActivity(new Intent(a, WebCreatorCategoryTemplateActivity.class).putExtra("cid", String.valueOf(a.firstInput.getText())));
                return;
            default:
                a.startActivity(new Intent(a, WebCreatorActivity.class).putExtra("tid", String.valueOf(a.secondInput.getText())));
        }
    }
}
