package in.brasaro.crafty.ui.screen.generator;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import in.brasaro.crafty.R;
import in.brasaro.crafty.data.UserLimits;

import java.util.ArrayList;

import unnamed.TaskRunnable;
import unnamed.TweetGeneratorClickListener;
import unnamed.TweetGeneratorTask;
import unnamed.TweetListFragment;

/**
 * Generates 10 casual tweets about a prompt (GenerateTextCoroutine kind 7) and lists them to copy
 * (TweetListFragment). The buttons go through TweetGeneratorClickListener; limits show through
 * TaskRunnable kind 9; the result through RemoteTaskRunner kind 11.
 */
public class TweetGeneratorActivity extends GeneratorScreen {
    public static final int DEFAULT_INDEX = 0;

    public final ArrayList<String> tweets = new ArrayList<>();
    public TweetListFragment tweetsSheet;
    public String plan = "freemium";
    public int creationLimit;
    public int creationsUsed;

    @Override
    protected int layoutId() {
        return R.layout.activity_fact_generator;
    }

    @Override
    protected String screenTitle() {
        return "Tweet Generator";
    }

    @Override
    protected void bindListeners() {
        topAppBar.setNavigationOnClickListener(new TweetGeneratorClickListener(this, 0));
        selectButton.setOnClickListener(new TweetGeneratorClickListener(this, 1));
        deleteButton.setOnClickListener(new TweetGeneratorClickListener(this, 2));
        showButton.setOnClickListener(new TweetGeneratorClickListener(this, 3));
        createButton.setOnClickListener(new TweetGeneratorClickListener(this, 4));
    }

    @Override
    protected void onResume() {
        super.onResume();
        launch(new TweetGeneratorTask(this, null, 4));
    }

    public void submitPrompt(String mode) {
        startTextGeneration(mode, 7, "tweets");
    }

    /** Where the tweets sheet is shown again (TweetGeneratorClickListener kind 3). */
    public FragmentManager getHostLifecycle() {
        return getSupportFragmentManager();
    }

    @Override
    protected void applyLimits(UserLimits limits) {
        creationLimit = limits.getLimitAigen();
        creationsUsed = limits.getUserPoints();
        plan = limits.getUserSubscription();
        runOnUiThread(new TaskRunnable(9, this, limits));
    }

    public static void showTweets(TweetGeneratorActivity activity, ArrayList<String> tweets) {
        if (activity.tweetsSheet != null) {
            activity.tweetsSheet.dismiss();
        }
        TweetListFragment sheet = new TweetListFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("arg_tweets", tweets);
        sheet.setArguments(arguments);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        activity.tweetsSheet = sheet;
        activity.showButton.setVisibility(View.VISIBLE);
    }
}
