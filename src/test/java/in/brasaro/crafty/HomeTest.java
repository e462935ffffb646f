package in.brasaro.crafty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.brasaro.crafty.model.FestivalModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeTest {
    private JsonObject appdata;

    @Before
    public void setUp() {
        HomeFixtures.setUp();
        appdata = HomeFixtures.server.appData().getAsJsonObject("appdata");
    }

    private MainActivity home() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFixtures.waitFor(() -> true);
        return activity;
    }

    @Test
    public void homeShowsPlanFestivalsAndFeatured() {
        JsonObject user = HomeFixtures.signIn();
        String email = user.get("user_email").getAsString();
        HomeFixtures.server.setPlan(email, "creator");
        HomeFixtures.prefs().edit().putString("appUserInfo", HomeFixtures.server.user(email).toString()).apply();

        MainActivity activity = home();

        assertEquals("Creator", activity.mSubscriptionText.getText().toString());
        JsonArray current = appdata.getAsJsonArray("current");
        JsonArray featured = appdata.getAsJsonArray("featured");
        assertTrue(current.size() > 0 && featured.size() > 0);
        assertEquals(current.size(), activity.mFestivalListView.getAdapter().getItemCount());
        assertEquals(featured.size(), activity.mFeaturedListView.getAdapter().getItemCount());
        assertEquals(current.get(0).getAsJsonObject().get("name").getAsString(),
                ((FestivalModel) activity.mFestivalRecords.get(0)).getName());
        RecyclerView festivals = activity.mFestivalListView;
        HomeFixtures.waitFor(() -> festivals.getChildCount() > 0);
        TextView firstTitle = festivals.getChildAt(0).findViewById(R.id.templateTitle);
        assertEquals(current.get(0).getAsJsonObject().get("name").getAsString(), firstTitle.getText().toString());
    }

    @Test
    public void festivalClickWithoutBusinessAsksForOne() {
        HomeFixtures.signIn();
        shadowOf(HomeFixtures.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity activity = home();
        RecyclerView festivals = activity.mFestivalListView;
        HomeFixtures.waitFor(() -> festivals.getChildCount() > 0);
        HomeFixtures.started(activity);

        festivals.getChildAt(0).performClick();

        assertEquals("Add business details first :)", ShadowToast.getTextOfLatestToast());
        assertNotNull(HomeFixtures.startedFor(activity, in.brasaro.crafty.ui.AddBusinessActivity.class));
    }

    @Test
    public void bottomNavigationOpensEachScreen() {
        HomeFixtures.signIn();
        MainActivity activity = home();
        HomeFixtures.started(activity);
        int[] items = {R.id.nav_coins, R.id.nav_history, R.id.nav_search, R.id.nav_settings};
        String[] screens = {"in.brasaro.crafty.ui.screen.CoinActivity", "in.brasaro.crafty.ui.screen.HistoryActivity",
                "in.brasaro.crafty.ui.screen.SearchActivity", "in.brasaro.crafty.ui.SettingActivity"};
        for (int i = 0; i < items.length; i++) {
            activity.bottomBar.setSelectedItemId(items[i]);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertNotNull("nothing started for " + screens[i], next);
            assertEquals(screens[i], next.getComponent().getClassName());
        }
        activity.bottomBar.setSelectedItemId(R.id.home);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void toolCardsOpenTheirScreens() {
        HomeFixtures.signIn();
        MainActivity activity = home();
        HomeFixtures.started(activity);
        int[] cards = {R.id.image_creator_card, R.id.background_remover_card, R.id.feed_card, R.id.editor_card,
                R.id.caption_card, R.id.hashtag_card, R.id.quote_card, R.id.fact_card, R.id.joke_card,
                R.id.username_card, R.id.domain_card, R.id.twitter_aesthetic_card, R.id.filter_card,
                R.id.sticker_card, R.id.redeemCard};
        String[] screens = {"ui.screen.aigen.AigenActivity", "ui.screen.aigen.RemoveBackgroundActivity",
                "ui.screen.aigen.AigenFeed", "ui.screen.photoeditor.PhotoEditorActivity",
                "ui.screen.generator.CaptionGeneratorActivity", "ui.screen.generator.HashtagGeneratorActivity",
                "ui.screen.generator.QuoteGeneratorActivity", "ui.screen.generator.FactGeneratorActivity",
                "ui.screen.generator.JokeGeneratorActivity", "ui.screen.generator.UsernameGeneratorActivity",
                "ui.screen.generator.DomainGeneratorActivity", "ui.screen.generator.TweetGeneratorActivity",
                "ui.screen.filters.FilterActivity", "ui.screen.stickers.StickersActivity",
                "ui.screen.CoinActivity"};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertNotNull("nothing started for " + screens[i], next);
            assertEquals("in.brasaro.crafty." + screens[i], next.getComponent().getClassName());
        }
    }

    @Test
    public void loggedOutStartGoesToLogin() {
        HomeFixtures.prefs().edit().putBoolean("isUserLogin", false).apply();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Home ends the process after starting the login screen: the exit is stopped here.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            controller.create();
            throw new AssertionError("the process did not end");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertNotNull(HomeFixtures.startedFor(controller.get(), in.brasaro.crafty.ui.screen.LoginScreen.class));
    }
}
