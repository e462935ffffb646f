/*
 * Routes clicks on the generator screen to one of five actions chosen by actionId: close the
 * screen, pick an image from the gallery, hide the image area, show the list sheet, or start a
 * generation. The generate action reads the activity's plan, its usage counters and a stored
 * premium flag to choose between a prompt, an interstitial ad and a toast. All the state it reads
 * or changes lives on the activity given to the constructor.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import in.brasaro.crafty.ui.screen.generator.TweetGeneratorActivity;

import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class TweetGeneratorClickListener implements View.OnClickListener {
    public final int actionId;
    public final TweetGeneratorActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                TweetGeneratorActivity activity = this.activity;
                int i = TweetGeneratorActivity.DEFAULT_INDEX;
                activity.finish();
                return;
            }
            case 1: {
                TweetGeneratorActivity activity = this.activity;
                int i = TweetGeneratorActivity.DEFAULT_INDEX;

                // From API 33 (TIRAMISU) on, the gallery opens without the storage write
                // permission; on older versions that permission must already be granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    ImagePicker imagePicker = new ImagePicker(activity);
                    imagePicker.crop();
                    imagePicker.imageProvider = ImageSource.GALLERY;
                    // Accepts only PNG and JPEG images, sets maxSize to 524288 and caps width and
                    // height at 200.
                    String[] mimeTypes = {"image/png", "image/jpg", "image/jpeg"};
                    imagePicker.mimeTypes = mimeTypes;
                    imagePicker.maxSize = 524288L;
                    imagePicker.maxWidth = 200;
                    imagePicker.maxHeight = 200;
                    imagePicker.start();
                    return;
                } else {
                    try {
                        // Asks for the permission with request code 27. If the request throws, the
                        // image flag is cleared and the exception is rethrown to the click
                        // dispatch.
                        PermissionRequester.requestPermissionsSafely(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 27);
                        return;
                    } catch (Exception e) {
                        activity.hasImage = false;
                        e.printStackTrace();
                        throw e;
                    }
                }
            }
            case 2: {
                TweetGeneratorActivity activity = this.activity;
                // The image layout is a late-initialized property, so a null value throws the
                // Kotlin uninitialized-property exception.
                View view2 = activity.imageLayout;
                if (view2 != null) {
                    // Visibility 8 is View.GONE, so the image area also stops taking layout space.
                    view2.setVisibility(8);
                    activity.hasImage = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mImageLayout");
                throw null;
            }
            case 3: {
                TweetGeneratorActivity activity = this.activity;
                TweetListFragment tweetsSheetDialog = activity.tweetsSheet;
                // Does nothing when the sheet has not been created.
                if (tweetsSheetDialog != null) {
                    FragmentManager lifecycle = activity.getHostLifecycle();
                    TweetListFragment tweetsSheetData = activity.tweetsSheet;
                    tweetsSheetDialog.show(lifecycle, tweetsSheetData != null ? tweetsSheetData.getTag() : null);
                    return;
                }
                return;
            }
            default: {
                TweetGeneratorActivity activity = this.activity;
                // On the lifetime, creator or business plan, only the subscription prompt appears
                // and no coroutine is launched.
                if (Intrinsics.areEqual(activity.plan, "lifetime") || Intrinsics.areEqual(activity.plan, "creator") || Intrinsics.areEqual(activity.plan, "business")) {
                    activity.submitPrompt("subscription");
                    return;
                }

                TweetGenerationCoroutine tweetGenerationCoroutine = new TweetGenerationCoroutine(activity, null, 0);
                // Launched in GlobalScope with the default start mode, before the checks below,
                // which only decide which prompt, ad or toast follows.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, tweetGenerationCoroutine);

                // A positive creation limit leads to the subscription prompt. Otherwise, one or
                // more used creations leads to the points prompt.
                if (activity.creationLimit > 0) {
                    activity.submitPrompt("subscription");
                    return;
                } else if (activity.creationsUsed >= 1) {
                    activity.submitPrompt("points");
                    return;
                } else {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("in.brasaro.crafty", 0);
                    sharedPreferences.getClass();
                    new CraftyDatabaseHelper(activity, "in.brasaro.crafty", null, 11);
                    AppContext.init(activity);
                    new OkHttpClient();
                    // The interstitial is shown only when the stored premium flag is false and the
                    // ad is present; the toast appears in both cases.
                    boolean z = sharedPreferences.getBoolean("isPremiumEnabled", false);
                    if (!z) {
                        InterstitialAd zzbrzVar = activity.interstitialAd;
                        if (zzbrzVar != null) {
                            zzbrzVar.show(activity);
                        }
                    }

                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "Generation will start after showing Ad", 0).show();
                    return;
                }
            }
        }
    }

    /**
     * actionId picks the onClick branch, and any value other than 0 to 3 means generate.
     */
    public TweetGeneratorClickListener(TweetGeneratorActivity tweetGeneratorActivity, int i) {
        this.actionId = i;
        this.activity = tweetGeneratorActivity;
    }
}
