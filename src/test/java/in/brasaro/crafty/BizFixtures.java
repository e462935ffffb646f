package in.brasaro.crafty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import crafty.server.CraftyServer;

import in.brasaro.crafty.model.BusinessModel;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import unnamed.CraftyDatabaseHelper;

/** Set-up shared by the business, creator and link tests: the stand-in server, a signed-in user, stored businesses. */
final class BizFixtures {
    static CraftyServer server;

    private BizFixtures() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE);
    }

    static CraftyDatabaseHelper db() {
        return new CraftyDatabaseHelper(app(), "in.brasaro.crafty", null, 11);
    }

    /** Server up, Firebase initialised, the stand-in's remote config and app data stored. */
    static void setUp() {
        server = TestSupport.server();
        if (FirebaseApp.getApps(app()).isEmpty()) {
            FirebaseApp.initializeApp(app(), new FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                    .setApiKey("test-key").setProjectId("crafty-test").build());
        }
        android.provider.Settings.Secure.putString(app().getContentResolver(), "android_id", "0123456789abcdef");
        prefs().edit()
                .putString("crafty_remote_config", server.remoteConfig().toString())
                .putString("appdata", server.appData().getAsJsonObject("appdata").toString())
                .commit();
    }

    /** A new user at the stand-in, stored as a login stores it. */
    static JsonObject signIn() {
        String email = "biz-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        JsonObject data = new JsonObject();
        data.addProperty("email", email);
        data.addProperty("password", Base64.getEncoder().encodeToString(email.getBytes(StandardCharsets.UTF_8)));
        data.addProperty("name", "Biz Tester");
        JsonObject answer = api("add", "register", data);
        if (answer.get("code").getAsInt() != 200) throw new AssertionError("register failed: " + answer);
        JsonObject user = answer.getAsJsonObject("result");
        prefs().edit()
                .putBoolean("isUserLogin", true)
                .putString("appUserInfo", user.toString())
                .putString("session_id", user.has("session_id") ? user.get("session_id").getAsString() : "")
                .commit();
        return user;
    }

    /** A business of the user, added at the stand-in and stored locally as a login sync stores it. */
    static BusinessModel addBusiness(JsonObject user, String name) {
        JsonObject data = new JsonObject();
        data.addProperty("user_id", user.get("user_id").getAsString());
        data.addProperty("name", name);
        data.addProperty("email", name.toLowerCase().replace(' ', '.') + "@example.com");
        JsonObject answer = api("add", "addBusiness", data);
        if (answer.get("code").getAsInt() != 200) throw new AssertionError("addBusiness failed: " + answer);
        JsonObject saved = answer.getAsJsonObject("result");
        BusinessModel model = new BusinessModel();
        model.setId(saved.get("ID").getAsInt());
        model.setBid(saved.get("bid").getAsString());
        model.setUid(saved.get("uid").getAsString());
        model.setName(name);
        model.setEmail(data.get("email").getAsString());
        model.setUsername(name.toLowerCase());
        model.setMobile("9999999999");
        db().insertBusiness(model);
        prefs().edit().putInt("currentBizId", model.getId()).putBoolean("isBizAdded", true).commit();
        return model;
    }

    static JsonObject api(String type, String task, JsonObject data) {
        return TestSupport.task(type, task, data);
    }

    /** The user's visible businesses at the stand-in. */
    static com.google.gson.JsonArray serverBusinesses(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("user_id", user.get("user_id").getAsString());
        return api("get", "getUserBusiness", data).getAsJsonArray("result");
    }

    /** Runs the main looper until the condition holds (answers arrive on Volley's threads). */
    static void waitFor(BooleanSupplier condition) {
        TestSupport.await(condition);
    }

    /** The first activity of the given class the activity has started, or null. */
    static Intent startedFor(Activity activity, Class<?> target) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) return next;
        }
        return null;
    }

    /** Waits until the activity starts one of the given class. */
    static Intent awaitStarted(Activity activity, Class<?> target) {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = startedFor(activity, target)) != null);
        return found[0];
    }
}
