package in.brasaro.crafty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;

import in.brasaro.crafty.data.UserLimits;
import in.brasaro.crafty.ui.AllBusinessActivity;
import in.brasaro.crafty.ui.TestCreatorActivity;
import in.brasaro.crafty.ui.screen.CoinActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenFeed;
import in.brasaro.crafty.ui.screen.aigen.RemoveBackgroundActivity;
import in.brasaro.crafty.ui.screen.filters.FilterActivity;
import in.brasaro.crafty.ui.screen.generator.CaptionGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.HashtagGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.QuoteGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.TweetGeneratorActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ClickDispatchListener;
import unnamed.CollectionHelper;
import unnamed.NavClickListener;
import unnamed.TaskRunnable;

/** The merged dispatchers: home cards, limit displays, navigation clicks, helpers. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DispatchTest {

    private static void assertOpens(MainActivity home, int card, Class<?> screen) {
        new ClickDispatchListener(home, card).onClick(null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("card " + card, screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeCardsOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).get();
        assertOpens(home, 0, TweetGeneratorActivity.class);
        assertOpens(home, 1, FilterActivity.class);
        assertOpens(home, 4, AigenActivity.class);
        assertOpens(home, 5, RemoveBackgroundActivity.class);
        assertOpens(home, 6, AigenFeed.class);
        assertOpens(home, 8, CaptionGeneratorActivity.class);
        assertOpens(home, 9, HashtagGeneratorActivity.class);
        assertOpens(home, 12, AllBusinessActivity.class);
        assertOpens(home, 13, CoinActivity.class);
    }

    @Test
    public void chatButtonOpensTheSupportChat() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).get();
        new ClickDispatchListener(home, 3).onClick(null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://tawk.to/example", next.getDataString());
    }

    @Test
    public void quoteScreenShowsCreationLimit() {
        QuoteGeneratorActivity screen = Robolectric.buildActivity(QuoteGeneratorActivity.class).get();
        screen.mProgress = new ProgressBar(screen, null, android.R.attr.progressBarStyleHorizontal);
        screen.mLimitText = new TextView(screen);
        UserLimits limits = new Gson().fromJson(
                "{\"user_subscription\":\"freemium\",\"limit_aigen\":3,\"user_points\":5,\"total_limit_business\":10}",
                UserLimits.class);

        new TaskRunnable(2, screen, limits).run();

        assertEquals("Total Creation Limit is 3", screen.mLimitText.getText().toString());
        assertEquals(15, screen.mProgress.getMax());
        assertEquals(3, screen.mProgress.getProgress());
    }

    @Test
    public void lifetimePlanHasNoLimit() {
        QuoteGeneratorActivity screen = Robolectric.buildActivity(QuoteGeneratorActivity.class).get();
        screen.mProgress = new ProgressBar(screen, null, android.R.attr.progressBarStyleHorizontal);
        screen.mLimitText = new TextView(screen);
        UserLimits limits = new Gson().fromJson("{\"user_subscription\":\"lifetime\"}", UserLimits.class);

        new TaskRunnable(2, screen, limits).run();

        assertEquals("No limits on creation", screen.mLimitText.getText().toString());
        assertEquals(20, screen.mProgress.getProgress());
    }

    @Test
    public void toolbarNavigationClosesTheScreen() {
        TestCreatorActivity screen = Robolectric.buildActivity(TestCreatorActivity.class).get();
        new NavClickListener(screen, 11).onClick(null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void copyAllJoinsTextsWithBlankLines() {
        assertEquals("a\n\nb\n\nc",
                CollectionHelper.joinToString(Arrays.asList("a", "b", "c"), "\n\n", null, null, null, 62));
    }
}
