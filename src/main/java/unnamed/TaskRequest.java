/*
 * Builds Volley POST requests for one of several API tasks, chosen by kind. getBody wraps a task
 * name and its data in a JSON envelope with a type and a param object and returns it as UTF-8
 * bytes. getHeaders picks plain or auth headers from an API client. The meaning of argument and
 * target changes with kind, so callers must pass the types each case casts to, or a
 * ClassCastException escapes. A JSONException from either method surfaces as Volley's
 * AuthFailureError.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import android.content.Context;
import android.content.SharedPreferences;

import in.brasaro.crafty.model.BusinessModel;
import in.brasaro.crafty.ui.WebCreatorCategoryTemplateActivity;
import in.brasaro.crafty.ui.screen.SearchActivity;
import in.brasaro.crafty.ui.screen.auth.SocialLoginActivity;
import in.brasaro.crafty.ui.screen.stickers.StickerPackageActivity;
import in.brasaro.crafty.ui.screen.subscription.AppSubscriptionActivity;

import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.Charsets;

public final class TaskRequest extends StringRequest {
    // Selects which API task this request sends.
    public final int kind;
    /**
     * Per-kind payload: an email, a BusinessModel, an order type, a keyword, a pack id or a
     * template category id.
     */
    public final Object argument;
    /**
     * Per-kind context: a CraftyApiClient for kinds 0 and 1; otherwise the activity from which
     * headers, and for kind 2 preferences, are obtained.
     */
    public final Object target;

    public TaskRequest(Object o, String str, String url, Response.Listener clickListener, Response.ErrorListener onError, int kind) {
        // Method 1 is POST in Volley; this constructor stores o as target and str as argument.
        super(1, url, clickListener, onError);
        this.kind = kind;
        this.target = o;
        this.argument = str;
    }

    public TaskRequest(Object obj, Object other, String url, Response.Listener clickListener, Response.ErrorListener onError,
            int kind) {
        // Parameter order is the reverse of the other constructor: obj becomes argument and other
        // becomes target.
        super(1, url, clickListener, onError);
        this.kind = kind;
        this.argument = obj;
        this.target = other;
    }

    @Override
    public final byte[] getBody() throws AuthFailureError {
        try {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        // Kinds above 5 or below 0 fall to the default, which requests templates by category.
        switch (kind) {
            case 0:
                // Kind 0 sends type add with the user_oid read from the client's preference store;
                // an email argument E yields data holding that stored id and user_email E.
                JSONObject otpRequest = TextUtils2.objectWith("task", "addNewOtp");
                String userOid = ((PreferenceStore) ((CraftyApiClient) target).helper).get("user_oid");
                JSONObject otpData = new JSONObject();
                otpData.put("user_oid", userOid);
                otpData.put("user_email", (String) argument);
                otpRequest.put("data", otpData);
                String otpBody = TextUtils2.putPairsToString(new JSONObject(), "type", "add", "param", otpRequest).toString();
                // Calling getClass() acts as a null check that throws NullPointerException before
                // the bytes are returned.
                otpBody.getClass();
                byte[] bytes = otpBody.getBytes(Charsets.UTF_8);
                bytes.getClass();
                return bytes;
            case 1:
                // Kind 1 asks for an update that hides the business whose bid comes from the
                // BusinessModel argument.
                JSONObject hideRequest = TextUtils2.objectWith("task", "hideBusiness");
                JSONObject hideData = new JSONObject();
                hideData.put("bid", ((BusinessModel) argument).getBid());
                hideRequest.put("data", hideData);
                String hideBody = new JSONObject()
                        .put("type", "update")
                        .put("param", hideRequest).toString();
                hideBody.getClass();
                byte[] hideBytes = hideBody.getBytes(Charsets.UTF_8);
                hideBytes.getClass();
                return hideBytes;
            case 2:
                JSONObject orderEnvelope = new JSONObject();
                JSONObject orderRequest = new JSONObject();
                JSONObject orderData = new JSONObject();
                // Kind 2 reads the user id from the activity's shared preferences, so target must
                // be an AppSubscriptionActivity; the activity is also passed to AppContext.init
                // before the order data is filled.
                Context context = (AppSubscriptionActivity) target;
                SharedPreferences sharedPreferences = context.getSharedPreferences("in.brasaro.crafty",
                        0);
                sharedPreferences.getClass();
                new CraftyDatabaseHelper(context, "in.brasaro.crafty", null, 11);
                AppContext.init(context);
                new OkHttpClient();
                String userInfo = sharedPreferences.getString("appUserInfo", "");
                // A missing appUserInfo preference falls back to an empty string; an unparsable
                // value, or one without user_id, raises JSONException, which the catch below turns
                // into AuthFailureError.
                String userId = new JSONObject(userInfo != null ? userInfo : "").getString("user_id");
                userId.getClass();
                orderData.put("user", userId);
                orderData.put("type", (String) argument);
                // The currency is fixed at INR; argument supplies the order type.
                orderData.put("currency", "INR");
                orderRequest.put("task", "razorpayOrder");
                orderRequest.put("data", orderData);
                String orderBody = TextUtils2.putPairsToString(orderEnvelope, "type", "add", "param", orderRequest).toString();
                orderBody.getClass();
                byte[] orderBytes = orderBody.getBytes(Charsets.UTF_8);
                orderBytes.getClass();
                return orderBytes;
            case 3:
                JSONObject searchRequest = TextUtils2.objectWith("task", "searchHashtag");
                // Kind 3 searches hashtags: the data object starts with order DESC and then gets
                // the keyword argument.
                JSONObject searchData = JsonBuilder.objectOf("order", "DESC");
                searchData.put("keyword", (String) argument);
                searchRequest.put("data", searchData);
                String searchBody = new JSONObject()
                        .put("type", "get")
                        .put("param", searchRequest).toString();
                searchBody.getClass();
                byte[] searchBytes = searchBody.getBytes(Charsets.UTF_8);
                searchBytes.getClass();
                return searchBytes;
            case 4:
                // Kind 4 checks an email with type get, so argument "a" yields data {"user_email":
                // "a"}.
                JSONObject emailRequest = TextUtils2.objectWith("task", "checkUserEmail");
                JSONObject emailData = new JSONObject();
                emailData.put("user_email", (String) argument);
                emailRequest.put("data", emailData);
                String emailBody = new JSONObject()
                        .put("type", "get")
                        .put("param", emailRequest).toString();
                emailBody.getClass();
                byte[] emailBytes = emailBody.getBytes(Charsets.UTF_8);
                emailBytes.getClass();
                return emailBytes;
            case 5:
                // Kind 5 fetches a sticker pack by the packId argument.
                JSONObject stickerRequest = TextUtils2.objectWith("task", "stickerPackage");
                JSONObject stickerData = new JSONObject();
                stickerData.put("packId", (String) argument);
                stickerRequest.put("data", stickerData);
                String stickerBody = new JSONObject()
                        .put("type", "get")
                        .put("param", stickerRequest).toString();
                stickerBody.getClass();
                byte[] stickerBytes = stickerBody.getBytes(Charsets.UTF_8);
                stickerBytes.getClass();
                return stickerBytes;
            default:
                JSONObject templateRequest = TextUtils2.objectWith("task", "templateByCategory");
                JSONObject templateData = new JSONObject();
                templateData.put("templateCid", (String) argument);
                templateRequest.put("data", templateData);
                String templateBody = new JSONObject()
                        .put("type", "get")
                        .put("param", templateRequest).toString();
                templateBody.getClass();
                byte[] templateBytes = templateBody.getBytes(Charsets.UTF_8);
                templateBytes.getClass();
                return templateBytes;
        }
        } catch (JSONException e) {
            // Volley's getBody may only throw AuthFailureError, so the checked JSONException is
            // rethrown as one carrying its message text.
            throw new AuthFailureError(e.toString());
        }
    }

    @Override
    public final Map getHeaders() throws AuthFailureError {
        try {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 and 4 send plain headers and the rest send auth headers; kinds 0 and 1 reuse the
        // client held in target, while the others wrap the activity in a new CraftyApiClient with
        // 3.
        switch (kind) {
            case 0:
                return ((CraftyApiClient) target).buildHeaders();
            case 1:
                return ((CraftyApiClient) target).buildAuthHeaders();
            case 2:
                return new CraftyApiClient((AppSubscriptionActivity) target, 3).buildAuthHeaders();
            case 3:
                return new CraftyApiClient((SearchActivity) target, 3).buildAuthHeaders();
            case 4:
                return new CraftyApiClient((SocialLoginActivity) target, 3).buildHeaders();
            case 5:
                return new CraftyApiClient((StickerPackageActivity) target, 3).buildAuthHeaders();
            default:
                return new CraftyApiClient((WebCreatorCategoryTemplateActivity) target, 3).buildAuthHeaders();
        }
        } catch (JSONException e) {
            throw new AuthFailureError(e.toString());
        }
    }
}
