package in.brasaro.crafty.ui.screen.generator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import in.brasaro.crafty.R;
import in.brasaro.crafty.data.UserLimits;

import java.util.ArrayList;

import unnamed.CopyUsernamesSheet;
import unnamed.TaskRunnable;
import unnamed.UsernameGeneratorTask;

/**
 * Generates 10 social media usernames from a prompt (GenerateTextCoroutine's default kind, 8) and
 * lists them to copy (CopyUsernamesSheet). Limits show through TaskRunnable kind 10; the result
 * through RemoteTaskRunner's default branch (kind 12).
 */
public class UsernameGeneratorActivity extends GeneratorScreen {
    public static final int DEFAULT_LENGTH = 0;

    public final ArrayList<String> usernames = new ArrayList<>();
    public CopyUsernamesSheet usernamesSheet;
    public String plan = "freemium";
    public int creationLimit;
    public int creationsUsed;

    @Override
    protected int layoutId() {
        return R.layout.activity_fact_generator;
    }

    @Override
    protected String screenTitle() {
        return "Username Generator";
    }

    @Override
    protected void bindListeners() {
        topAppBar.setNavigationOnClickListener(v -> finish());
        selectButton.setOnClickListener(v -> QuoteGeneratorActivity.pickImage(this));
        deleteButton.setOnClickListener(v -> showImage(false));
        showButton.setOnClickListener(v -> showUsernames(this, usernames));
        createButton.setOnClickListener(v -> onCreateClicked());
    }

    @Override
    protected void onResume() {
        super.onResume();
        launch(new UsernameGeneratorTask(this, null, 4));
    }

    void onCreateClicked() {
        if ("lifetime".equals(plan) || "creator".equals(plan) || "business".equals(plan)) {
            generateUsernames("subscription");
            return;
        }
        launch(new UsernameGeneratorTask(this, null, 0));
        if (creationLimit > 0) {
            generateUsernames("subscription");
        } else if (creationsUsed >= 1) {
            generateUsernames("points");
        } else {
            SharedPreferences preferences = getSharedPreferences("in.brasaro.crafty", 0);
            if (!preferences.getBoolean("isPremiumEnabled", false) && interstitialAd != null) {
                interstitialAd.show(this);
            }
            Toast.makeText(this, "Generation will start after showing Ad", Toast.LENGTH_SHORT).show();
        }
    }

    public void generateUsernames(String mode) {
        startTextGeneration(mode, 8, "usernames");
    }

    @Override
    protected void applyLimits(UserLimits limits) {
        creationLimit = limits.getLimitAigen();
        creationsUsed = limits.getUserPoints();
        plan = limits.getUserSubscription();
        runOnUiThread(new TaskRunnable(10, this, limits));
    }

    public static void showUsernames(UsernameGeneratorActivity activity, ArrayList<String> usernames) {
        if (activity.usernamesSheet != null) {
            activity.usernamesSheet.dismiss();
        }
        CopyUsernamesSheet sheet = new CopyUsernamesSheet();
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("arg_usernames", usernames);
        sheet.setArguments(arguments);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        activity.usernamesSheet = sheet;
        activity.showButton.setVisibility(View.VISIBLE);
    }
}
