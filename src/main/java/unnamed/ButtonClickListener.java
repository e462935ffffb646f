package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import in.brasaro.crafty.R;
import in.brasaro.crafty.ui.screen.AdBlockerActivity;
import in.brasaro.crafty.ui.screen.SubscriptionActivity;
import in.brasaro.crafty.ui.screen.aigen.RemoveBackgroundActivity;

import java.util.ArrayDeque;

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

    /**
     * The background is the pixels joined to the picture's border whose colour is close to the
     * colour of its top-left corner; they become transparent, the rest is kept.
     */
    public static Bitmap removeBackground(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int border = pixels[0];
        boolean[] seen = new boolean[pixels.length];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int x = 0; x < width; x++) {
            queue.add(x);
            queue.add((height - 1) * width + x);
        }
        for (int y = 0; y < height; y++) {
            queue.add(y * width);
            queue.add(y * width + width - 1);
        }
        while (!queue.isEmpty()) {
            int i = queue.poll();
            if (seen[i] || !closeTo(pixels[i], border)) {
                continue;
            }
            seen[i] = true;
            pixels[i] = Color.TRANSPARENT;
            int x = i % width;
            if (x > 0) {
                queue.add(i - 1);
            }
            if (x < width - 1) {
                queue.add(i + 1);
            }
            if (i >= width) {
                queue.add(i - width);
            }
            if (i + width < pixels.length) {
                queue.add(i + width);
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static boolean closeTo(int color, int border) {
        return Math.abs(Color.red(color) - Color.red(border)) + Math.abs(Color.green(color) - Color.green(border))
                + Math.abs(Color.blue(color) - Color.blue(border)) + Math.abs(Color.alpha(color) - Color.alpha(border)) <= 60;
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
                Drawable picked = remover.previewImage != null ? remover.previewImage.getDrawable() : null;
                if (!(picked instanceof BitmapDrawable)) {
                    Toast.makeText(remover, "Select an image first", Toast.LENGTH_SHORT).show();
                    return;
                }
                Bitmap result = removeBackground(((BitmapDrawable) picked).getBitmap());
                remover.previewImage.setImageBitmap(result);
                ((ImageView) remover.findViewById(R.id.editingImage)).setImageBitmap(result);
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
