package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ActionMode;

import androidx.collection.SimpleArrayMap;
import android.view.Menu;
import android.view.MenuItem;



import in.brasaro.crafty.R;
import in.brasaro.crafty.model.BusinessModel;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import kotlin.text.Charsets;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Each constructor fills the four untyped slots (context, helper, queue, state) with different
 * objects, and each method casts them to the types its matching constructor stored, so a method
 * works only on an instance built by that constructor.
 */
public final class CraftyApiClient {

    public static CraftyApiClient instance;
    public static final Object lock = new Object();
    public Object helper;
    public Object queue;
    public final Object state;
    public final Object context;

    /**
     * Mode 3 sets up preferences, the local database (version 11) and the context-bound helper.
     * Every other mode builds the broadcast receiver and action maps plus a handler on the main
     * looper.
     */
    public CraftyApiClient(Context context, int mode) {
        switch (mode) {
            case 3:
                {
                    this.context = context;
                    this.helper = new PreferenceStore(context, 0);
                    this.queue = new CraftyDatabaseHelper(context, "in.brasaro.crafty", null, 11);
                    this.state = Volley.newRequestQueue(context);
                    new OkHttpClient();
                    return;
                }
            default:
                this.helper = new HashMap<>();
                this.queue = new HashMap<>();
                this.state = new ArrayList<>();
                this.context = context;
                return;
        }
    }

    /**
     * Hashes a random UUID with MD5 and hex-encodes it at two lowercase digits per byte, so the
     * 16-byte digest always gives 32 characters. For example, byte 0x0a becomes "0a".
     */
    public static String generateRequestId() {
        try {
            String requestId = UUID.randomUUID().toString();
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = requestId.getBytes(Charsets.UTF_8);
            byte[] digest = messageDigest.digest(bytes);
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            int length = digest.length;
            for (int i = 0; i < length; i++) {
                Byte valueOf = Byte.valueOf(digest[i]);
                if (i > 0) {
                    sb.append((CharSequence) "");
                }
                sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{valueOf}, 1)));
            }
            sb.append((CharSequence) "");
            return sb.toString();
        } catch (Throwable thrown) {
            // Checked exceptions such as a missing digest algorithm leave through rethrow
            // undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * Lazily creates the shared instance under lock, so concurrent first callers get the same
     * object. Mode 1 takes the default branch, built from the application context.
     */
    public static CraftyApiClient getInstance(Context contextProvider) {
        CraftyApiClient craftyApiClient;
        synchronized (lock) {
            if (instance == null) {
                instance = new CraftyApiClient(contextProvider.getApplicationContext(), 1);
            }
            craftyApiClient = instance;
        }
        return craftyApiClient;
    }

    public void sendBroadcast(Intent intent) {
        synchronized ((HashMap) this.helper) {
            intent.getAction();
            String type = intent.resolveTypeIfNeeded(((Context) this.context).getContentResolver());
            intent.getData();
            String scheme = intent.getScheme();
            intent.getCategories();
            int logging;
            // Flag 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION, which turns on the verbose resolution
            // logging below.
            if ((intent.getFlags() & 8) != 0) {
                logging = 1;
            } else {
                logging = 0;
            }
            if (logging != 0) {
                Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + intent);
            }
            ArrayList list = (ArrayList) ((HashMap) this.queue).get(intent.getAction());
            if (list != null) {
                if (logging != 0) {
                    Log.v("LocalBroadcastManager", "Action list: " + list);
                }
                if (list.size() > 0) {
                    if (list.get(0) != null) {
                        throw new ClassCastException();
                    }
                    if (logging != 0) {
                        throw null;
                    }
                    throw null;
                }
            }
        }
    }

    /**
     * Rebuilds the business table from the stored JSON. All rows are deleted first, so the table
     * mirrors the preference. A delete failure is ignored.
     */
    public void saveBusinesses(boolean keepCurrentBiz) {
        SQLiteDatabase writableDatabase = ((CraftyDatabaseHelper) this.queue).getWritableDatabase();
        if (writableDatabase != null) {
            try {
                writableDatabase.execSQL("DELETE FROM crafty_business");
            } catch (SQLiteException unused) {
            }
        }
        try {
            PreferenceStore preferenceStore = (PreferenceStore) this.helper;
            String string = preferenceStore.prefs.getString("user_business", "");
            if (string == null) {
                string = "";
            }
            Log.e("BIZ", string);
            PreferenceStore preferenceStore2 = (PreferenceStore) this.helper;
            String string2 = preferenceStore2.prefs.getString("user_business", "");
            if (string2 == null) {
                string2 = "";
            }
            // An empty or missing preference makes JSONArray throw and is only logged. The "No
            // Business found" branch is reached only for an empty array.
            JSONArray jSONArray = new JSONArray(string2);
            if (jSONArray.length() > 0) {
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    BusinessModel businessModel = new BusinessModel();
                    // The logo URL is uploadUrl + logo + ".jpg". For example, uploadUrl "u/" and
                    // logo "a1" give "u/a1.jpg". An unreadable config yields just "a1.jpg".
                    String string3 = getUrl("uploadUrl") + jSONObject.getString("logo") + ".jpg";
                    businessModel.setId(jSONObject.getInt("ID"));
                    businessModel.setBid(jSONObject.getString("bid"));
                    businessModel.setUid(jSONObject.getString("uid"));
                    businessModel.setName(jSONObject.getString("name"));
                    businessModel.setEmail(jSONObject.getString("email"));
                    businessModel.setAddress(jSONObject.getString("address"));
                    businessModel.setMobile(jSONObject.getString("mobile"));
                    businessModel.setWebsite(jSONObject.getString("website"));
                    businessModel.setPrimary(jSONObject.getString("biz_primary"));
                    businessModel.setSecondary(jSONObject.getString("secondary"));
                    businessModel.setGstno(jSONObject.getString("gstno"));
                    businessModel.setVerified(jSONObject.getInt("verified"));
                    businessModel.setUpiid(jSONObject.getString("upiid"));
                    businessModel.setUsername(jSONObject.getString("username"));
                    businessModel.setFrame(jSONObject.getString("frame"));
                    businessModel.setLogo(string3);
                    ((CraftyDatabaseHelper) this.queue).insertBusiness(businessModel);
                    // Each entry overwrites currentBizId, so the last entry's ID wins when
                    // keepCurrentBiz is false.
                    if (!keepCurrentBiz) {
                        ((PreferenceStore) this.helper).putInt(jSONObject.getInt("ID"), "currentBizId");
                    }
                    ((PreferenceStore) this.helper).putBoolean("isBizAdded", true);
                }
            } else {
                Log.e("BIZ", "No Business found");
            }
        } catch (JSONException myError) {
            Log.e("BIZ", myError.toString());
        }
    }

    public void launchPairTask(String first, String second) {
        CoroutineDispatcher background = Dispatchers.getDefault();
        MainCoroutineDispatcher main = Dispatchers.getMain();
        PairTask pairTask = new PairTask(this, first, second, null, 0);
        // Launched on the main dispatcher in the global scope, so the task is not tied to any
        // screen's lifetime.
        BuildersKt.launch(GlobalScope.INSTANCE, main, CoroutineStart.DEFAULT, pairTask);
    }

    // Depth-first walk that appends nodes after their dependencies.
    public void visit(Object node, ArrayList result, HashSet visiting) {
        if (result.contains(node)) {
            return;
        }
        if (!visiting.contains(node)) {
            visiting.add(node);
            ArrayList edges = (ArrayList) ((SimpleArrayMap) this.helper).get(node);
            if (edges != null) {
                int size = edges.size();
                for (int i = 0; i < size; i++) {
                    visit(edges.get(i), result, visiting);
                }
            }
            visiting.remove(node);
            result.add(node);
            return;
        }
        throw new RuntimeException("This graph contains cyclic dependencies");
    }

    /**
     * Posts the API envelope {"type", "param": {"task", "data"}} to the API URL; the handler gets
     * the answer or the error.
     */
    public void postTask(String type, String task, JSONObject data, ResponseHandler handler) throws JSONException {
        final byte[] body = new JSONObject().put("type", type)
                .put("param", new JSONObject().put("task", task).put("data", data)).toString().getBytes(Charsets.UTF_8);
        StringRequest request = new StringRequest(1, getApiUrl(), handler, handler) {
            @Override
            public byte[] getBody() {
                return body;
            }

            @Override
            public Map<String, String> getHeaders() {
                return buildHeaders();
            }
        };
        request.setShouldCache(false);
        ((RequestQueue) this.state).add(request);
    }

    public void fetchRemoteConfig() {
        try {
            postTask("get", "getRemoteConfig", new JSONObject(), new ResponseHandler(this, 7));
        } catch (JSONException e) {
            Log.e("CRAFTY", e.toString());
        }
    }

    // Asks whether the service is under maintenance; the answer is stored as isUnderMaintenance.
    public void checkStatus() {
        try {
            postTask("get", "checkMaintenance", new JSONObject(), new ResponseHandler(this, 4));
        } catch (JSONException e) {
            Log.e("CRAFTY", e.toString());
        }
    }

    // Keeps a pending value and its flag, which a completed login clears.
    public void storeString(String value) {
        ((PreferenceStore) this.helper).putString("pendingData", value);
    }

    public void storeFlag(boolean value) {
        ((PreferenceStore) this.helper).putBoolean("pendingFlag", value);
    }

    public String getApiUrl() {
        // An empty stableApiUrl, including a missing or unreadable remote config, falls back to
        // the built-in base URL.
        if (getUrl("stableApiUrl").length() == 0) {
            return "https://crafty.example/v1/";
        }
        return getUrl("stableApiUrl");
    }

    /**
     * Any JSON problem, such as missing appdata, config or key, or a non-boolean value, reads as
     * false.
     */
    public boolean getConfigFlag(String str) {
        try {
            String string = ((PreferenceStore) this.helper).prefs.getString("appdata", "");
            if (string == null) {
                string = "";
            }
            return new JSONObject(string).getJSONObject("config").getBoolean(str);
        } catch (JSONException unused) {
            return false;
        }
    }

    public void refresh() {
        CoroutineDispatcher background = Dispatchers.getDefault();
        MainCoroutineDispatcher main = Dispatchers.getMain();
        ApiTask apiTask = new ApiTask(this, null, 0);
        BuildersKt.launch(GlobalScope.INSTANCE, main, CoroutineStart.DEFAULT, apiTask);
    }

    public String getUrl(String str) {
        // Expects remote config shaped as {"url": {name: value}}. Any failure is logged and gives
        // "".
        String string = ((PreferenceStore) this.helper).prefs.getString("crafty_remote_config", "");
        if (string == null) {
            string = "";
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            return jSONObject.getJSONObject("url").getString(str);
        } catch (JSONException myError) {
            Log.e("CRAFTY", myError.toString());
            return "";
        }
    }

    public String getSetting(String str) {
        try {
            String string = ((PreferenceStore) this.helper).prefs.getString("appdata", "");
            if (string == null) {
                string = "";
            }
            // Missing or unreadable settings give "", the same as an empty value.
            return new JSONObject(string).getJSONObject("settings").getString(str);
        } catch (JSONException unused) {
            return "";
        }
    }

    public void fetchAppData(String str) {
        CoroutineDispatcher background = Dispatchers.getDefault();
        MainCoroutineDispatcher main = Dispatchers.getMain();
        ApiTask apiTask = new ApiTask(this, null, 1);
        BuildersKt.launch(GlobalScope.INSTANCE, main, CoroutineStart.DEFAULT, apiTask);
    }

    public HashMap<String, String> buildHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Content-Type", "application/json");
        hashMap.put("Accept", "application/json");
        hashMap.put("Access-Control-Allow-Origin", "true");
        hashMap.put("Crafty-Device-Id", getDeviceId());
        // A fresh request ID is made on every call, so a map must not be reused across requests.
        hashMap.put("Crafty-Request-Id", UUID.randomUUID().toString());
        hashMap.put("Crafty-App-Code", ((Context) this.context).getString(R.string.app_code));
        hashMap.put("Crafty-App-Version", ((Context) this.context).getString(R.string.app_version));
        PreferenceStore preferenceStore = (PreferenceStore) this.helper;
        hashMap.put("Crafty-Firebase-Id", preferenceStore.get("FIID"));
        hashMap.put("Crafty-Firebase-Fcm", preferenceStore.get("FCM"));
        hashMap.put("Crafty-Plateform", preferenceStore.get("Android"));
        return hashMap;
    }

    public HashMap<String, String> buildAuthHeaders() throws JSONException {
        String emptyString = "";
        PreferenceStore preferenceStore = (PreferenceStore) this.helper;
        // Throws JSONException when user info is absent (an empty string does not parse) or lacks
        // user_id or user_csrftoken.
        String userInfo = preferenceStore.prefs.getString("appUserInfo", "");
        JSONObject jSONObject = new JSONObject(userInfo == null ? "" : userInfo);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Content-Type", "application/json");
        hashMap.put("Accept", "application/json");
        hashMap.put("Access-Control-Allow-Origin", "true");
        hashMap.put("Crafty-User-Id", jSONObject.getString("user_id"));
        hashMap.put("Crafty-Csrf", jSONObject.getString("user_csrftoken"));
        hashMap.put("Crafty-Device-Id", getDeviceId());
        hashMap.put("Crafty-Request-Id", UUID.randomUUID().toString());
        hashMap.put("Crafty-Session-Id", preferenceStore.get("session_id"));
        hashMap.put("Crafty-App-Code", ((Context) this.context).getString(R.string.app_code));
        hashMap.put("Crafty-App-Version", ((Context) this.context).getString(R.string.app_version));
        // Null preference values are sent as empty headers rather than being left out.
        String fIID = preferenceStore.prefs.getString("FIID", "");
        if (fIID == null) {
            fIID = "";
        }
        hashMap.put("Crafty-Firebase-Id", fIID);
        String fCM = preferenceStore.prefs.getString("FCM", "");
        if (fCM == null) {
            fCM = "";
        }
        hashMap.put("Crafty-Firebase-Fcm", fCM);
        String anroid = preferenceStore.prefs.getString("Android", "");
        if (anroid != null) {
            emptyString = anroid;
        }
        hashMap.put("Crafty-Platform", emptyString);
        hashMap.put("Authorization", "Bearer " + jSONObject.getString("user_csrftoken"));
        return hashMap;
    }

    public String getDeviceId() {
        // Reads Settings.Secure.ANDROID_ID for this device.
        return Settings.Secure.getString(((Context) this.context).getContentResolver(), "android_id");
    }

    public String getUserId() throws JSONException {
        // Throws JSONException when appUserInfo is missing or has no user_id.
        return new JSONObject(((PreferenceStore) this.helper).get("appUserInfo")).getString("user_id");
    }

    public boolean isAdsEnabled() {
        // Ads are on only for non-premium users whose config flag is true.
        boolean configFlag = !isPremium() ? getConfigFlag("isAdmobAdEnable") : false;
        return (configFlag && !isPremium()) ? getConfigFlag("isAdmobAdEnable") : false;
    }

    public boolean isPremium() {
        PreferenceStore preferenceStore = (PreferenceStore) this.helper;
        // The absent preference counts as not premium.
        return preferenceStore.prefs.getBoolean("isPremiumEnabled", false);
    }

    public void saveAppData(JSONObject jSONObject) {
        CoroutineDispatcher background = Dispatchers.getDefault();
        MainCoroutineDispatcher main = Dispatchers.getMain();
        BackgroundTask backgroundTask = new BackgroundTask(this, jSONObject, null, 0);
        BuildersKt.launch(GlobalScope.INSTANCE, main, CoroutineStart.DEFAULT, backgroundTask);
    }

    public CraftyApiClient(Object first, Object second, Object third, Object fourth) {
        this.context = first;
        this.helper = second;
        this.queue = third;
        this.state = fourth;
    }

    public CraftyApiClient(Context menuContext, ActionMode.Callback callback) {
        this.helper = menuContext;
        this.context = callback;
        this.queue = new ArrayList<>();
        this.state = new SimpleArrayMap();
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
