package in.brasaro.crafty.ui.screen.generator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import in.brasaro.crafty.R;
import in.brasaro.crafty.data.UserLimits;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import unnamed.CaptionClickListener;
import unnamed.CaptionGeneratorTask;
import unnamed.TaskRunnable2;

/**
 * Writes a caption for every platform from a prompt and an optional picture (GenerateTextCoroutine
 * kind 0); each platform's card copies its caption. The buttons go through CaptionClickListener
 * (0 pick, 1 delete, 2-13 copy one platform, 14 create, other: back); limits show through
 * TaskRunnable2 kind 11; the result through RemoteTaskRunner kind 0.
 */
public class CaptionGeneratorActivity extends GeneratorScreen {
    public static final int DEFAULT_INT = 0;

    public String plan = "freemium";
    /** The subscription allowance (limit_aigen); the create click uses it before points. */
    public int creationsUsed;
    /** The points balance (user_points). */
    public int creationLimit;

    public AppCompatTextView commonLabel;
    public AppCompatTextView instagramLabel;
    public AppCompatTextView facebookLabel;
    public AppCompatTextView twitterLabel;
    public AppCompatTextView linkedinLabel;
    public AppCompatTextView tiktokLabel;
    public AppCompatTextView snapchatLabel;
    public AppCompatTextView redditLabel;
    public AppCompatTextView discordLabel;
    public AppCompatTextView pinterestLabel;
    public AppCompatTextView whatsappLabel;
    public AppCompatTextView telegramLabel;

    /** The same views under the names the result task (RemoteTaskRunner kind 0) writes to. */
    public AppCompatTextView mCommonText;
    public AppCompatTextView mInstagramText;
    public AppCompatTextView mFacebookText;
    public AppCompatTextView mTwitterText;
    public AppCompatTextView mLinkedinText;
    public AppCompatTextView mTiktokText;
    public AppCompatTextView mSnapchatText;
    public AppCompatTextView mRedditText;
    public AppCompatTextView mDiscordText;
    public AppCompatTextView mPinterestText;
    public AppCompatTextView mWhatsappText;
    public AppCompatTextView mTelegramText;

    @Override
    protected int layoutId() {
        return R.layout.activity_caption_generator;
    }

    @Override
    protected String screenTitle() {
        return "Caption Generator";
    }

    @Override
    protected void bindListeners() {
        mCommonText = commonLabel = findViewById(R.id.commonCaption);
        mInstagramText = instagramLabel = findViewById(R.id.instagramCaption);
        mFacebookText = facebookLabel = findViewById(R.id.facebookCaption);
        mTwitterText = twitterLabel = findViewById(R.id.twitterCaption);
        mLinkedinText = linkedinLabel = findViewById(R.id.linkedinCaption);
        mTiktokText = tiktokLabel = findViewById(R.id.tiktokCaption);
        mSnapchatText = snapchatLabel = findViewById(R.id.snapchatCaption);
        mRedditText = redditLabel = findViewById(R.id.redditCaption);
        mDiscordText = discordLabel = findViewById(R.id.discordCaption);
        mPinterestText = pinterestLabel = findViewById(R.id.pinterestCaption);
        mWhatsappText = whatsappLabel = findViewById(R.id.whatsappCaption);
        mTelegramText = telegramLabel = findViewById(R.id.telegramCaption);
        topAppBar.setNavigationOnClickListener(new CaptionClickListener(this, 15));
        selectButton.setOnClickListener(new CaptionClickListener(this, 0));
        deleteButton.setOnClickListener(new CaptionClickListener(this, 1));
        AppCompatTextView[] labels = {commonLabel, instagramLabel, facebookLabel, twitterLabel, linkedinLabel,
                tiktokLabel, snapchatLabel, redditLabel, discordLabel, pinterestLabel, whatsappLabel, telegramLabel};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setOnClickListener(new CaptionClickListener(this, i + 2));
        }
        createButton.setOnClickListener(new CaptionClickListener(this, 14));
    }

    @Override
    protected void onResume() {
        super.onResume();
        launch(new CaptionGeneratorTask(this, null, 4));
    }

    public void generateCaption(String mode) {
        startTextGeneration(mode, 0, "captions");
    }

    public void copyToClipboard(String text, String label) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        Toast.makeText(this, label + " copied", Toast.LENGTH_SHORT).show();
    }

    /** The limits refresh (GenerationCoroutine, CaptionGeneratorTask, CaptionGeneratorContinuation). */
    public static Object fetchLimits(CaptionGeneratorActivity activity, Continuation<? super Unit> continuation) {
        return activity.refreshLimits(continuation);
    }

    @Override
    protected void applyLimits(UserLimits limits) {
        creationsUsed = limits.getLimitAigen();
        creationLimit = limits.getUserPoints();
        plan = limits.getUserSubscription();
        runOnUiThread(new TaskRunnable2(11, this, limits));
    }
}
