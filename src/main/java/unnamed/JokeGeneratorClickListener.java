/*
 * Handles clicks for several buttons of JokeGeneratorActivity and chooses its action from the type
 * code fixed at construction. Type 0 closes the screen, 1 opens a gallery image picker or asks for
 * storage permission, 2 hides the image area, and 3 shows the jokes dialog. Any other code starts
 * joke generation. Every case reads or writes the activity's public fields directly, so
 * imageLayout, jokesFragment, userPlan and the limits must already be set when a click arrives.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import in.brasaro.crafty.ui.screen.generator.JokeGeneratorActivity;

import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class JokeGeneratorClickListener implements View.OnClickListener {

    public final int type;

    public final JokeGeneratorActivity activity;

    public JokeGeneratorClickListener(JokeGeneratorActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        JokeGeneratorActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                // From API 33 (TIRAMISU) onwards the storage permission is not checked; a result
                // of 0 from checkSelfPermission means PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    ImagePicker picker = new ImagePicker(activity);
                    picker.enableCrop();
                    picker.provider = ImageSource.GALLERY;
                    picker.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                    // The picker only accepts png, jpg and jpeg files of up to 524288 bytes (512
                    // KiB), and its output is limited to 200x200 pixels.
                    picker.maxSizeBytes = 524288L;
                    picker.maxWidth = 200;
                    picker.maxHeight = 200;
                    picker.start();
                } else {
                    try {
                        // 27 is the request code that the permission result will carry back to the
                        // activity.
                        PermissionRequester.requestPermissionsSafely(activity,
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 27);
                    } catch (Exception e) {
                        // If the request fails, the image flag is cleared and the exception is
                        // rethrown out of onClick.
                        activity.hasImage = false;
                        e.printStackTrace();
                        throw e;
                    }
                }
                return;
            }
            case 2: {
                View imageLayout = activity.imageLayout;
                if (imageLayout == null) {
                    // This is Kotlin's lateinit check: it throws
                    // UninitializedPropertyAccessException, so the throw null that follows is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mImageLayout");
                    throw null;
                }
                imageLayout.setVisibility(8);
                activity.hasImage = false;
                return;
            }
            case 3: {
                JokesFragment dialog = activity.jokesFragment;
                if (dialog != null) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    JokesFragment fragment = activity.jokesFragment;
                    dialog.show(manager, fragment != null ? fragment.getTag() : null);
                }
                return;
            }
            default: {
                // Users on the lifetime, creator or business plan go straight to subscription
                // generation. Any other plan value, including null, goes through the checks below.
                if (!Intrinsics.areEqual(activity.userPlan, "lifetime") && !Intrinsics.areEqual(activity.userPlan, "creator")
                        && !Intrinsics.areEqual(activity.userPlan, "business"))
                {
                    JokeGeneratorCoroutine task = new JokeGeneratorCoroutine(activity, null, 0);
                    // The coroutine is started in GlobalScope before any of the branches below, so
                    // it runs in every one of them and is not tied to the activity's lifecycle.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    // The checks run in this order: remaining subscription limit, then points,
                    // then the ad. For example, creationLimit 0 and creationsUsed 2 choose
                    // "points".
                    if (activity.creationLimit > 0) {
                        activity.generateJokes("subscription");
                    } else if (activity.creationsUsed >= 1) {
                        activity.generateJokes("points");
                    } else {
                        SharedPreferences preferences = activity.getSharedPreferences("in.brasaro.crafty", 0);
                        new CraftyDatabaseHelper(activity, "in.brasaro.crafty", null, 11);
                        AppContext.init(activity);
                        new OkHttpClient();
                        // The ad is shown only when the premium flag is false and an ad has been
                        // loaded. The toast appears in either case, and this branch does not call
                        // generateJokes itself.
                        if (!preferences.getBoolean("isPremiumEnabled", false)) {
                            InterstitialAd ad = activity.interstitialAd;
                            if (ad != null) {
                                ad.show(activity);
                            }
                        }
                        Toast.makeText(activity, "Generation will start after showing Ad", 0).show();
                    }
                } else {
                    activity.generateJokes("subscription");
                }
                return;
            }
        }
    }
}
