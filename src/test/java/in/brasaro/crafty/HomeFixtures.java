package in.brasaro.crafty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import crafty.server.CraftyServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Shared set-up of the home, settings and notification tests: the stand-in server and a signed-in user. */
final class HomeFixtures {
    static CraftyServer server;

    private HomeFixtures() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE);
    }

    /** Server up, Firebase initialised, a Wi-Fi network, and the stand-in's remote config and app data stored. */
    static void setUp() {
        server = TestSupport.server();
        if (FirebaseApp.getApps(app()).isEmpty()) {
            FirebaseApp.initializeApp(app(), new FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                    .setApiKey("test-key").setProjectId("crafty-test").build());
        }
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        android.provider.Settings.Secure.putString(app().getContentResolver(), "android_id", "0123456789abcdef");
        prefs().edit()
                .putString("crafty_remote_config", server.remoteConfig().toString())
                .putString("appdata", server.appData().getAsJsonObject("appdata").toString())
                .apply();
    }

    /** Registers a new user at the stand-in (Google-style, no OTP) and stores the session as a login does. */
    static JsonObject signIn() {
        String email = "home-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        JsonObject data = new JsonObject();
        data.addProperty("email", email);
        data.addProperty("password", Base64.getEncoder().encodeToString(email.getBytes(StandardCharsets.UTF_8)));
        data.addProperty("name", "Home Tester");
        JsonObject answer = api("add", "register", data);
        if (answer.get("code").getAsInt() != 200) throw new AssertionError("register failed: " + answer);
        JsonObject user = answer.getAsJsonObject("result");
        SharedPreferences.Editor e = prefs().edit()
                .putBoolean("isUserLogin", true)
                .putString("appUserInfo", user.toString())
                .putString("user_email", email);
        if (user.has("session_id")) e.putString("session_id", user.get("session_id").getAsString());
        e.apply();
        return user;
    }

    /** One call of the stand-in's task endpoint. */
    static JsonObject api(String type, String task, JsonObject data) {
        return TestSupport.task(type, task, data);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    static void waitFor(BooleanSupplier condition) {
        TestSupport.await(condition);
    }

    /** Every activity the given one has started so far (permission requests included). */
    static List<Intent> started(Activity activity) {
        List<Intent> out = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) out.add(next);
        return out;
    }

    static Intent startedFor(Activity activity, Class<?> target) {
        for (Intent i : started(activity)) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) return i;
        }
        return null;
    }
}
