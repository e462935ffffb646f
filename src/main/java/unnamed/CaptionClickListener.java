/*
 * Routes clicks on the caption generator screen to one numbered action, which is fixed when the
 * listener is built. Action 0 opens a limited image picker or asks for storage permission. Action
 * 1 hides the attached image. Actions 2 through 13 each copy one caption label's text to the
 * clipboard under a platform-specific label. Action 14 starts caption generation based on the
 * user's plan and counters, and any other number closes the activity. Every branch reads or writes
 * state on the shared activity, so the views it touches must be assigned before a click arrives.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import in.brasaro.crafty.ui.screen.generator.CaptionGeneratorActivity;

import okhttp3.OkHttpClient;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;

/**
 * Holds nothing of its own beyond the branch number and the activity, so several instances with
 * different numbers can share one activity.
 */
public final class CaptionClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click; values 0 to 14 have their own branch, and anything
     * else, negatives included, finishes the activity.
     */
    public final int action;
    /**
     * Activity whose views, plan fields, counters and methods every branch works with.
     */
    public final CaptionGeneratorActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int defaultInt = CaptionGeneratorActivity.DEFAULT_INT;
                CaptionGeneratorActivity captionGeneratorActivity = this.activity;
                // Storage permission is checked only below Android 13 (TIRAMISU, API 33), and 0 is
                // PackageManager.PERMISSION_GRANTED; on newer versions, or once granted, the
                // picker opens on this click.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || captionGeneratorActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    ImagePicker imagePicker = new ImagePicker(captionGeneratorActivity);
                    imagePicker.reset();
                    imagePicker.source = ImageSource.GALLERY;
                    // Only PNG and JPEG images from the gallery are offered, capped at 524288
                    // bytes (512 × 1024) and 200 by 200 pixels.
                    imagePicker.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                    imagePicker.maxBytes = 524288L;
                    imagePicker.maxWidth = 200;
                    imagePicker.maxHeight = 200;
                    imagePicker.pick();
                    return;
                }
                try {
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                    // Without the permission nothing is picked on this click; 27 is the request
                    // code the permission result will carry back to the activity.
                    PermissionRequester.requestPermissionsSafely(captionGeneratorActivity, permissions, 27);
                    return;
                } catch (Exception e) {
                    captionGeneratorActivity.hasImage = false;
                    e.printStackTrace();
                    throw e;
                }
            }
            case 1: {
                View imageLayout = this.activity.imageLayout;
                if (imageLayout != null) {
                    // 8 is View.GONE, so the image area also stops taking layout space; hasImage
                    // is cleared to match.
                    imageLayout.setVisibility(8);
                    this.activity.hasImage = false;
                    return;
                } else {
                    // Reached only when the image layout was never assigned; this call throws
                    // UninitializedPropertyAccessException naming the property, so the throw below
                    // it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("mImageLayout");
                    throw null;
                }
            }
            case 2: {
                CaptionGeneratorActivity captionGeneratorActivity = this.activity;
                // Cases 2 to 13 share one pattern: read one label's current text and pass it to
                // copyToClipboard with a label naming the platform; a label still null throws as
                // in case 1.
                AppCompatTextView textView = captionGeneratorActivity.commonLabel;
                if (textView != null) {
                    // The text is read at click time, so whatever the label shows at that moment
                    // is what gets copied.
                    captionGeneratorActivity.copyToClipboard(textView.getText().toString(), "Caption");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCommonText");
                    throw null;
                }
            }
            case 3: {
                CaptionGeneratorActivity captionGeneratorActivity = this.activity;
                AppCompatTextView textView = captionGeneratorActivity.instagramLabel;
                if (textView != null) {
                    captionGeneratorActivity.copyToClipboard(textView.getText().toString(), "Instagram Caption");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mInstagramText");
                    throw null;
                }
            }
            case 4: {
                CaptionGeneratorActivity captionGeneratorActivity = this.activity;
                AppCompatTextView textView = captionGeneratorActivity.facebookLabel;
                if (textView != null) {
                    captionGeneratorActivity.copyToClipboard(textView.getText().toString(), "Facebook Caption");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFacebookText");
                    throw null;
                }
            }
            case 5: {
                CaptionGeneratorActivity captionGeneratorActivity = this.activity;
                AppCompatTextView textView = captionGeneratorActivity.twitterLabel;
                if (textView != null) {
                    captionGeneratorActivity.copyToClipboard(textView.getText().toString(), "Twitter Caption");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTwitterText");
                    throw null;
                }
            }
            case 6: {
                CaptionGeneratorActivity captionGeneratorActivity = this.activity;
                AppCompatTextView textView = captionGeneratorActivity.linkedinLabel;
                if (textView != null) {
                    captionGeneratorActivity.copyToClipboard(textView.getText().toString(), "LinkedIn Caption");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mLinkedinText");
                    throw null;
                }
            }
            case 7: {
                CaptionGeneratorActivity captionGeneratorActivity = this.activity;
                AppCompatTextView textView = captionGeneratorActivity.tiktokLabel;
                if (textView != null) {
                    captionGeneratorActivity.copyToClipboard(textView.getText().toString(), "TikTok Caption");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTiktokText");
                    throw null;
                }
            }
            case 8: {
                CaptionGeneratorActivity captionGeneratorActivity = this.activity;
                AppCompatTextView textView = captionGeneratorActivity.snapchatLabel;
                if (textView != null) {
                    captionGeneratorActivity.copyToClipboard(textView.getText().toString(), "Snapchat Caption");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSnapchatText");
                    throw null;
                }
            }
            case 9: {
                CaptionGeneratorActivity captionGeneratorActivity = this.activity;
                AppCompatTextView textView = captionGeneratorActivity.redditLabel;
                if (textView != null) {
                    captionGeneratorActivity.copyToClipboard(textView.getText().toString(), "Reddit Caption");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mRedditText");
                    throw null;
                }
            }
            case 10: {
                CaptionGeneratorActivity captionGeneratorActivity = this.activity;
                AppCompatTextView textView = captionGeneratorActivity.discordLabel;
                if (textView != null) {
                    captionGeneratorActivity.copyToClipboard(textView.getText().toString(), "Discord Caption");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscordText");
                    throw null;
                }
            }
            case 11: {
                CaptionGeneratorActivity captionGeneratorActivity = this.activity;
                AppCompatTextView textView = captionGeneratorActivity.pinterestLabel;
                if (textView != null) {
                    captionGeneratorActivity.copyToClipboard(textView.getText().toString(), "Pinterest Caption");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPinterestText");
                    throw null;
                }
            }
            case 12: {
                CaptionGeneratorActivity captionGeneratorActivity = this.activity;
                AppCompatTextView textView = captionGeneratorActivity.whatsappLabel;
                if (textView != null) {
                    captionGeneratorActivity.copyToClipboard(textView.getText().toString(), "WhatsApp Caption");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mWhatsappText");
                    throw null;
                }
            }
            case 13: {
                CaptionGeneratorActivity captionGeneratorActivity = this.activity;
                AppCompatTextView textView = captionGeneratorActivity.telegramLabel;
                if (textView != null) {
                    captionGeneratorActivity.copyToClipboard(textView.getText().toString(), "Telegram Caption");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTelegramText");
                    throw null;
                }
            }
            case 14: {
                CaptionGeneratorActivity captionGeneratorActivity = this.activity;
                // The lifetime, creator and business plans generate at once in subscription mode,
                // without any counter check here.
                if (Intrinsics.areEqual(captionGeneratorActivity.plan, "lifetime") || Intrinsics.areEqual(captionGeneratorActivity.plan, "creator") || Intrinsics.areEqual(captionGeneratorActivity.plan, "business")) {
                    captionGeneratorActivity.generateCaption("subscription");
                    return;
                }
                // Other plans first launch GenerationCoroutine on GlobalScope, which is not tied
                // to the activity's lifecycle; the checks below run right away without waiting for
                // it.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GenerationCoroutine(captionGeneratorActivity, null, 0));
                // Order matters: a positive creationsUsed wins over creationLimit. For example,
                // creationsUsed 2 with creationLimit 5 still picks subscription; only
                // creationsUsed 0 or less with creationLimit 1 or more picks points.
                if (captionGeneratorActivity.creationsUsed > 0) {
                    captionGeneratorActivity.generateCaption("subscription");
                    return;
                }
                if (captionGeneratorActivity.creationLimit >= 1) {
                    captionGeneratorActivity.generateCaption("points");
                    return;
                }
                SharedPreferences sharedPreferences = captionGeneratorActivity.getSharedPreferences("in.brasaro.crafty", 0);
                new CraftyDatabaseHelper(captionGeneratorActivity, "in.brasaro.crafty", null, 11);
                AppContext.init(captionGeneratorActivity);
                new OkHttpClient();
                sharedPreferences.getBoolean("isPremiumEnabled", false);
                // With both counters exhausted, no generation is started here; a short toast (0 is
                // Toast.LENGTH_SHORT) only says an ad comes first.
                Toast.makeText(captionGeneratorActivity, "Generation will start after showing Ad", 0).show();
                return;
            }
            default: {
                int defaultInt = CaptionGeneratorActivity.DEFAULT_INT;
                // Reached for any action number without its own case.
                this.activity.finish();
                return;
            }
        }
    }

    /**
     * The number is stored as given and its range is never checked, so out-of-range values land in
     * the finishing branch.
     */
    public CaptionClickListener(CaptionGeneratorActivity captionGeneratorActivity, int i) {
        this.action = i;
        this.activity = captionGeneratorActivity;
    }
}
