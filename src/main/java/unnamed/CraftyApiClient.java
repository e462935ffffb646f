/*
 * Packs many unrelated jobs into one class with four untyped fields (context, helper, queue and
 * state) whose meaning depends on which constructor filled them. Each method casts those fields to
 * the types its matching constructor stored, so a method only works on an instance built that way
 * and otherwise fails with a ClassCastException. The app-facing form reads settings, URLs and user
 * info from a preference store, builds request headers, posts JSON envelopes through a Volley
 * queue and mirrors businesses into a local table. Other forms coalesce duplicate network
 * requests, feed a coroutine channel, wrap action-mode menus, order graph nodes, register back
 * handlers and read or write work-id rows.
 */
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

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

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
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CraftyApiClient implements Continuation, NetworkResponseWriter {

    /**
     * Shared instance, created lazily by getInstance; it is read and written only while holding
     * lock.
     */
    public static CraftyApiClient instance;
    public static final Object lock = new Object();
    /**
     * helper and queue can be reassigned after construction, while state and context are final and
     * must be set exactly once by every constructor.
     */
    public Object helper;
    public Object queue;
    public final Object state;
    public final Object context;

    /**
     * Mode 3 builds the app-facing form used by the preference, URL, header and database methods.
     * Any other mode builds the broadcast form, where helper and queue are maps and state is a
     * list.
     */
    public CraftyApiClient(Context context, int mode) {
        switch (mode) {
            case 3:
                {
                    this.context = context;
                    this.helper = new PreferenceStore(context, 0);
                    this.queue = new CraftyDatabaseHelper(context, "in.brasaro.crafty", null, 11);
                    this.state = AppContext.init(context);
                    new OkHttpClient();
                    return;
                }
            default:
                this.helper = new HashMap<>();
                this.queue = new HashMap<>();
                this.state = new ArrayList<>();
                this.context = context;
                new BroadcastHandler(this, context.getMainLooper());
                return;
        }
    }

    /**
     * Hashes the UTF-8 bytes of a fresh random UUID with MD5. Each of the 16 digest bytes then
     * becomes two lowercase hex digits, which gives a 32-character id. For example, a byte of -1
     * formats as "ff", because %x on a Byte uses its unsigned value.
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
            throw rethrow(thrown);
        }
    }

    /**
     * Mode 1 falls into the default branch of the constructor, so the singleton is the broadcast
     * form. It is bound to whatever context the provider's getApplicationContext returns, not to
     * the caller's own context.
     */
    public static CraftyApiClient getInstance(AppContextProvider contextProvider) {
        CraftyApiClient craftyApiClient;
        synchronized (lock) {
            if (instance == null) {
                instance = new CraftyApiClient(contextProvider.getApplicationContext(), 1);
            }
            craftyApiClient = instance;
        }
        return craftyApiClient;
    }

    // Puts a request on hold while another one with the same cache key is in flight.
    public synchronized boolean holdIfInFlight(NetworkRequest request) {
        // Here context is the map from cache key to waiting requests, set up by the CacheWorker
        // constructor. A key mapped to null means one request for that key is in flight and
        // nothing is waiting on it yet.
        String cacheKey = request.getCacheKey();
        HashMap waiting = (HashMap) this.context;
        if (waiting.containsKey(cacheKey)) {
            List list = (List) waiting.get(cacheKey);
            // The first duplicate finds the null placeholder and starts a new list; later
            // duplicates append to that list.
            if (list == null) {
                list = new ArrayList<>();
            }
            request.addMarker("waiting-for-response");
            list.add(request);
            ((HashMap) this.context).put(cacheKey, list);
            if (RequestLog.enabled) {
                RequestLog.verbose("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
            }
            // Returning true tells the caller not to send this request. It will be answered from
            // the first request's response, or re-sent later by onNoUsableResponse.
            return true;
        }
        // Marks the key as in flight with a null list, and makes this object the request's
        // completion listener so that it hears when the request finishes.
        waiting.put(cacheKey, null);
        request.setCompletionListener(this);
        if (RequestLog.enabled) {
            RequestLog.verbose("new request, sending to network %s", cacheKey);
        }
        return false;
    }

    /**
     * Offers the result to the channel. If the channel is closed, its cause is thrown, or a
     * ChannelException when it was closed without a cause. Only the send that finds the counter at
     * 0 launches the consumer coroutine on the stored scope; sends made while the counter is above
     * 0 just increment it. A send that fails without the channel being closed ends in
     * Failures.checkFailed.
     */
    public void handleResult(ChannelResult result) {
        try {
            Object sendResult = ((TaskChannel) this.queue).trySend(result);
            if (sendResult instanceof ClosedResult) {
                Throwable cause = ((ClosedResult) sendResult).cause;
                throw cause == null ? new ChannelException("Channel was closed normally", 1) : cause;
            }
            if (!(sendResult instanceof FailedResult)) {
                if (((AtomicInteger) this.state).getAndIncrement() == 0) {
                    KtUtils.launch((CoroutineScope) this.context, null, new CoroutineTaskLambda(this, null, 16), 3);
                }
                return;
            }
            Failures.checkFailed("Check failed.");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns the compat mode and item into platform wrappers before calling the callback. A new
     * item wrapper is made on every click, while menu wrappers are cached.
     */
    public boolean onActionItemClicked(CompatActionMode mode, MenuItem item) {
        return ((ActionMode.Callback) this.context).onActionItemClicked(wrapperFor(mode),
                new WrappedMenuItem((Context) this.helper, (CompatMenuItem) item));
    }

    public boolean onCreateActionMode(CompatActionMode mode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.context;
        WrappedActionMode wrapper = wrapperFor(mode);
        SimpleArrayMap menus = (SimpleArrayMap) this.state;
        // Caching the wrapper per menu means later callbacks for the same compat menu receive the
        // same platform Menu object.
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new WrappedMenu((Context) this.helper, (CompatMenu) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu);
    }

    /**
     * Runs when the finished request left nothing reusable. The first waiting request is promoted
     * to go to the network itself, and the rest stay parked under the key. With no waiters the key
     * stays removed, so the next request for that key goes straight out.
     */
    public synchronized void onNoUsableResponse(NetworkRequest request) {
        String cacheKey = request.getCacheKey();
        List list = (List) ((HashMap) this.context).remove(cacheKey);
        if (list != null && !list.isEmpty()) {
            if (RequestLog.enabled) {
                RequestLog.debug("%d waiting requests for cacheKey=%s; resend to network", list.size(), cacheKey);
            }
            NetworkRequest next = (NetworkRequest) list.remove(0);
            ((HashMap) this.context).put(cacheKey, list);
            next.setCompletionListener(this);
            // Re-queueing needs both the cache worker and the network queue. Without them, this
            // method leaves the promoted request listed as in flight but does not send it.
            if ((CacheWorker) this.queue != null) {
                BlockingQueue networkQueue = (BlockingQueue) this.state;
                if (networkQueue != null) {
                    try {
                        networkQueue.put(next);
                    } catch (InterruptedException e) {
                        RequestLog.error("Couldn't add request to queue. %s", e.toString());
                        Thread.currentThread().interrupt();
                        CacheWorker worker = (CacheWorker) this.queue;
                        worker.quit = true;
                        worker.interrupt();
                    }
                }
            }
        }
    }

    /**
     * A response is shared only when its cache entry's ttl has not passed: every parked request
     * for the key then gets the same response through the delivery object. A missing or expired
     * entry falls back to onNoUsableResponse. For example, a ttl 1000 ms ahead serves all waiters,
     * while a ttl 1 ms in the past re-sends one waiter.
     */
    public void onResponseReceived(NetworkRequest request, NetworkResult response) {
        CacheEntry entry = (CacheEntry) response.cacheEntry;
        if (entry != null) {
            long currentTimeMillis = System.currentTimeMillis();
            if (entry.ttl >= currentTimeMillis) {
                String cacheKey = request.getCacheKey();
                List list;
                // The map is changed under the object lock, as in the two synchronized methods,
                // but posting happens outside the lock.
                synchronized (this) {
                    list = (List) ((HashMap) this.context).remove(cacheKey);
                }
                if (list != null) {
                    if (RequestLog.enabled) {
                        RequestLog.debug("Releasing %d waiting requests for cacheKey=%s.", list.size(), cacheKey);
                    }
                    for (NetworkRequest waiting : (List<NetworkRequest>) list) {
                        ((ResponseDispatcher) this.helper).postResponse(waiting, response, null);
                    }
                }
                return;
            }
        }
        onNoUsableResponse(request);
    }

    /**
     * Works under the lock on the helper map and looks up entries registered for the intent's
     * action in the queue map. Flag 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION, which turns on verbose
     * logging of the lookup.
     */
    public void sendBroadcast(Intent intent) {
        synchronized ((HashMap) this.helper) {
            intent.getAction();
            String type = intent.resolveTypeIfNeeded(((Context) this.context).getContentResolver());
            intent.getData();
            String scheme = intent.getScheme();
            intent.getCategories();
            int logging;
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
     * Rebuilds the business table from the business list in appUserInfo, which refresh() renews. All
     * rows are deleted first, so the table mirrors that list. A delete failure is ignored.
     */
    public void saveBusinesses(boolean keepCurrentBiz) {
        // The delete runs before any parsing, so if parsing fails below, the table is left empty.
        SQLiteDatabase writableDatabase = ((CraftyDatabaseHelper) this.queue).getWritableDatabase();
        if (writableDatabase != null) {
            try {
                writableDatabase.execSQL("DELETE FROM crafty_business");
            } catch (SQLiteException unused) {
            }
        }
        try {
            PreferenceStore preferenceStore = (PreferenceStore) this.helper;
            String string = new JSONObject(preferenceStore.prefs.getString("appUserInfo", "")).optString("business");
            if (string == null) {
                string = "";
            }
            Log.e("BIZ", string);
            PreferenceStore preferenceStore2 = (PreferenceStore) this.helper;
            String string2 = new JSONObject(preferenceStore2.prefs.getString("appUserInfo", "")).optString("business");
            if (string2 == null) {
                string2 = "";
            }
            // The business value arrives as a string holding a JSON array, so it needs a second
            // parse.
            JSONArray jSONArray = new JSONArray(string2);
            if (jSONArray.length() > 0) {
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    BusinessModel businessModel = new BusinessModel();
                    // The logo URL is the remote-config uploadUrl, then the logo name, then
                    // ".jpg". For example, a base of "u/" and a logo of "a1" give "u/a1.jpg".
                    String string3 = getUrl("uploadUrl") + jSONObject.getString("logo") + ".jpg";
                    // A missing or mistyped field throws JSONException and stops the loop.
                    // Businesses already inserted stay in the table, and later ones are skipped.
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
                    // Without keepCurrentBiz, every pass overwrites currentBizId, so the last
                    // business in the array ends up selected.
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

    /**
     * Expects the four-argument Object form holding uri, verb, header map and body bytes. It
     * writes params with a firstline object, then the map through JsonWriterUtils, then the body
     * as Base64 with flag 0 (DEFAULT, which wraps lines) when the body is present.
     */
    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        String str = (String) this.context;
        String str2 = (String) this.helper;
        Map map = (Map) this.queue;
        byte[] bArr = (byte[]) this.state;
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value(str);
        jsonWriter.name("verb").value(str2);
        jsonWriter.endObject();
        JsonWriterUtils.writeMap(jsonWriter, map);
        if (bArr != null) {
            jsonWriter.name("body").value(Base64.encodeToString(bArr, 0));
        }
        jsonWriter.endObject();
    }

    /**
     * state is the handler set from the DispatchOwner constructor. A handler already in the set is
     * ignored, so each handler is registered with the registry only once, at priority -1.
     */
    public void addHandler(BackHandler handler) {
        if (((LinkedHashSet) this.state).add(handler)) {
            ((HandlerRegistry) this.helper).register(this, handler, -1);
        }
    }

    /**
     * Only priorities 0 and 1 are accepted. Any other value is reported to Failures.unsupported
     * with the value in the message, and nothing is registered.
     */
    public void addHandler(BackCallback callback, int priority) {
        if (priority != 1 && priority != 0) {
            Failures.unsupported(TextUtil.concat(priority, "Unsupported priority value: "));
            return;
        }
        if (((LinkedHashSet) this.state).add(callback)) {
            ((HandlerRegistry) this.helper).register(this, callback, priority);
        }
    }

    /**
     * Runs PairTask with both strings as a coroutine in GlobalScope on the main dispatcher. The
     * coroutine is not tied to any lifecycle, and this method returns at once.
     */
    public void launchPairTask(String first, String second) {
        CoroutineDispatcher background = Dispatchers.getDefault();
        MainCoroutineDispatcher main = Dispatchers.getMain();
        PairTask pairTask = new PairTask(this, first, second, null, 0);
        BuildersKt.launch(GlobalScope.INSTANCE, main, CoroutineStart.DEFAULT, pairTask);
    }

    // Depth-first walk that appends nodes after their dependencies.
    public void visit(Object node, ArrayList result, HashSet visiting) {
        // Nodes already placed in result are skipped, so a shared dependency appears only once.
        if (result.contains(node)) {
            return;
        }
        // visiting holds the current path. Reaching a node that is still on the path means a
        // cycle, which goes to GraphErrors.raise.
        if (!visiting.contains(node)) {
            visiting.add(node);
            // helper maps each node to the list of nodes it depends on; a node with no entry is a
            // leaf.
            ArrayList edges = (ArrayList) ((SimpleArrayMap) this.helper).get(node);
            if (edges != null) {
                int size = edges.size();
                for (int i = 0; i < size; i++) {
                    visit(edges.get(i), result, visiting);
                }
            }
            // The node leaves the path before it is added to result, so meeting it again from
            // another branch counts as done, not as a cycle. For example, edges a→b, a→c and b→c
            // give the order c, b, a.
            visiting.remove(node);
            result.add(node);
            return;
        }
        GraphErrors.raise("This graph contains cyclic dependencies");
    }

    /**
     * Posts the API envelope {"type", "param": {"task", "data"}} to the API URL; the handler gets
     * the answer or the error.
     */
    public void postTask(String type, String task, JSONObject data, ResponseHandler handler) throws JSONException {
        // The body is built once in UTF-8 and captured by the request, so getBody returns the same
        // bytes on every call. For example, type "get", task "checkMaintenance" and data {} give
        // {"type":"get","param":{"task":"checkMaintenance","data":{}}}.
        final byte[] body = new JSONObject().put("type", type)
                .put("param", new JSONObject().put("task", task).put("data", data)).toString().getBytes(Charsets.UTF_8);
        // Method 1 is POST in Volley, and the handler serves as both the success listener and the
        // error listener.
        StringRequest request = new StringRequest(1, getApiUrl(), handler, handler) {
            @Override
            public byte[] getBody() {
                return body;
            }

            @Override
            public Map<String, String> getHeaders() {
                // Headers are rebuilt on each call, so every getHeaders call carries a new
                // request-id header.
                return buildHeaders();
            }
        };
        // With caching off, each call goes to the network rather than being answered from a cached
        // reply.
        request.setShouldCache(false);
        ((RequestQueue) this.state).add(request);
    }

    /**
     * The reply goes to a ResponseHandler built with mode 7. A JSON error while building the
     * envelope is only logged.
     */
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

    /**
     * Starts a back gesture only while activePriority is 0. It marks the handler and the registry
     * entry for priority -1 as active and sets activePriority to -1, so later calls do nothing
     * until that is reset. When an event is given, it is wrapped and emitted on the registry's
     * event flow.
     */
    public void startBack(BackHandler handler, BackEventData event) {
        HandlerRegistry registry = (HandlerRegistry) this.helper;
        if (registry.activePriority == 0) {
            RegistryEntry entry = registry.entryFor(-1);
            registry.activeEntry = entry;
            registry.activePriority = -1;
            registry.activeHandler = handler;
            if (event != null) {
                if (entry != null) {
                    Objects.requireNonNull(entry.owner);
                }
                ((EventFlow) registry.events).emit(new BackEventWrapper(event));
            }
        }
    }

    /**
     * Hands the task to the OrderedExecutor built by the ExecutorService constructor.
     */
    public void execute(Runnable runnable) {
        ((OrderedExecutor) this.context).execute(runnable);
    }

    /**
     * Searches the wrappers made earlier, comparing by identity (==). A miss creates and keeps a
     * new wrapper, so the list grows with each distinct mode and is never pruned here.
     */
    public WrappedActionMode wrapperFor(CompatActionMode mode) {
        ArrayList wrappers = (ArrayList) this.queue;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            WrappedActionMode wrapper = (WrappedActionMode) wrappers.get(i);
            if (wrapper != null && wrapper.wrapped == mode) {
                return wrapper;
            }
        }
        WrappedActionMode wrapper = new WrappedActionMode((Context) this.helper, mode);
        wrappers.add(wrapper);
        return wrapper;
    }

    /**
     * Uses stableApiUrl from the remote config when getUrl finds it, and a built-in default when
     * getUrl comes back empty.
     */
    public String getApiUrl() {
        if (getUrl("stableApiUrl").length() == 0) {
            return "https://crafty.example/v1/";
        }
        return getUrl("stableApiUrl");
    }

    /**
     * Reads appdata.config.<name> as a boolean. Missing or unparseable appdata, a missing config
     * object or key, or a non-boolean value all give false.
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

    /**
     * ApiTask is launched in GlobalScope on the main dispatcher, so this method returns before any
     * of that work runs.
     */
    public void refresh() {
        CoroutineDispatcher background = Dispatchers.getDefault();
        MainCoroutineDispatcher main = Dispatchers.getMain();
        ApiTask apiTask = new ApiTask(this, null, 0);
        BuildersKt.launch(GlobalScope.INSTANCE, main, CoroutineStart.DEFAULT, apiTask);
    }

    /**
     * Looks up url.<name> in the stored remote-config JSON. Any missing piece is logged and gives
     * an empty string, which getApiUrl treats as absent.
     */
    public String getUrl(String str) {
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

    /**
     * Works like getConfigFlag but reads appdata.settings.<name> as a string, returning an empty
     * string on any JSON error without logging it.
     */
    public String getSetting(String str) {
        try {
            String string = ((PreferenceStore) this.helper).prefs.getString("appdata", "");
            if (string == null) {
                string = "";
            }
            return new JSONObject(string).getJSONObject("settings").getString(str);
        } catch (JSONException unused) {
            return "";
        }
    }

    /**
     * Starts ApiTask variant 1, in the same way refresh starts variant 0.
     */
    public void fetchAppData(String str) {
        CoroutineDispatcher background = Dispatchers.getDefault();
        MainCoroutineDispatcher main = Dispatchers.getMain();
        ApiTask apiTask = new ApiTask(this, null, 1);
        BuildersKt.launch(GlobalScope.INSTANCE, main, CoroutineStart.DEFAULT, apiTask);
    }

    /**
     * Base headers with no user identity: JSON content type, device id, a fresh random request id,
     * app code and version from resources, and stored values read through PreferenceStore.get.
     * buildAuthHeaders adds the user fields.
     */
    public HashMap<String, String> buildHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Content-Type", "application/json");
        hashMap.put("Accept", "application/json");
        hashMap.put("Access-Control-Allow-Origin", "true");
        hashMap.put("Crafty-Device-Id", getDeviceId());
        hashMap.put("Crafty-Request-Id", UUID.randomUUID().toString());
        hashMap.put("Crafty-App-Code", ((Context) this.context).getString(R.string.app_code));
        hashMap.put("Crafty-App-Version", ((Context) this.context).getString(R.string.app_version));
        PreferenceStore preferenceStore = (PreferenceStore) this.helper;
        hashMap.put("Crafty-Firebase-Id", preferenceStore.get("FIID"));
        hashMap.put("Crafty-Firebase-Fcm", preferenceStore.get("FCM"));
        hashMap.put("Crafty-Plateform", preferenceStore.get("Android"));
        return hashMap;
    }

    /**
     * Throws JSONException when appUserInfo is missing, cannot be parsed, or lacks user_id or
     * user_csrftoken, so it only works once user info has been stored. The csrf token is sent
     * twice, in its own header and as the Bearer token. Stored values are read straight from
     * prefs, and null becomes an empty string.
     */
    public HashMap<String, String> buildAuthHeaders() throws JSONException {
        String emptyString = "";
        PreferenceStore preferenceStore = (PreferenceStore) this.helper;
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

    /**
     * Reads the Settings.Secure ANDROID_ID value through the stored context's content resolver.
     */
    public String getDeviceId() {
        return Settings.Secure.getString(((Context) this.context).getContentResolver(), "android_id");
    }

    /**
     * Reads the first row matching both the work spec id and the generation, or returns null when
     * there is none. A null id is bound as SQL NULL, and `=` never matches NULL, so that case
     * always returns null.
     */
    public SystemIdRecord getSystemIdInfo(GenerationalWorkId id) {
        String workSpecId = id.workSpecId;
        int generation = id.generation;
        WorkDatabase database = (WorkDatabase_Impl) this.context;
        BoundQuery query = BoundQuery.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        query.bindLong(2, generation);
        // Refuses to run this blocking query inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        SystemIdRecord record;
        try {
            int workSpecIdColumn = CursorColumns.indexOrThrow(cursor, "work_spec_id");
            int generationColumn = CursorColumns.indexOrThrow(cursor, "generation");
            int systemIdColumn = CursorColumns.indexOrThrow(cursor, "system_id");
            boolean moveToFirst = cursor.moveToFirst();
            String none = null;
            record = null;
            if (moveToFirst) {
                String storedId = !cursor.isNull(workSpecIdColumn) ? cursor.getString(workSpecIdColumn) : none;
                int storedGeneration = cursor.getInt(generationColumn);
                int systemId = cursor.getInt(systemIdColumn);
                record = new SystemIdRecord(storedId, storedGeneration, systemId);
            }
        } finally {
            // The cursor is closed and the query released even when indexOrThrow throws because a
            // column is missing.
            cursor.close();
            query.release();
        }
        return record;
    }

    /**
     * Continuation on a token task. On success, or on a failure that zzadr.zzc does not accept,
     * the task passes through unchanged. An accepted failure fetches a new token for the stored
     * tenant with refresh set to TRUE, using the stored action, and chains the stored continuation
     * after it.
     */
    @Override
    public Object then(Task task) {
        String tenant = (String) this.context;
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            Assertions.checkNotNull(exception);
            if (zzadr.zzc(exception)) {
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i("RecaptchaCallWrapper",
                            "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant "
                            + tenant);
                }
                return ((RecaptchaHelper) this.helper).fetchToken(tenant, Boolean.TRUE, (RecaptchaAction) this.queue)
                        .continueWithTask((TokenContinuation) this.state);
            }
        }
        return task;
    }

    /**
     * Throws JSONException if appUserInfo cannot be parsed or has no user_id.
     */
    public String getUserId() throws JSONException {
        return new JSONObject(((PreferenceStore) this.helper).get("appUserInfo")).getString("user_id");
    }

    /**
     * Returns the model cached under key when it is an instance of modelClass. If the factory is
     * state-aware and has a lifecycle, saved state is attached again. Otherwise it creates a model
     * with extras carrying the key, stores it, and clears any model it replaced. Everything runs
     * under the SyncLock in state, so concurrent callers on this instance get the same model for a
     * key.
     */
    public StoredModel getModel(ModelClass modelClass, String key) {
        StoredModel model;
        synchronized ((SyncLock) this.state) {
            ModelStore store = (ModelStore) this.context;
            model = (StoredModel) store.map.get(key);
            // isInstance is false for null, so a missing key also takes the create path.
            if (modelClass.isInstance(model)) {
                ModelFactory factory = (ModelFactory) this.helper;
                if (factory instanceof StateAwareFactory) {
                    StateAwareFactory stateFactory = (StateAwareFactory) factory;
                    LifecycleRef lifecycle = stateFactory.lifecycle;
                    if (lifecycle != null) {
                        StateRegistry registry = stateFactory.registry;
                        Objects.requireNonNull(registry);
                        StateAttacher.attach(model, registry, lifecycle);
                    }
                }
            } else {
                MutableExtras extras = new MutableExtras((ModelExtras) this.queue);
                ExtraKey extraKey = ModelKeys.key;
                extras.values.put(extraKey, key);
                ModelFactory factory = (ModelFactory) this.helper;
                // Falls back to the older factory methods when the newer one is not implemented.
                try {
                    model = factory.create(modelClass, extras);
                } catch (AbstractMethodError e) {
                    try {
                        model = factory.create(KtUtils.javaClassOf(modelClass), extras);
                    } catch (AbstractMethodError e1) {
                        model = factory.create(KtUtils.javaClassOf(modelClass));
                    }
                }
                ModelStore targetStore = (ModelStore) this.context;
                // A model of another class under the same key is replaced by the new one and then
                // cleared.
                StoredModel previous = (StoredModel) targetStore.map.put(key, model);
                if (previous != null) {
                    previous.clear();
                }
            }
        }
        return model;
    }

    /**
     * Commits only if the insert returns normally. Otherwise endTransaction in the finally block
     * runs without the success mark, and the transaction rolls back.
     */
    public void insertSystemIdInfo(SystemIdRecord record) {
        WorkDatabase database = (WorkDatabase_Impl) this.context;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityInserter) this.helper).insert(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * True only when the user is not premium and the isAdmobAdEnable config flag is true. For
     * example, premium false with the flag true gives true, while premium true gives false.
     */
    public boolean isAdsEnabled() {
        boolean configFlag = !isPremium() ? getConfigFlag("isAdmobAdEnable") : false;
        return (configFlag && !isPremium()) ? getConfigFlag("isAdmobAdEnable") : false;
    }

    /**
     * Defaults to false when the preference has never been written.
     */
    public boolean isPremium() {
        PreferenceStore preferenceStore = (PreferenceStore) this.helper;
        return preferenceStore.prefs.getBoolean("isPremiumEnabled", false);
    }

    /**
     * Hands the JSON to BackgroundTask in a GlobalScope coroutine on the main dispatcher, and
     * returns immediately.
     */
    public void saveAppData(JSONObject jSONObject) {
        CoroutineDispatcher background = Dispatchers.getDefault();
        MainCoroutineDispatcher main = Dispatchers.getMain();
        BackgroundTask backgroundTask = new BackgroundTask(this, jSONObject, null, 0);
        BuildersKt.launch(GlobalScope.INSTANCE, main, CoroutineStart.DEFAULT, backgroundTask);
    }

    /**
     * Channel form used by handleResult. The channel is created with capacity Integer.MAX_VALUE
     * and the counter starts at 0. If the scope has a Job, that Job's completion runs
     * CompletionCallback with onUndelivered; a scope without a Job gets no such hook.
     */
    public CraftyApiClient(CoroutineScope scope, UndeliveredHandler onUndelivered, ConsumerBlock consumer) {
        this.context = scope;
        this.helper = consumer;
        this.queue = ChannelFactory.create(Integer.MAX_VALUE, null, 6);
        this.state = new AtomicInteger(0);
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job == null) {
            return;
        }
        job.invokeOnCompletion(new CompletionCallback(2, onUndelivered, this));
    }

    /**
     * Work-database form used by getSystemIdInfo and insertSystemIdInfo. queue and state hold two
     * SystemIdStatement variants bound to the same database.
     */
    public CraftyApiClient(WorkDatabase_Impl database) {
        this.context = database;
        this.helper = new EntityInserter(database, 2);
        this.queue = new SystemIdStatement(database, 0);
        this.state = new SystemIdStatement(database, 1);
    }

    /**
     * Mode 5 builds the graph form used by visit, where helper maps each node to its dependencies.
     * Any other mode fills three lists from ListSupport and uses the shared defaults as context.
     */
    public CraftyApiClient(int mode) {
        switch (mode) {
            case 5:
                this.context = new RecyclePool(10);
                this.helper = new SimpleArrayMap();
                this.queue = new ArrayList<>();
                this.state = new HashSet<>();
                return;
            default:
                {
                    SharedDefaults defaults = SharedDefaults.INSTANCE;
                    this.helper = ListSupport.create();
                    this.queue = ListSupport.create();
                    this.state = ListSupport.create();
                    this.context = defaults;
                    return;
                }
        }
    }

    /**
     * Model-store form used by getModel. state is a new SyncLock, so each instance has its own
     * lock.
     */
    public CraftyApiClient(ModelStore store, ModelFactory factory, ModelExtras extras) {
        this.context = store;
        this.helper = factory;
        this.queue = extras;
        this.state = new SyncLock(29);
    }

    /**
     * Builds four trackers on the application context that all share one executor:
     * BroadcastStateTracker variants 0, 1 and 2, plus a network tracker. The network tracker is
     * callback-based from API 24 and receiver-based below that.
     */
    public CraftyApiClient(Context context, CraftyApiClient executor) {
        BroadcastStateTracker chargingTracker =
                new BroadcastStateTracker(Objects.requireNonNull(context.getApplicationContext()), executor, 0);
        BroadcastStateTracker batteryTracker =
                new BroadcastStateTracker(Objects.requireNonNull(context.getApplicationContext()), executor, 1);
        Context applicationContext = context.getApplicationContext();
        String tag = NetworkTrackers.TAG;
        StateTracker networkTracker = Build.VERSION.SDK_INT >= 24
                ? new CallbackNetworkTracker(applicationContext, executor)
                : new ReceiverNetworkTracker(applicationContext, executor);
        BroadcastStateTracker storageTracker =
                new BroadcastStateTracker(Objects.requireNonNull(context.getApplicationContext()), executor, 2);
        this.context = chargingTracker;
        this.helper = batteryTracker;
        this.queue = networkTracker;
        this.state = storageTracker;
    }

    /**
     * Executor form. context is an OrderedExecutor over the given service, helper dispatches
     * through it, and queue is a Handler on the main looper.
     */
    public CraftyApiClient(ExecutorService service) {
        this.queue = new Handler(Looper.getMainLooper());
        this.state = new PostingExecutor(this, 2);
        this.context = new OrderedExecutor(service);
        this.helper = new ExecutorDispatcher((Executor) this.context);
    }

    public CraftyApiClient(ArrayList parsers, ThumbQuery query, BytePool pool, ContentResolver resolver) {
        this.context = query;
        this.helper = pool;
        this.queue = resolver;
        this.state = parsers;
    }

    /**
     * Back-handler form used by addHandler and startBack. helper is a new HandlerRegistry, and
     * queue and state start as empty insertion-ordered sets.
     */
    public CraftyApiClient(DispatchOwner owner) {
        this.context = owner;
        this.helper = new HandlerRegistry();
        new LinkedHashSet<>();
        this.queue = new LinkedHashSet<>();
        this.state = new LinkedHashSet<>();
    }

    /**
     * Request-coalescing form used by holdIfInFlight, onNoUsableResponse and onResponseReceived;
     * context starts as an empty cache-key map.
     */
    public CraftyApiClient(CacheWorker worker, BlockingQueue networkQueue, ResponseDispatcher delivery) {
        this.context = new HashMap<>();
        this.helper = delivery;
        this.queue = worker;
        this.state = networkQueue;
    }

    /**
     * Generic form whose fields take any role. writeJson expects uri, verb, headers and body; then
     * expects tenant, token helper, action and continuation.
     */
    public CraftyApiClient(Object first, Object second, Object third, Object fourth) {
        this.context = first;
        this.helper = second;
        this.queue = third;
        this.state = fourth;
    }

    /**
     * Action-mode form. helper is the context used for wrappers, queue caches mode wrappers, and
     * state caches menu wrappers.
     */
    public CraftyApiClient(Context menuContext, ActionMode.Callback callback) {
        this.helper = menuContext;
        this.context = callback;
        this.queue = new ArrayList<>();
        this.state = new SimpleArrayMap();
    }

    /**
     * Leaves queue null; only state, context and helper are set.
     */
    public CraftyApiClient(Coordinator coordinator) {
        this.state = coordinator;
        this.context = new Object();
        this.helper = new HashSet<>();
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
