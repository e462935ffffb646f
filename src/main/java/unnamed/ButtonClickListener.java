package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import in.brasaro.crafty.ui.screen.AdBlockerActivity;
import in.brasaro.crafty.ui.screen.SubscriptionActivity;
import in.brasaro.crafty.ui.screen.aigen.RemoveBackgroundActivity;

/** The buttons of the ad-blocker notice (and of the background remover), chosen by kind. */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public ButtonClickListener(AdBlockerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public ButtonClickListener(RemoveBackgroundActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.activity instanceof RemoveBackgroundActivity) {
            RemoveBackgroundActivity remover = (RemoveBackgroundActivity) this.activity;
            if (this.kind == 0) {
                // Pick a picture; CallbackDispatcher kind 25 shows it in the preview.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                remover.pickImageLauncher.launch(pick);
            } else {
                // The source holds no background-removal step: the picked picture stays as it is.
                Drawable picked = remover.previewImage != null ? remover.previewImage.getDrawable() : null;
                Toast.makeText(remover, picked == null ? "Select an image first" : "Background removal is not available",
                        Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (this.activity instanceof AdBlockerActivity) {
            AdBlockerActivity adBlocker = (AdBlockerActivity) this.activity;
            if (this.kind == 0) {
                adBlocker.startActivity(new Intent(adBlocker, SubscriptionActivity.class));
            } else {
                AdBlockerActivity.sendSupportEmail(adBlocker, "Ads are blocked on my device");
            }
        }
    }
}
