package in.brasaro.crafty.ui.screen.generator;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import unnamed.TweetGeneratorClickListener;
import unnamed.TweetGeneratorTask;
import unnamed.TweetListFragment;

/**
 * Generates 10 casual tweets about a prompt (GenerateTextCoroutine kind 7) and lists them to copy
 * (TweetListFragment). The buttons go through TweetGeneratorClickListener; limits show through
 * TaskRunnable kind 9; the result through RemoteTaskRunner kind 11.
 */
public class TweetGeneratorActivity extends ListGeneratorScreen {
    public static final int DEFAULT_INDEX = 0;

    public final ArrayList<String> tweets = new ArrayList<>();
    public TweetListFragment tweetsSheet;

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
    protected int limitsKind() {
        return 9;
    }

    public static void showTweets(TweetGeneratorActivity activity, ArrayList<String> tweets) {
        activity.tweetsSheet = activity.showList(activity.tweetsSheet, new TweetListFragment(), "arg_tweets", tweets);
    }
}
