package in.brasaro.crafty.ui.screen.generator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import in.brasaro.crafty.R;
import in.brasaro.crafty.data.UserLimits;

import java.util.ArrayList;

import unnamed.ImagePicker;
import unnamed.ImageSource;
import unnamed.PermissionRequester;
import unnamed.QuoteGeneratorTask;
import unnamed.QuoteListFragment;
import unnamed.TaskRunnable;

/**
 * Generates 10 quotes about a prompt (GenerateTextCoroutine kind 6) and lists them in a sheet to
 * copy (QuoteListFragment). Limits show through TaskRunnable kind 2; the result through
 * RemoteTaskRunner kind 10.
 */
public class QuoteGeneratorActivity extends GeneratorScreen {
    public static final int DEFAULT_VALUE = 0;

    public final ArrayList<String> quotes = new ArrayList<>();
    public QuoteListFragment quotesSheet;
    public String plan = "freemium";
    public int creationLimit;
    public int creationsUsed;

    @Override
    protected int layoutId() {
        return R.layout.activity_fact_generator;
    }

    @Override
    protected String screenTitle() {
        return "Quote Generator";
    }

    @Override
    protected void bindListeners() {
        topAppBar.setNavigationOnClickListener(v -> finish());
        selectButton.setOnClickListener(v -> pickImage(this));
        deleteButton.setOnClickListener(v -> showImage(false));
        showButton.setOnClickListener(v -> showQuotes(this, quotes));
        createButton.setOnClickListener(v -> onCreateClicked());
    }

    @Override
    protected void onResume() {
        super.onResume();
        launch(new QuoteGeneratorTask(this, null, 4));
    }

    /** The plan and allowance check, as FactGeneratorClickListener does it. */
    void onCreateClicked() {
        if ("lifetime".equals(plan) || "creator".equals(plan) || "business".equals(plan)) {
            generateQuotes("subscription");
            return;
        }
        launch(new QuoteGeneratorTask(this, null, 0));
        if (creationLimit > 0) {
            generateQuotes("subscription");
        } else if (creationsUsed >= 1) {
            generateQuotes("points");
        } else {
            SharedPreferences preferences = getSharedPreferences("in.brasaro.crafty", 0);
            if (!preferences.getBoolean("isPremiumEnabled", false) && interstitialAd != null) {
                interstitialAd.show(this);
            }
            Toast.makeText(this, "Generation will start after showing Ad", Toast.LENGTH_SHORT).show();
        }
    }

    public void generateQuotes(String mode) {
        startTextGeneration(mode, 6, "quotes");
    }

    @Override
    protected void applyLimits(UserLimits limits) {
        creationLimit = limits.getLimitAigen();
        creationsUsed = limits.getUserPoints();
        plan = limits.getUserSubscription();
        runOnUiThread(new TaskRunnable(2, this, limits));
    }

    public static void showQuotes(QuoteGeneratorActivity activity, ArrayList<String> quotes) {
        if (activity.quotesSheet != null) {
            activity.quotesSheet.dismiss();
        }
        QuoteListFragment sheet = new QuoteListFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("arg_quotes", quotes);
        sheet.setArguments(arguments);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        activity.quotesSheet = sheet;
        activity.showButton.setVisibility(View.VISIBLE);
    }

    /** The image pick, as the generator click listeners do it (storage permission, request 27). */
    static void pickImage(GeneratorScreen activity) {
        if (activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            ImagePicker picker = new ImagePicker(activity);
            picker.reset();
            picker.source = ImageSource.GALLERY;
            picker.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
            picker.maxBytes = 524288L;
            picker.maxWidth = 200;
            picker.maxHeight = 200;
            picker.pick();
            return;
        }
        PermissionRequester.requestPermissionsSafely(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 27);
    }
}
