package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import in.brasaro.crafty.ui.screen.stickers.StickerPackageActivity;

/**
 * The sticker pack screen's buttons: 1 "ADD TO WHATSAPP" stores the pack behind a progress dialog
 * and sends WhatsApp's enable intent (EnableStickerPackSuspend.kt); 2 "DOWNLOAD" saves the
 * stickers to Downloads/Crafty/Stickers.
 */
public final class StickerPackClickListener implements View.OnClickListener {
    public final StickerPackageActivity activity;
    public final int kind;

    public StickerPackClickListener(StickerPackageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setMessage("Adding sticker pack...");
            dialog.setCancelable(false);
            dialog.show();
            EnableStickerPackSuspendKt.addPackToWhatsApp(activity, dialog);
        } else {
            EnableStickerPackSuspendKt.downloadStickers(activity);
        }
    }
}
