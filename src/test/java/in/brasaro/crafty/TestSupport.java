package in.brasaro.crafty;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import crafty.server.CraftyServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the tests: the server stand-in, waiting for its answers, a signed-in user. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * The server stand-in, and a device as the app finds it on a phone: with an ANDROID_ID, and the
     * public folders (Pictures, Downloads) inside the external storage. Each test has its own
     * storage folders, so FileProvider's cache of them from an earlier test goes.
     */
    public static CraftyServer server() {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "0123456789abcdef");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                android.os.Environment.getExternalStoragePublicDirectory(null).toPath());
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return CraftyServer.start();
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds; answers arrive from Volley's threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Posts one task to the server as the app does and returns its answer. */
    public static JsonObject task(String type, String task, JsonObject data) {
        try {
        JsonObject param = new JsonObject();
        param.addProperty("task", task);
        param.add("data", data);
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.add("param", param);
        HttpURLConnection connection = (HttpURLConnection) new URL(server().url() + "/v1/index.php").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a user on the server (OTP included) and returns the user object it answers. */
    public static JsonObject registerUser(String name, String email, String password) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("user_email", email);
        data.addProperty("user_oid", "oid-" + email);
        task("add", "addNewOtp", data);
        data.addProperty("otp", server().otpFor(email));
        task("get", "verifyOtp", data);
        data.remove("otp");
        data.addProperty("user_name", name);
        data.addProperty("user_password", password);
        return task("add", "register", data).getAsJsonObject("result");
    }

    /** Stores a signed-in user the way the login screens do. */
    public static JsonObject signIn(String email) throws Exception {
        JsonObject user = registerUser("Test User", email, "secret12");
        prefs().edit()
                .putString("appUserInfo", user.toString())
                .putString("session_id", user.get("session_id").getAsString())
                .putString("user_business", user.getAsJsonArray("business").toString())
                .putBoolean("isUserLogin", true)
                .commit();
        return user;
    }
}
