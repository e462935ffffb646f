package in.brasaro.crafty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;

import in.brasaro.crafty.data.UserLimits;
import in.brasaro.crafty.ui.screen.generator.QuoteGeneratorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ClickDispatchListener;
import unnamed.TaskRunnable;

/** The merged dispatchers: the chat button and the generators' limit displays. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DispatchTest {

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
}
