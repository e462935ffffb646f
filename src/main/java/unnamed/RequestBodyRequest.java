/*
 * Builds POST requests whose JSON body and headers are chosen by requestType: the
 * SubscriptionActivity constructor fixes it at 4, the WebCreatorActivity constructor at 5, and the
 * generic one takes any int. The three Object fields are cast differently per type, so callers
 * must pass matching objects or the cast fails when the body or headers are built. Most bodies
 * share the shape {"type":…, "param":{"task":…, "data":{…}}}, while kind 0 is a flat object.
 * getBody rethrows any error unchecked, and getHeaders turns a JSONException into an
 * AuthFailureError.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import in.brasaro.crafty.ui.WebCreatorActivity;
import in.brasaro.crafty.ui.screen.SubscriptionActivity;
import in.brasaro.crafty.ui.screen.auth.SocialLoginActivity;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.Charsets;

public final class RequestBodyRequest extends StringRequest {
    /**
     * 0 sends email and password, 1 chargeTemplateCoins, 2 logActivity, 3 socialLogin, 4 an order
     * request, and any other value generateVideo.
     */
    public final int requestType;
    /**
     * Holds a CraftyApiClient for kinds 0 to 2, a SocialLoginActivity for 3, a
     * SubscriptionActivity for 4 and a ValueHolder for 5.
     */
    public final Object context;
    public final Object payload;
    public final Object extra;

    public RequestBodyRequest(SubscriptionActivity context, String payload,
                              String extra,
                              String type, Response.Listener listener,
                              Response.ErrorListener success) {
        // Method 1 is Volley's POST, and the argument named type is the URL; success is in fact
        // the error listener.
        super(1, type, listener, success);
        this.requestType = 4;
        this.context = context;
        this.payload = payload;
        this.extra = extra;
    }

    // Builds the JSON body for the request kind selected by requestType.
    @Override
    public final byte[] getBody() {
        try {
            switch (requestType) {
                case 0: {
                    JSONObject jsonObj = new JSONObject();
                    try {
                        // The password is sent twice, once as the confirmation, and purchase_code
                        // is always empty.
                        jsonObj.put("email", (String) payload);
                        jsonObj.put("password", (String) extra);
                        jsonObj.put("password_confirmation", (String) extra);
                        jsonObj.put("purchase_code", "");
                    } catch (JSONException e) {
                        throw rethrow(e);
                    }
                    return jsonObj.toString().getBytes(Charsets.UTF_8);
                }
                case 1: {
                    JSONObject jsonBody = new JSONObject();
                    JSONObject jsonParams = TextUtils2.jsonObjectOf("task", "chargeTemplateCoins");
                    JSONObject dataObj = new JSONObject();
                    dataObj.put("templateId", (String) payload);
                    // extra must be a JSONObject with user_id; if the key is missing, getString
                    // throws and the outer catch rethrows it.
                    dataObj.put("user_uid", ((JSONObject) extra).getString("user_id"));
                    jsonParams.put("data", dataObj);
                    jsonBody.put("type", "update");
                    jsonBody.put("param", jsonParams);
                    return jsonBody.toString().getBytes(Charsets.UTF_8);
                }
                case 2: {
                    JSONObject jsonBody = new JSONObject();
                    JSONObject jsonParams = TextUtils2.jsonObjectOf("task", "logActivity");
                    JSONObject dataObj = new JSONObject();
                    // The log is the payload object turned into a JSON string, so it is nested as
                    // text, not as an object.
                    dataObj.put("log", ((JSONObject) payload).toString());
                    dataObj.put("user_uid", ((JSONObject) extra).getString("user_id"));
                    jsonParams.put("data", dataObj);
                    jsonBody.put("type", "add");
                    jsonBody.put("param", jsonParams);
                    return jsonBody.toString().getBytes(Charsets.UTF_8);
                }
                case 3: {
                    JSONObject jsonBody = new JSONObject();
                    JSONObject dataObject = TextUtils2.jsonObjectOf("task", "socialLogin");
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("user_email", (String) payload);
                    jsonObject.put("user_token", (String) extra);
                    dataObject.put("data", jsonObject);
                    jsonBody.put("type", "get");
                    jsonBody.put("param", dataObject);
                    return jsonBody.toString().getBytes(Charsets.UTF_8);
                }
                case 4: {
                    JSONObject jsonBody = new JSONObject();
                    JSONObject dataObject = new JSONObject();
                    JSONObject jsonObject = new JSONObject();
                    Context activity = (SubscriptionActivity) context;
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("in.brasaro.crafty", 0);
                    new CraftyDatabaseHelper(activity, "in.brasaro.crafty", null, 11);
                    AppContext.init(activity);
                    new OkHttpClient();
                    // The user id comes from the stored appUserInfo JSON; if it is absent, ""
                    // fails to parse and the exception leaves unchecked.
                    String userInfo = sharedPreferences.getString("appUserInfo", "");
                    String userId = new JSONObject(userInfo != null ? userInfo : "").getString("user_id");
                    jsonObject.put("user", userId);
                    // payload is the order type and extra the currency; the task name and data are
                    // put straight onto the param object.
                    jsonObject.put("type", (String) payload);
                    jsonObject.put("currency", (String) extra);
                    dataObject.put("task", "razorpayOrder");
                    dataObject.put("data", jsonObject);
                    return TextUtils2.putAndStringify(jsonBody, "type", "add", "param", dataObject)
                            .getBytes(Charsets.UTF_8);
                }
                default: {
                    JSONObject jsonBody = new JSONObject();
                    JSONObject dataObject = TextUtils2.jsonObjectOf("task", "generateVideo");
                    JSONObject jsonObject = new JSONObject();
                    // For this kind, extra is the WebCreatorActivity and context a ValueHolder
                    // whose value must be the frame String.
                    WebCreatorActivity activity = (WebCreatorActivity) extra;
                    JSONObject params = jsonObject
                            .put("templateId", activity.templateId)
                            .put("businessId", activity.bizId)
                            .put("name", (String) payload);
                    String result = (String) ((ValueHolder) context).value;
                    Charset UTF8 = Charset.forName("UTF-8");
                    // Base64.DEFAULT wraps lines and adds a trailing newline: "abc" becomes
                    // "YWJj\n".
                    String base64Encoded = Base64.encodeToString(result.getBytes(UTF8), Base64.DEFAULT);
                    dataObject.put("data", params.put("frame", base64Encoded).put("color", activity.colorName));

                    // The body string is also stored in activity.mQuery and logged before its
                    // bytes are returned.
                    activity.mQuery = TextUtils2.putAndStringify(jsonBody, "type", "get", "param", dataObject);
                    Log.e("API", activity.mQuery);
                    String query = activity.mQuery;
                    return query.getBytes(Charsets.UTF_8);
                }
            }
        } catch (Throwable e) {
            // Any Throwable, whether a JSONException or a ClassCastException from the casts above,
            // leaves getBody unchecked.
            throw rethrow(e);
        }
    }

    @Override
    public final Map getHeaders() throws AuthFailureError {
        try {
        // Kinds 0 to 2 use the CraftyApiClient held in context; kinds 4 and 5 build a new
        // CraftyApiClient of kind 3 from their activity.
        switch (requestType) {
            case 0:
                return ((CraftyApiClient) context).buildAuthHeaders();
            case 1:
                return ((CraftyApiClient) context).buildAuthHeaders();
            case 2:
                return ((CraftyApiClient) context).buildAuthHeaders();
            case 3: {
                // Kind 3 builds its headers here: JSON content headers, the device's android_id
                // from Settings.Secure, and a random UUID made on each call, so every call yields
                // a new Crafty-Request-Id.
                HashMap<String, String> mHeader = new HashMap<String, String>();
                mHeader.put("Content-Type", "application/json");
                mHeader.put("Accept", "application/json");
                mHeader.put("Access-Control-Allow-Origin", "true");
                SocialLoginActivity context = (SocialLoginActivity) this.context;
                context.getSharedPreferences("in.brasaro.crafty", 0);
                new CraftyDatabaseHelper(context, "in.brasaro.crafty", null, 11);
                AppContext.init(context);
                new OkHttpClient();
                String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                mHeader.put("Crafty-Device-Id", string);
                String id = UUID.randomUUID().toString();
                mHeader.put("Crafty-Request-Id", id);
                return mHeader;
            }
            case 4:
                return new CraftyApiClient((SubscriptionActivity) context, 3).buildAuthHeaders();
            default:
                return new CraftyApiClient((WebCreatorActivity) extra, 3).buildAuthHeaders();
        }
        } catch (JSONException e) {
            // A JSONException raised while building headers leaves as Volley's AuthFailureError
            // carrying the exception text.
            throw new AuthFailureError(e.toString());
        }
    }


    /**
     * The argument order is payload, extra, context, which differs from the order of the fields; i
     * becomes requestType.
     */
    public RequestBodyRequest(Object payload, Object extra, Object context,
                              String type, Response.Listener listener,
                              Response.ErrorListener success, int i) {
        super(1, type, listener, success);
        this.requestType = i;
        this.context = context;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * The activity goes into extra and the frame holder into context, matching what kind 5 reads
     * in getBody and getHeaders.
     */
    public RequestBodyRequest(WebCreatorActivity activity, String name,
                              ValueHolder frame,
                              String string2,
                              ResponseCallback2 listener,
                              ResponseCallback2 listener2) {
        super(1, string2, listener, listener2);
        this.requestType = 5;
        this.extra = activity;
        this.payload = name;
        this.context = frame;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
