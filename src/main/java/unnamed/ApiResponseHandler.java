/*
 * Routes several unrelated callbacks through one class: the int kind chosen at construction
 * decides how the shared target and payload objects are cast and which branch runs. As a
 * background task (runTask), the target is a TaskHolder, and the branch either records
 * dropped-event counts or deletes stored events by id. As a Volley success listener, the response
 * body is parsed as JSON with a "code" field. It then finishes a social login, handles an
 * email-availability check, or sizes a template preview. As a Volley error listener, it shakes the
 * payload view and shows a toast whatever the kind.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import in.brasaro.crafty.MainActivity;
import in.brasaro.crafty.ui.WebCreatorActivity;
import in.brasaro.crafty.ui.screen.auth.SocialLoginActivity;
import in.brasaro.crafty.ui.screen.auth.UserInfoAuthActivity;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are set once in the constructor. Callers must pair kind with matching target and payload
 * types, because every branch casts without checking and a mismatch fails with ClassCastException.
 */
public final class ApiResponseHandler implements Response.Listener<String>, CriticalSection, Response.ErrorListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ApiResponseHandler(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object runTask() {
        // Kind 1 treats payload as an iterable of event ids to delete; every other kind treats it
        // as a map from key to dropped count. Both paths return null.
        int kind = this.kind;
        final Object payload = this.payload;
        final TaskHolder taskHolder = (TaskHolder) this.target;
        switch (kind) {
            default: {
                long count;
                String key;
                // An empty map records nothing. Each Integer count is widened to long and passed
                // with its key and the INVALID_PAYLOD reason, so an entry with value 3 records 3
                // drops for that key.
                for (final Map.Entry<String, Integer> entry : ((HashMap<String, Integer>) payload).entrySet()) {
                    final EventDao dropStore = (EventDao) taskHolder.dropStore;
                    count = entry.getValue().intValue();
                    key = entry.getKey();
                    dropStore.recordDropped(count, EventDropReason.INVALID_PAYLOD, key);
                }
                return null;
            }
            case 1: {
                final Iterable<Long> ids = (Iterable<Long>) payload;
                final EventDao eventDao = (EventDao) taskHolder.eventStore;
                // The statement is built only when there is at least one id, so an empty iterable
                // runs no SQL at all.
                if (ids.iterator().hasNext()) {
                    final String sql = "DELETE FROM events WHERE _id in ".concat(EventDao.joinIds(ids));
                    // The joined ids are appended to the SQL text, then the statement is compiled
                    // and executed immediately on the event store's database, with no result read
                    // back.
                    eventDao.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
        }
    }

    @Override
    public final void onResponse(final String s) {
        final int kind = this.kind;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (kind) {
            // Completes a social login: payload is the credential string and target the login
            // screen. A code other than 200 does nothing. A 200 with a null result shows only the
            // failure toast.
            case 0: {
                final SocialLoginActivity socialLoginActivity = (SocialLoginActivity) target;
                final String s3 = (String) payload;
                final int r = SocialLoginActivity.DEFAULT_CODE;
                try {
                    final JSONObject jsonObject3 = new JSONObject(s);
                    if (jsonObject3.getInt("code") == 200) {
                        if (jsonObject3.isNull("result")) {
                            Toast.makeText(socialLoginActivity, "Login failed", 0).show();
                        } else {
                            final PreferenceStore activityHelper2 = socialLoginActivity.activityHelper;
                            socialLoginActivity.getSharedPreferences("in.brasaro.crafty", 0);
                            new CraftyDatabaseHelper(socialLoginActivity, "in.brasaro.crafty", null, 11);
                            AppContext.init(socialLoginActivity);
                            new OkHttpClient();
                            final Charset charset = Charset.forName("UTF-8");
                            // The payload string is UTF-8 encoded and then Base64-encoded with
                            // flag 0 (Base64.DEFAULT, which wraps lines) before being stored as
                            // auth_token.
                            final byte[] bytes = s3.getBytes(charset);
                            final String s4 = Base64.encodeToString(bytes, 0);
                            activityHelper2.putString("auth_token", s4);
                            // Preferences are written one at a time. If result lacks session_id or
                            // business, the JSONException is thrown after auth_token and
                            // appUserInfo are already stored, and only the failure toast follows.
                            final JSONObject jsonObject4 = jsonObject3.getJSONObject("result");
                            final PreferenceStore activityHelper3 = socialLoginActivity.activityHelper;
                            final String string6 = jsonObject4.toString();
                            activityHelper3.putString("appUserInfo", string6);
                            final PreferenceStore activityHelper4 = socialLoginActivity.activityHelper;
                            final String string7 = jsonObject4.getString("session_id");
                            activityHelper4.putString("session_id", string7);
                            final PreferenceStore activityHelper5 = socialLoginActivity.activityHelper;
                            final String string8 = jsonObject4.getJSONArray("business").toString();
                            activityHelper5.putString("user_business", string8);
                            final PreferenceStore activityHelper6 = socialLoginActivity.activityHelper;
                            // These two flags mark a full user session and switch guest mode off.
                            activityHelper6.putBoolean("isUserLogin", true);
                            final PreferenceStore activityHelper7 = socialLoginActivity.activityHelper;
                            activityHelper7.putBoolean("isGuestLogin", false);
                            new CraftyApiClient(socialLoginActivity, 3).storeString("");
                            new CraftyApiClient(socialLoginActivity, 3).storeFlag(false);
                            // MainActivity is started only after every preference above is
                            // written, so the new screen can read the complete session.
                            socialLoginActivity.startActivity(new Intent(socialLoginActivity, MainActivity.class).setFlags(268468224));
                        }
                    }
                } catch (JSONException ex5) {
                    Toast.makeText(socialLoginActivity, "Login failed", 0).show();
                }
                return;
            }
            // Email check: target is a progress dialog and payload the sign-up screen. The dialog
            // is dismissed before parsing, so it closes on every outcome, including malformed
            // JSON.
            case 4: {
                final AlertDialog dialog = (AlertDialog) target;
                final UserInfoAuthActivity userInfoAuthActivity = (UserInfoAuthActivity) payload;
                final int code = UserInfoAuthActivity.DEFAULT_CODE;
                dialog.dismiss();
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") != 200 || jsonObject.isNull("result")) {
                        return;
                    }
                    // A result of 1 marks the email field as already taken; 0 continues to the
                    // config step below; any other value ends quietly, as a non-200 code does.
                    final int int1 = jsonObject.getInt("result");
                    if (int1 != 0) {
                        if (int1 != 1) {
                            return;
                        }
                        final TextView emailInput = userInfoAuthActivity.emailInput;
                        emailInput.setError("Email already exists");
                        return;
                    }
                } catch (JSONException ex) {
                    Toast.makeText(userInfoAuthActivity, "Failed to filter data", 0).show();
                    return;
                }
                try {
                    final PreferenceStore activityHelper = userInfoAuthActivity.activityHelper;
                    // Stored app data is parsed for its config object. A null stored value is
                    // replaced so the parse still runs on a string, and unparsable data ends in
                    // the catch below.
                    final String string = activityHelper.prefs.getString("appdata", "");
                    String s2;
                    if (string != null) {
                        s2 = string;
                    }
                    else {
                        s2 = "";
                    }
                    final JSONObject jsonObject2 = new JSONObject(s2).getJSONObject("config");
                    // The config flag chooses between sending an OTP first and showing the info
                    // dialog directly. A missing flag throws and is swallowed by the catch.
                    if (jsonObject2.getBoolean("isNewUserEmailOtpRequired")) {
                        userInfoAuthActivity.sendOtpAndShowDialog();
                    }
                    else {
                        userInfoAuthActivity.showInfoDialog();
                    }
                } catch (JSONException ex) {
                    // a missing or malformed app config leaves the screen as it is
                }
                return;
            }
            // Template preview: target is the editor screen and payload the template id. Any code
            // except 200 returns without touching the layout.
            default: {
                final WebCreatorActivity webCreatorActivity = (WebCreatorActivity) target;
                final String templateId = (String) payload;
                ConstraintLayout.LayoutParams lp;
                boolean premiumEnabled;
                try {
                    final JSONObject jsonObject5 = new JSONObject(s);
                    if (jsonObject5.getInt("code") != 200) {
                        return;
                    }
                    final JSONObject jsonObject6 = jsonObject5.getJSONObject("result");
                    // The presence of cid decides the path. The category is fetched at most once,
                    // guarded by isReady, and the template id is stored in both templateId and
                    // extraUrl before the open is logged.
                    if (jsonObject6.has("cid")) {
                        if (!webCreatorActivity.isReady) {
                            final String s7 = jsonObject6.getString("cid");
                            webCreatorActivity.fetchCategory(s7);
                            webCreatorActivity.isReady = true;
                        }
                        webCreatorActivity.templateId = templateId;
                        webCreatorActivity.extraUrl = templateId;
                        // point is read and parsed as an int. If the key is missing, a
                        // JSONException goes to the catch below.
                        final String string4 = jsonObject6.getString("point");
                        Integer.parseInt(string4);
                        WebCreatorActivity.logTemplateOpen(webCreatorActivity);
                    }
                    else {
                        Log.e("WebCreatorActivity", "No category");
                    }
                    // size is required for every template. When it is absent, the catch logs and
                    // returns, leaving the holder's layout and visibility unchanged.
                    final String string5 = jsonObject6.getString("size");
                    webCreatorActivity.outputSize = string5;
                    final View holder = webCreatorActivity.contentHolder;
                    lp = (ConstraintLayout.LayoutParams) holder.getLayoutParams();
                    // The ratio set here is replaced below, so the lasting effect of this switch
                    // is the expandPreview call. It runs only for listed sizes wider than tall:
                    // 1920x1080 expands, while 1080x1920 and 1080x1080 do not. Unknown sizes fall
                    // to 1:1 without expanding.
                    switch (webCreatorActivity.outputSize) {
                        case "720:1600": {
                            lp.dimensionRatio = "9:20";
                            break;
                        }
                        case "800x600": {
                            lp.dimensionRatio = "4:3";
                            webCreatorActivity.expandPreview();
                            break;
                        }
                        case "1500x1000": {
                            lp.dimensionRatio = "3:2";
                            webCreatorActivity.expandPreview();
                            break;
                        }
                        case "1920x1080": {
                            lp.dimensionRatio = "16:9";
                            webCreatorActivity.expandPreview();
                            break;
                        }
                        case "1600x1200": {
                            lp.dimensionRatio = "4:3";
                            webCreatorActivity.expandPreview();
                            break;
                        }
                        case "1080x608": {
                            lp.dimensionRatio = "1.91:1";
                            webCreatorActivity.expandPreview();
                            break;
                        }
                        case "1200x627": {
                            lp.dimensionRatio = "1.91:1";
                            webCreatorActivity.expandPreview();
                            break;
                        }
                        case "1200x900": {
                            lp.dimensionRatio = "4:3";
                            webCreatorActivity.expandPreview();
                            break;
                        }
                        case "1280x720": {
                            lp.dimensionRatio = "16:9";
                            webCreatorActivity.expandPreview();
                            break;
                        }
                        case "1500x500": {
                            lp.dimensionRatio = "3:1";
                            webCreatorActivity.expandPreview();
                            break;
                        }
                        case "1080x1350": {
                            lp.dimensionRatio = "4:5";
                            break;
                        }
                        case "1080x1080": {
                            lp.dimensionRatio = "1:1";
                            break;
                        }
                        case "1080x1920": {
                            lp.dimensionRatio = "9:16";
                            break;
                        }
                        case "1000x1500": {
                            lp.dimensionRatio = "2:3";
                            break;
                        }
                        case "420x654": {
                            lp.dimensionRatio = "1:1.55";
                            break;
                        }
                        case "320x320": {
                            lp.dimensionRatio = "1:1";
                            break;
                        }
                        case "1080x566": {
                            lp.dimensionRatio = "1.9:1";
                            webCreatorActivity.expandPreview();
                            break;
                        }
                        default: {
                            lp.dimensionRatio = "1:1";
                            break;
                        }
                    }
                    // the server-provided ratio replaces the one derived from the size
                    lp.dimensionRatio = jsonObject6.getString("ratio");
                    // Together with lp, isPremiumEnabled is the only value carried out of the try
                    // block into the layout step below.
                    final SharedPreferences sharedPreferences2 = webCreatorActivity.getSharedPreferences("in.brasaro.crafty", 0);
                    sharedPreferences2.getInt("totalCoins", 0);
                    final SharedPreferences sharedPreferences3 = webCreatorActivity.getSharedPreferences("in.brasaro.crafty", 0);
                    new CraftyDatabaseHelper(webCreatorActivity, "in.brasaro.crafty", null, 11);
                    AppContext.init(webCreatorActivity);
                    new OkHttpClient();
                    premiumEnabled = sharedPreferences3.getBoolean("isPremiumEnabled", false);
                } catch (JSONException ex) {
                    Log.e("WebCreatorActivity", ex.toString());
                    return;
                }
                final View contentHolder = webCreatorActivity.contentHolder;
                // Premium users get the computed params on both the content holder and the web
                // holder; others only on the content holder. Either way, the holder is then made
                // visible (0 is View.VISIBLE).
                if (premiumEnabled) {
                    contentHolder.setLayoutParams(lp);
                    webCreatorActivity.holderWeb.setLayoutParams(lp);
                    webCreatorActivity.contentHolder.setVisibility(0);
                    return;
                }
                contentHolder.setLayoutParams(lp);
                webCreatorActivity.contentHolder.setVisibility(0);
                return;
            }
        }
    }

    @Override
    public final void onErrorResponse(final VolleyError otpResult) {
        final UserInfoAuthActivity userInfoAuthActivity = (UserInfoAuthActivity)this.target;
        final View view = (View)this.payload;
        final int default1 = UserInfoAuthActivity.DEFAULT_CODE;
        // Shake effect: the view slides horizontally between -5 and +5 pixels, 20 ms per pass.
        // Mode 2 reverses direction and the animation repeats 5 times, so six passes last about
        // 120 ms.
        final TranslateAnimation animation = new TranslateAnimation(-5.0f, 5.0f, 0.0f, 0.0f);
        animation.setDuration(20L);
        animation.setRepeatMode(2);
        animation.setRepeatCount(5);
        view.startAnimation((Animation)animation);
        Toast.makeText((Context)userInfoAuthActivity, (CharSequence)"Failed to check OTP", 0).show();
    }
}
