/*
 * Gives the ringer mode by delegating to AudioCompat. applyCutoutMode acts only when an ads flag
 * is on, a settings holder value is null and the activity is not in multi-window mode. When all
 * three hold, it sets the window's display cutout mode to 1 and installs a CutoutInsetsListener on
 * the decor view.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzbie;

public class CutoutModeHelper extends PlatformCompat {
    @Override
    public final int getRingerMode(AudioManager audioManager) {
        return AudioCompat.getRingerMode(audioManager);
    }

    @Override
    public final void applyCutoutMode(Activity activity) {
        if (((Boolean) AdsSettings.instance.flagReader.zzd(zzbie.zzbR)).booleanValue() && ((SettingsHolder) ComponentRegistry.instance.webViewFactory.zzo()).getValue() == null && !activity.isInMultiWindowMode()) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            int cutoutMode = attributes.layoutInDisplayCutoutMode;
            // The attributes are written back only when the cutout mode is not already 1, so an
            // unchanged window gets no setAttributes call.
            if (1 != cutoutMode) {
                CutoutCompat.setCutoutMode(attributes, 1);
                window.setAttributes(attributes);
            }
            activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new CutoutInsetsListener(activity));
        }
    }
}
