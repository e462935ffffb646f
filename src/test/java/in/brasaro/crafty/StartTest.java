package in.brasaro.crafty;

import static in.brasaro.crafty.TestSupport.advance;
import static in.brasaro.crafty.TestSupport.await;
import static in.brasaro.crafty.TestSupport.prefs;
import static in.brasaro.crafty.TestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import in.brasaro.crafty.ui.SplashActivity;
import in.brasaro.crafty.ui.screen.LoginScreen;
import in.brasaro.crafty.ui.screen.UnderMaintenanceActivity;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.SplashTaskCallback;

/** The launcher and the start-up route. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        server();
    }

    private static Intent startSplash() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        assertNotNull(controller.get().findViewById(R.id.splash_long_press_label));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent routeAfterSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        advance(2000);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (!next.getComponent().getClassName().endsWith("Activity") || next.getComponent().getClassName().contains("Splash")) {
                continue;
            }
            return next;
        }
        return null;
    }

    @Test
    public void launcherShowsTheSplashAndFetchesTheStartUpDocuments() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.longPressLabel);
        assertNotNull(splash.container);
        assertNotNull(splash.logoImage);
        // Remote config and app data come from the stand-in and are stored as ResponseHandler does.
        await(() -> prefs().getString("crafty_remote_config", "").contains(server().url())
                && prefs().getString("appdata", "").contains("appBaseUrl"));
        assertFalse(prefs().getString("appdata", "").contains("[IMG_URL]"));
        assertTrue(prefs().contains("inAppFlag"));

        // A failed messaging-token fetch (offline, say) leaves the token empty
        new SplashTaskCallback(splash, 2).onComplete(Tasks.forException(new IOException("offline")));
        assertEquals("", prefs().getString("FCM", null));
    }

    @Test
    public void offlineOpensTheNoticeWithTheMessage() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        Intent next = startSplash();
        assertEquals(UnderMaintenanceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("No Internet connection is available, Turn on Data or WiFi Connection.", next.getStringExtra("message"));
        UnderMaintenanceActivity notice = Robolectric.buildActivity(UnderMaintenanceActivity.class, next).setup().get();
        assertEquals(next.getStringExtra("message"), ((TextView) notice.findViewById(R.id.maintenance_title)).getText().toString());
    }

    @Test
    public void loggedOutGoesToOnboarding() {
        Intent next = routeAfterSplash();
        assertEquals(OnboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void liveSessionGoesHome() throws Exception {
        TestSupport.signIn("live@crafty.test");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The session check answers before the route runs.
        await(() -> prefs().getString("appdata", "").length() > 0);
        advance(2000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(prefs().getBoolean("isUserLogin", false));
    }

    @Test
    public void sessionEndedByTheServerClearsTheDataAndLandsOnLogin() throws Exception {
        JsonObject user = TestSupport.signIn("ended@crafty.test");
        server().endSession("ended@crafty.test");
        Robolectric.buildActivity(SplashActivity.class).setup();
        await(() -> !prefs().getBoolean("isUserLogin", false));
        assertEquals("", prefs().getString("appUserInfo", ""));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginScreen.class.getName(), next.getComponent().getClassName());
        assertNotNull(user.get("user_id"));
        assertFalse(Robolectric.buildActivity(LoginScreen.class, next).setup().get().isFinishing());
    }

    @Test
    public void bannedUserSeesTheNoticeWithTheirId() throws Exception {
        JsonObject user = TestSupport.signIn("banned@crafty.test");
        prefs().edit().putBoolean("isUserBanned", true).commit();
        Intent next = startSplash();
        assertEquals(UnderMaintenanceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("message").endsWith("Your ID - " + user.get("user_id").getAsString()));
        // The route stays on the notice.
        advance(2000);
    }

    @Test
    public void longPressOpensTheHiddenMode() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.longPressLabel.performLongClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("in.brasaro.crafty.ui.BizarreAccessModeActivity", next.getComponent().getClassName());
    }
}
