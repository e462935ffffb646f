/*
 * Handles clicks on the fact generator screen, where the action code given at construction picks
 * what a click does: 0 closes the activity, 1 opens a gallery image picker or first asks for
 * storage permission, 2 hides the image area, 3 shows the facts sheet, and any other code starts
 * fact generation. The listener keeps no state of its own. It reads and writes fields of the
 * activity it was given and calls its generateFacts with the source of the allowance used.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import in.brasaro.crafty.ui.screen.generator.FactGeneratorActivity;

import okhttp3.OkHttpClient;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class FactGeneratorClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 3 have their own cases, and every other value falls to
     * the default generation path.
     */
    public final int action;
    public final FactGeneratorActivity activity;

    public FactGeneratorClickListener(FactGeneratorActivity factGeneratorActivity, int action) {
        this.action = action;
        this.activity = factGeneratorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FactGeneratorActivity factGeneratorActivity = this.activity;
        switch (this.action) {
            case 0:
                int defaultCode = FactGeneratorActivity.DEFAULT_CODE;
                factGeneratorActivity.finish();
                return;
            case 1:
                int code = FactGeneratorActivity.DEFAULT_CODE;
                // The picker opens directly on API 33 (TIRAMISU) and later, or when
                // WRITE_EXTERNAL_STORAGE is already granted (0 is
                // PackageManager.PERMISSION_GRANTED); otherwise this click only requests the
                // permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || factGeneratorActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    ImagePickerBuilder imagePicker = new ImagePickerBuilder(factGeneratorActivity);
                    imagePicker.reset();
                    // The picker is limited to the gallery, to PNG, JPG and JPEG types, and to the
                    // file size and 200 by 200 width and height limits before pick() starts it.
                    imagePicker.source = ImageSource.GALLERY;
                    imagePicker.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                    imagePicker.maxFileSize = 524288L;
                    imagePicker.maxWidth = 200;
                    imagePicker.maxHeight = 200;
                    imagePicker.pick();
                    return;
                }
                try {
                    // If the request throws, hasImage is cleared, the trace is printed and the
                    // exception is rethrown to the caller.
                    PermissionRequester.requestPermissionsSafely(factGeneratorActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 27);
                    return;
                } catch (Exception e) {
                    factGeneratorActivity.hasImage = false;
                    e.printStackTrace();
                    throw e;
                }
            case 2:
                View view2 = factGeneratorActivity.imageLayout;
                if (view2 != null) {
                    // Hides the image layout and clears hasImage so the activity's flag matches
                    // what is shown.
                    view2.setVisibility(8);
                    factGeneratorActivity.hasImage = false;
                    return;
                } else {
                    // An unset layout raises Kotlin's uninitialized-property error naming
                    // mImageLayout; the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mImageLayout");
                    throw null;
                }
            case 3:
                FactsSheet bottomSheetController = factGeneratorActivity.factsSheet;
                // With no facts sheet created, the click does nothing; otherwise the sheet is
                // shown with the activity's fragment manager under its own tag.
                if (bottomSheetController != null) {
                    FragmentManager fragmentHost = factGeneratorActivity.getSupportFragmentManager();
                    FactsSheet factsSheetState = factGeneratorActivity.factsSheet;
                    bottomSheetController.show(fragmentHost, factsSheetState != null ? factsSheetState.getTag() : null);
                    return;
                }
                return;
            default:
                // Lifetime, creator and business plans generate at once against the subscription
                // and skip the coroutine, the allowance checks and the ad.
                if (Intrinsics.areEqual(factGeneratorActivity.userPlan, "lifetime") || Intrinsics.areEqual(factGeneratorActivity.userPlan, "creator") || Intrinsics.areEqual(factGeneratorActivity.userPlan, "business")) {
                    factGeneratorActivity.generateFacts("subscription");
                    return;
                }
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FactGeneratorCoroutine(factGeneratorActivity, null, 0));
                // After the coroutine is launched, the allowance is checked in order: a positive
                // maxCreations uses the subscription, else at least one remaining creation uses
                // points.
                if (factGeneratorActivity.maxCreations > 0) {
                    factGeneratorActivity.generateFacts("subscription");
                    return;
                } else if (factGeneratorActivity.remainingCreations >= 1) {
                    factGeneratorActivity.generateFacts("points");
                    return;
                } else {
                    SharedPreferences sharedPreferences = factGeneratorActivity.getSharedPreferences("in.brasaro.crafty", 0);
                    new CraftyDatabaseHelper(factGeneratorActivity, "in.brasaro.crafty", null, 11);
                    AppContext.init(factGeneratorActivity);
                    new OkHttpClient();
                    // With no allowance left, nothing is generated here; an interstitial is shown
                    // only when isPremiumEnabled is false and an ad is loaded, and the toast is
                    // shown in every case.
                    if (!sharedPreferences.getBoolean("isPremiumEnabled", false)) {
                        InterstitialAd interstitialAd = factGeneratorActivity.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(factGeneratorActivity);
                        }
                    }
                    Toast.makeText(factGeneratorActivity, "Generation will start after showing Ad", 0).show();
                    return;
                }
        }
    }
}
