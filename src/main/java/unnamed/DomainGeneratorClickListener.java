/*
 * Click listener whose mode picks the action for one DomainGeneratorActivity control. The actions
 * are: closing the screen, picking an image from the gallery (asking for storage permission where
 * needed), hiding the chosen image, showing the domain list dialog, or starting a generation.
 * Generation is paid for by plan, then active subscription, then points, checked in that order. A
 * user with none of these gets a toast, plus an interstitial ad when one is loaded and premium is
 * off.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import in.brasaro.crafty.ui.screen.generator.DomainGeneratorActivity;

import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class DomainGeneratorClickListener implements View.OnClickListener
{
    /**
     * 0 closes the screen, 1 picks an image, 2 hides it, 3 shows the dialog, and any other value
     * starts a generation.
     */
    public final int mode;
    public final DomainGeneratorActivity activity;

    public DomainGeneratorClickListener(DomainGeneratorActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        int i = mode;
        DomainGeneratorActivity activity = this.activity;
        switch (i)
        {
            case 0:
                int code = DomainGeneratorActivity.defaultCode;
                activity.finish();
                break;
            case 1:
                int requestCode = DomainGeneratorActivity.defaultCode;
                // From API 33 the storage permission is not checked at all; below that, the picker
                // opens only when WRITE_EXTERNAL_STORAGE is already granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)
                {
                    ImagePickerBuilder imagePicker = new ImagePickerBuilder(activity);
                    imagePicker.applyDefaults();
                    imagePicker.source = ImageSource.GALLERY;
                    imagePicker.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                    // The picker allows PNG or JPEG only, with maxSize 524288 (512 × 1024) and at
                    // most 200 by 200. These fields are set after applyDefaults, so they replace
                    // any values it gave the same fields.
                    imagePicker.maxSize = 524288L;
                    imagePicker.maxWidth = 200;
                    imagePicker.maxHeight = 200;
                    imagePicker.start();
                } else
                {
                    try
                    {
                        // Request code 27 identifies this permission result; if the request
                        // throws, imageSelected is cleared and the exception is rethrown to the
                        // caller.
                        PermissionRequester.requestPermissionsSafely(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 27);
                    } catch (Exception e)
                    {
                        activity.imageSelected = false;
                        e.printStackTrace();
                        throw e;
                    }
                }
                break;
            case 2:
                View imageLayout = activity.mImageLayout;
                if (imageLayout != null)
                {
                    imageLayout.setVisibility(View.GONE);
                    // Hiding the layout and clearing imageSelected together mark that no image is
                    // attached; a null mImageLayout throws the Kotlin uninitialized-property
                    // exception instead.
                    activity.imageSelected = false;
                } else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("mImageLayout");
                    throw null;
                }
                break;
            case 3:
                DomainListFragment jhd = activity.dialogFragment;
                if (jhd != null)
                {
                    FragmentManager lifecycle = activity.getFragmentHost();
                    DomainListFragment bi = activity.dialogFragment;
                    // Nothing happens when dialogFragment is null; otherwise the fragment is shown
                    // under its own tag.
                    jhd.show(lifecycle, bi != null ? bi.getTag() : null);
                }
                break;
            default:
                // Lifetime, creator and business plans start a subscription generation at once,
                // skipping the coroutine and the balance checks.
                if (Intrinsics.areEqual(activity.planType, "lifetime") || Intrinsics.areEqual(activity.planType, "creator") || Intrinsics.areEqual(activity.planType, "business"))
                {
                    activity.startGeneration("subscription");
                } else
                {
                    DomainGeneratorSuspend coroutine = new DomainGeneratorSuspend(activity, null, 0);
                    // The coroutine is launched in GlobalScope and not awaited, so the checks
                    // below read activeSubscriptions and pointBalance as they are when the click
                    // is handled.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                    // Subscriptions take priority over points. With 0 subscriptions and
                    // pointBalance 2, the points path runs; with 1 subscription, no points are
                    // used.
                    if (activity.activeSubscriptions > 0)
                    {
                        activity.startGeneration("subscription");
                    } else if (activity.pointBalance >= 1)
                    {
                        activity.startGeneration("points");
                    } else
                    {
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("in.brasaro.crafty", 0);
                        new CraftyDatabaseHelper(activity, "in.brasaro.crafty", null, 11);
                        AppContext.init(activity);
                        new OkHttpClient();
                        // A missing isPremiumEnabled key counts as false; the ad shows only when
                        // premium is off and interstitialAd is loaded.
                        if (!sharedPreferences.getBoolean("isPremiumEnabled", false))
                        {
                            InterstitialAd interstitialAd = activity.interstitialAd;
                            if (interstitialAd != null)
                            {
                                interstitialAd.show(activity);
                            }
                        }
                        // The toast appears even when no ad was shown.
                        Toast.makeText(activity, "Generation will start after showing Ad", 0).show();
                    }
                }
                break;
        }
    }
}
