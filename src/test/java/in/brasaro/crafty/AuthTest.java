package in.brasaro.crafty;

import static in.brasaro.crafty.TestSupport.await;
import static in.brasaro.crafty.TestSupport.prefs;
import static in.brasaro.crafty.TestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.JsonObject;

import in.brasaro.crafty.ui.screen.LoginScreen;
import in.brasaro.crafty.ui.screen.RegisterScreen;
import in.brasaro.crafty.ui.screen.auth.SocialLoginActivity;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** E-mail registration with OTP, e-mail login and Google sign-in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AuthTest {
    @Before
    public void setUp() {
        server();
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("crafty-test").build());
        }
        prefs().edit()
                .putString("crafty_remote_config", server().remoteConfig().toString())
                .putString("appdata", server().appData().getAsJsonObject("appdata").toString())
                .putBoolean("isUserLogin", false)
                .commit();
    }

    /** An account made at the server as the app makes one: OTP sent, OTP checked, then the registration. */
    private static JsonObject registerAccount(String name, String email, String password) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("user_email", email);
        data.addProperty("user_oid", "oid-" + email);
        TestSupport.task("add", "addNewOtp", data);
        JsonObject check = data.deepCopy();
        check.addProperty("otp", server().otpFor(email));
        TestSupport.task("get", "verifyOtp", check);
        data.addProperty("user_name", name);
        data.addProperty("user_password", password);
        JsonObject answer = TestSupport.task("add", "register", data);
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        return answer.getAsJsonObject("result");
    }

    private static String newEmail() {
        return "auth-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /** Waits for the login to be stored, then checks that home was opened on a new task. */
    private static void assertLandsOnHome(Activity screen, String email) throws Exception {
        await(() -> prefs().getBoolean("isUserLogin", false));
        assertTrue(prefs().getString("appUserInfo", "").contains(email));
        assertFalse(prefs().getString("session_id", "").isEmpty());
        Intent next;
        while ((next = shadowOf(screen).getNextStartedActivity()) != null
                && (next.getComponent() == null || !next.getComponent().getClassName().equals(MainActivity.class.getName()))) {
            // links and other screens opened on the way
        }
        assertNotNull("home was not opened", next);
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Dialog awaitDialog(int viewId) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void registerWithOtpThenLandOnHome() throws Exception {
        String email = newEmail();
        RegisterScreen screen = Robolectric.buildActivity(RegisterScreen.class).setup().get();
        screen.mFirstNameInput.setText("Ada");
        screen.mLastNameInput.setText("Lovelace");
        screen.mEmailInput.setText(email);
        screen.mPasswordInput.setText("secret12");
        screen.mConfirmPasswordInput.setText("secret12");
        screen.mRegisterBtn.performClick();

        // The e-mail is free, so an OTP is sent and its dialog opens; the code is read from the server.
        Dialog otpDialog = awaitDialog(R.id.otp_submit_btn);
        await(() -> server().otpFor(email) != null);
        String otp = server().otpFor(email);
        int[] boxes = {R.id.otp_digit_1, R.id.otp_digit_2, R.id.otp_digit_3, R.id.otp_digit_4};
        for (int i = 0; i < 4; i++) {
            ((TextView) otpDialog.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        otpDialog.findViewById(R.id.otp_submit_btn).performClick();

        // A right OTP leads to the privacy dialog, whose "next" sends the registration.
        Dialog privacy = awaitDialog(R.id.privacy_next_btn);
        privacy.findViewById(R.id.privacy_next_btn).performClick();

        assertLandsOnHome(screen, email);
        JsonObject user = server().user(email);
        assertNotNull(user);
        assertEquals("Ada", user.get("user_first_name").getAsString());
    }

    @Test
    public void incompleteOtpAsksForIt() throws Exception {
        RegisterScreen screen = Robolectric.buildActivity(RegisterScreen.class).setup().get();
        screen.mEmailInput.setText(newEmail());
        screen.register();
        Dialog otpDialog = awaitDialog(R.id.otp_submit_btn);
        ((TextView) otpDialog.findViewById(R.id.otp_digit_1)).setText("1");
        otpDialog.findViewById(R.id.otp_submit_btn).performClick();
        assertEquals("Enter OTP", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void knownEmailCannotRegisterAgain() throws Exception {
        String email = newEmail();
        registerAccount("Known User", email, "secret12");
        RegisterScreen screen = Robolectric.buildActivity(RegisterScreen.class).setup().get();
        screen.mFirstNameInput.setText("Known");
        screen.mLastNameInput.setText("User");
        screen.mEmailInput.setText(email);
        screen.mPasswordInput.setText("secret12");
        screen.mRegisterBtn.performClick();
        await(() -> "Email already exists".equals(String.valueOf(screen.mEmailInput.getError())));
    }

    @Test
    public void emptyFormsShowTheirErrors() {
        RegisterScreen register = Robolectric.buildActivity(RegisterScreen.class).setup().get();
        register.mRegisterBtn.performClick();
        assertEquals("Enter first name", String.valueOf(register.mFirstNameInput.getError()));
        assertEquals("Enter last name", String.valueOf(register.mLastNameInput.getError()));
        assertEquals("Enter valid email address", String.valueOf(register.mEmailInput.getError()));
        assertEquals("Set your password", String.valueOf(register.mPasswordInput.getError()));

        register.mFirstNameInput.setText("Ada");
        register.mLastNameInput.setText("Lovelace");
        register.mPasswordInput.setText("secret12");
        register.mEmailInput.setText("not-an-email");
        register.mRegisterBtn.performClick();
        assertEquals("Enter a valid email address", String.valueOf(register.mEmailInput.getError()));
        register.mLoginBtn.performClick();
        assertEquals(LoginScreen.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());

        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        login.mLoginBtn.performClick();
        assertEquals("Enter valid email address", String.valueOf(login.emailInput.getError()));
        assertEquals("Enter your password", String.valueOf(login.passwordInput.getError()));
        assertNull(shadowOf(login).getNextStartedActivity());
        login.mRegisterBtn.performClick();
        assertEquals(RegisterScreen.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    private static LoginScreen loginWith(String email, String password) {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        screen.emailInput.setText(email);
        screen.passwordInput.setText(password);
        screen.mLoginBtn.performClick();
        return screen;
    }

    @Test
    public void wrongPasswordFailsWithLoginFailed() throws Exception {
        String email = newEmail();
        registerAccount("Test User", email, "secret12");
        loginWith(email, Base64.getMimeEncoder().encodeToString(email.getBytes(StandardCharsets.UTF_8)));
        awaitToast("Login failed");
        assertFalse(prefs().getBoolean("isUserLogin", false));
    }

    @Test
    public void rightPasswordLandsOnHome() throws Exception {
        String email = newEmail();
        registerAccount("Test User", email, "secret12");
        LoginScreen screen = loginWith(email, "secret12");
        assertLandsOnHome(screen, email);
        String token = Base64.getMimeEncoder().encodeToString("secret12".getBytes(StandardCharsets.UTF_8));
        assertEquals(token, prefs().getString("auth_token", "").trim());
    }

    // ---------------------------------------------------------------- Google sign-in

    /** An unsigned Google ID token (JWT) naming the account, as the Firebase stand-in reads it. */
    private static String idToken(String email, String name) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String claims = "{\"sub\":\"" + email.hashCode() + "\",\"email\":\"" + email + "\",\"name\":\"" + name + "\"}";
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    /** The Google button was clicked: the account comes back as the sign-in activity's result (code 5). */
    private static void returnGoogleAccount(Activity screen, String email, String idToken) {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-" + email.hashCode(), idToken, email, "Grace Hopper",
                "Grace", "Hopper", null, 4102444800L, "g-" + email.hashCode(), new HashSet<>());
        Intent data = new Intent().putExtra("googleSignInAccount", account);
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    private static LoginScreen signInWithGoogle(String email, String idToken) {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        screen.mGoogleBtn.performClick();
        returnGoogleAccount(screen, email, idToken);
        return screen;
    }

    @Test
    public void googleNewEmailRegistersAndLandsOnHome() throws Exception {
        String email = newEmail();
        LoginScreen screen = signInWithGoogle(email, idToken(email, "Grace Hopper"));
        assertLandsOnHome(screen, email);
        assertNotNull(server().user(email));
        assertEquals("Grace", server().user(email).get("user_first_name").getAsString());
        assertTrue(prefs().getBoolean("isSocialLogin", false));
    }

    @Test
    public void googleKnownEmailLogsIn() throws Exception {
        String email = newEmail();
        assertLandsOnHome(signInWithGoogle(email, idToken(email, "Known User")), email);
        String id = server().user(email).get("user_id").getAsString();
        prefs().edit().putBoolean("isUserLogin", false).putString("appUserInfo", "").commit();
        LoginScreen screen = signInWithGoogle(email, idToken(email, "Known User"));
        assertLandsOnHome(screen, email);
        assertEquals(id, server().user(email).get("user_id").getAsString());
        assertTrue(prefs().getString("appUserInfo", "").contains(id));
    }

    @Test
    public void googleFailureShowsLoginFailed() {
        String email = newEmail();
        signInWithGoogle(email, "not-a-token");
        awaitToast("Login failed");
        assertFalse(prefs().getBoolean("isUserLogin", false));
        assertNull(server().user(email));
    }

    @Test
    public void socialLoginScreenSignsUpThenSignsInAGoogleUser() throws Exception {
        String email = newEmail();
        SocialLoginActivity social = Robolectric.buildActivity(SocialLoginActivity.class).setup().get();
        social.googleButton.performClick();
        returnGoogleAccount(social, email, idToken(email, "Grace Hopper"));
        assertLandsOnHome(social, email);
        assertNotNull(server().user(email));

        prefs().edit().putBoolean("isUserLogin", false).putString("appUserInfo", "").commit();
        SocialLoginActivity again = Robolectric.buildActivity(SocialLoginActivity.class).setup().get();
        again.googleButton.performClick();
        returnGoogleAccount(again, email, idToken(email, "Grace Hopper"));
        assertLandsOnHome(again, email);
    }
}
