package in.brasaro.crafty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import in.brasaro.crafty.ui.screen.generator.QuoteGeneratorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The merged dispatchers as the screens join them: home's chat button and the quote screen's limit display. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DispatchTest {
    private String email;

    @Before
    public void setUp() {
        HomeFixtures.setUp();
        JsonObject user = HomeFixtures.signIn();
        email = user.get("user_email").getAsString();
    }

    @Test
    public void chatButtonOpensTheSupportChat() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFixtures.started(home);
        home.mChatButton.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://tawk.to/example", next.getDataString());
    }

    private QuoteGeneratorActivity quoteScreen() {
        QuoteGeneratorActivity screen = Robolectric.buildActivity(QuoteGeneratorActivity.class).setup().get();
        HomeFixtures.waitFor(() -> !"Fetching creation limits ...".equals(screen.mLimitText.getText().toString()));
        return screen;
    }

    @Test
    public void quoteScreenShowsCreationLimit() {
        HomeFixtures.server.setPoints(email, 5);
        QuoteGeneratorActivity screen = quoteScreen();
        assertEquals("Total Creation Limit is 5", screen.mLimitText.getText().toString());
        assertEquals(6, screen.mProgress.getMax());
        assertEquals(5, screen.mProgress.getProgress());
    }

    @Test
    public void lifetimePlanHasNoLimit() {
        HomeFixtures.server.setPlan(email, "lifetime");
        QuoteGeneratorActivity screen = quoteScreen();
        assertEquals("No limits on creation", screen.mLimitText.getText().toString());
        assertEquals(20, screen.mProgress.getProgress());
    }
}
