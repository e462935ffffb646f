/*
 * Routes callbacks from many single-method listener interfaces through one class: Android UI
 * listeners, Volley, Play Billing, Play Services tasks, Firebase in-app messaging and reflective
 * object creation. Each instance holds an arbitrary target and an integer kind. Every callback
 * casts target to the type it expects, so the caller must build the instance with a target that
 * matches the callback it registers; otherwise the cast throws ClassCastException. onRefresh,
 * onMenuItemClick, onSuccess, accept, getComponents and get branch on kind to choose among several
 * targets, and the other callbacks ignore kind. Checked exceptions that the callback interfaces do
 * not declare are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.credentials.playservices.HiddenActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.razorpay.PhoneNumberHintHelper;

import android.os.CancellationSignal;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import in.brasaro.crafty.OnboardActivity;
import in.brasaro.crafty.ui.AddBusinessActivity;
import in.brasaro.crafty.ui.AllBusinessActivity;
import in.brasaro.crafty.ui.SettingActivity;
import in.brasaro.crafty.ui.payments.GooglePayActivity;
import in.brasaro.crafty.ui.screen.CoinActivity;
import in.brasaro.crafty.ui.screen.SearchActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenCategoryActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenFeed;
import in.brasaro.crafty.ui.screen.aigen.RemoveBackgroundActivity;
import in.brasaro.crafty.ui.screen.filters.FilterActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

/**
 * One instance serves one role, fixed at construction by the pair of target and kind, and holds no
 * mutable state of its own.
 */
public final class CallbackDispatcher
        implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener, SuccessContinuation, Supplier,
        ValueConsumer, DeferredHandler, AcknowledgePurchaseResponseListener, OnSuccessListener, CancellationSignal.OnCancelListener, ResultCallback4,
        ActivityResultCallback<ActivityResult>, Response.ErrorListener, Response.Listener<String>, OnCompleteListener, ComponentCreator, BottomNavigationView.OnNavigationItemSelectedListener {
    // selects which of the callbacks below this instance performs
    public final int kind;
    /**
     * This is the object the callback acts on, for example a GooglePayActivity for purchase
     * acknowledgements; its runtime type must match what the chosen callback casts it to.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second; both are stored unchanged and never reassigned.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        GooglePayActivity googlePayActivity = (GooglePayActivity) target;
        // Only response code 0 is acted on; every other code returns silently without touching
        // preferences.
        int code = billingResult.getResponseCode();
        if (code == 0) {
            PreferenceStore preferenceStore = googlePayActivity.preferences;
            // A null store means the late-initialised field was never set, so the helper throws;
            // the throw null after it is never reached and only ends the path for flow analysis.
            if (preferenceStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ls");
                throw null;
            }
            // The flag is written before recreate, so the rebuilt activity sees play_subscription
            // as true if it reads the flag.
            preferenceStore.putBoolean("play_subscription", true);
            googlePayActivity.recreate();
            return;
        }
    }

    @Override
    public void onErrorResponse(VolleyError otpResult) {
        // Any Volley error just closes the dialog passed as target; the error itself is neither
        // logged nor inspected.
        AlertDialog dialog = (AlertDialog) target;
        int i = SearchActivity.INITIAL_FLAG;
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        try {
            RemoveBackgroundActivity removeBackgroundActivity = (RemoveBackgroundActivity) target;
            int i = RemoveBackgroundActivity.DEFAULT_CODE;
            // Only result code -1 loads an image; any other result leaves the preview as it was.
            if (activityResult.getResultCode() == -1) {
                Intent intent = activityResult.getData();
                Uri data = intent != null ? intent.getData() : null;
                ContentResolver contentResolver = removeBackgroundActivity.getContentResolver();
                Bitmap decodeStream;
                // try-with-resources closes the stream even when decoding throws; BitmapFactory
                // returns null for data it cannot decode, and that null is passed on to the
                // preview.
                try (InputStream openInputStream = contentResolver.openInputStream(data)) {
                    decodeStream = BitmapFactory.decodeStream(openInputStream);
                }
                ImageView imageView = removeBackgroundActivity.previewImage;
                if (imageView != null) {
                    imageView.setImageBitmap(decodeStream);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageView");
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as a missing file reported by openInputStream, escape
            // unchanged because the callback interface declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResponse(String response) {
        SearchActivity searchActivity = (SearchActivity) target;
        int i = SearchActivity.INITIAL_FLAG;
        try {
            // A reply counts only when its code field equals 200, and then the nested result
            // object goes to fetchDetail. A missing field or malformed text throws JSONException,
            // which is swallowed, so a bad reply leaves the screen unchanged.
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject.getInt("code") == 200) {
                JSONObject result = jSONObject.getJSONObject("result");
                searchActivity.fetchDetail(result);
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Pulls one value from the provider and stores it as the messenger's delegate; a later call
     * overwrites the earlier delegate.
     */
    @Override
    public void bindValue(ValueSupplier provider) {
        ((DeferredMessenger) target).delegate = provider.get();
    }

    @Override
    public void onRefresh() {
        CoroutineScope coroutineScope;
        int i = this.kind;
        coroutineScope = GlobalScope.INSTANCE;
        Object obj = this.target;
        // Kind 0 refreshes AigenCategoryActivity, kind 1 refreshes AigenFeed and any other kind
        // refreshes CoinActivity; each branch posts a UI task and then launches its load job in
        // GlobalScope.
        switch (i) {
            case 0:
                AigenCategoryActivity aigenCategoryActivity = (AigenCategoryActivity) obj;
                int position = AigenCategoryActivity.NO_POSITION;
                try {
                    aigenCategoryActivity.runOnUiThread(new AigenUiTask(aigenCategoryActivity, 0));
                    // launch returns once the job is scheduled, so the finally block hides the
                    // refresh spinner straight away rather than after loading ends; the finally
                    // block also runs if launching throws.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AigenLoadJob(aigenCategoryActivity, null, 1));
                    return;
                } finally {
                    SwipeRefreshLayout swipeRefreshLayout = aigenCategoryActivity.mSwipeRefreshLayout;
                    // If the layout field is unset, this throw replaces any exception coming from
                    // the try block.
                    if (swipeRefreshLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefreshLayout");
                        throw null;
                    }
                    swipeRefreshLayout.setRefreshing(false);
                }
            case 1:
                AigenFeed aigenFeed = (AigenFeed) obj;
                int tab = AigenFeed.DEFAULT_TAB;
                try {
                    aigenFeed.runOnUiThread(new FeedUiTask(aigenFeed, 0));
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedLoadJob(aigenFeed, null, 3));
                    return;
                } finally {
                    SwipeRefreshLayout swipeRefreshLayout2 = aigenFeed.mFeedCategorySwipeRefreshLayout;
                    if (swipeRefreshLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFeedCategorySwipeRefreshLayout");
                        throw null;
                    }
                    swipeRefreshLayout2.setRefreshing(false);
                }
            default:
                CoinActivity coinActivity = (CoinActivity) obj;
                int index = CoinActivity.DEFAULT_INDEX;
                try {
                    coinActivity.runOnUiThread(new ActivityTask(coinActivity, 6));
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoinLoadJob(coinActivity, null, 1));
                    return;
                } finally {
                    SwipeRefreshLayout swipeRefreshLayout3 = coinActivity.mSwipeRefreshLayout;
                    if (swipeRefreshLayout3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefreshLayout");
                        throw null;
                    }
                    swipeRefreshLayout3.setRefreshing(false);
                }
        }
    }

    /**
     * Delivers content committed by an input method to the InputConnection target, wrapped as a
     * ClipData payload. Returns false if the permission request fails; otherwise returns true
     * exactly when receiveContent returns null.
     */
    public boolean commitContent(ParamsKeys params, int i, Bundle bundle) {
        InputConnection inputConnection = (InputConnection) this.target;
        Object obj = params.contentInfo;
        // On API 25 and above, when bit 1 of the flags is set, read permission is requested first
        // and the unwrapped content info is attached to the extras.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((ContentInfoWrapper) obj).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoWrapper) obj).unwrap();
            // The caller's bundle is copied, never modified, and a null bundle becomes a new empty
            // one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // Both branches build the same payload, the clip with source 2: API 31 and above use
        // MenuListener, earlier versions use LegacyContentBuilder.
        ContentInfoWrapper contentInfo = (ContentInfoWrapper) obj;
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        CustomTabsBuilder subscription;
        if (Build.VERSION.SDK_INT >= 31) {
            subscription = new MenuListener(clipData, 2);
        } else {
            LegacyContentBuilder subscription2 = new LegacyContentBuilder();
            subscription2.clip = clipData;
            subscription2.source = 2;
            subscription = subscription2;
        }
        // bundle can still be null here when the permission branch was skipped, and it is passed
        // to setExtras as it is.
        subscription.setDataUri(contentInfo.getLinkUri());
        subscription.setExtras(bundle);
        if (ViewContentHelper.receiveContent(inputConnection, subscription.build()) == null) {
            return true;
        }
        return false;
    }

    /**
     * Forwards cancellation straight to the target and keeps no state of its own.
     */
    @Override
    public void onCancel() {
        ((CancelTarget) target).cancel();
    }

    @Override
    public void onComplete(Task task) {
        // Opens OnboardActivity whether the task succeeded or failed, because the task is never
        // inspected; setFlags replaces any flags already on the intent.
        SettingActivity settingActivity = (SettingActivity) target;
        int i = SettingActivity.DEFAULT_VALUE;
        Intent flags = new Intent(settingActivity, OnboardActivity.class).setFlags(268468224);
        settingActivity.startActivity(flags);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        try {
            boolean handled;
            // Kind 2 handles the AllBusinessActivity toolbar, and any other kind is treated as the
            // FilterActivity toolbar.
            switch (this.kind) {
                default:
                    FilterActivity filterActivity = (FilterActivity) target;
                    int i = FilterActivity.DEFAULT_FILTER;
                    int itemId = menuItem.getItemId();
                    // The two filter items differ only in the boolean passed to processImage,
                    // false for the first id and true for the second; any other id returns false,
                    // reporting the click as unhandled.
                    if (itemId == 2131296714) {
                        ImageView imageView = filterActivity.imageView;
                        if (imageView != null) {
                            filterActivity.processImage(imageView, filterActivity, false);
                            handled = true;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("imageView");
                            throw null;
                        }
                    } else if (itemId == 2131296715) {
                        ImageView imageView2 = filterActivity.imageView;
                        if (imageView2 != null) {
                            filterActivity.processImage(imageView2, filterActivity, true);
                            handled = true;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("imageView");
                            throw null;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                case 2:
                    AllBusinessActivity allBusinessActivity = (AllBusinessActivity) target;
                    int itemId2 = menuItem.getItemId();
                    // One id opens the add-business flow through the activity's own method, a
                    // second starts AddBusinessActivity directly and a third runs a business sync;
                    // any other id returns false.
                    if (itemId2 == 2131296377) {
                        allBusinessActivity.openAddBusiness();
                        return true;
                    }
                    if (itemId2 != 2131296383) {
                        if (itemId2 != 2131296385) {
                            return false;
                        }
                        // The sync logs an analytics event and records a businessSyncStart entry
                        // with null data. It then tells the user that the data loads on next
                        // launch and calls saveBusinesses(false) on a second, fresh client.
                        ValueHolder2 manager = allBusinessActivity.analyticsManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                            throw null;
                        }
                        manager.firebaseAnalytics.logEvent("business_sync_click", null);
                        CraftyApiClient craftyApiClient = new CraftyApiClient(allBusinessActivity, 3);
                        JSONObject put = new JSONObject().put("logName", "businessSyncStart").put("data", (Object) null);
                        craftyApiClient.saveAppData(put);
                        Toast.makeText(allBusinessActivity, "New data will be load on next launch", 0).show();
                        new CraftyApiClient(allBusinessActivity, 3).saveBusinesses(false);
                        return true;
                    }
                    allBusinessActivity.startActivity(new Intent(allBusinessActivity, AddBusinessActivity.class));
                    return true;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the handlers, such as JSONException thrown by put, are
            // rethrown without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 20: MainActivity's bottom bar. The item handling lives in MultiHandler's default
     * onItemSelected branch, which answers the negation of the listener's result.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // A new handler wrapping this dispatcher is built for every selection, with null as its
        // first argument.
        return !new MultiHandler(this, 20).onItemSelected(null, menuItem);
    }

    @Override
    public void onSuccess(Object obj) {
        // Kinds 13 to 16 all pass the success value unchanged to a CreationCallback target. Every
        // other kind casts the value to PendingIntent and hands it, with the Activity target, to
        // PhoneNumberHintHelper.b.
        switch (this.kind){
            case 13:
                CreationCallback callback = (CreationCallback) target;
                callback.invoke(obj);
                return;
            case 14:
                CreationCallback callback2 = (CreationCallback) target;
                callback2.invoke(obj);
                return;
            case 15:
                CreationCallback callback3 = (CreationCallback) target;
                callback3.invoke(obj);
                return;
            case 16:
                CreationCallback callback4 = (CreationCallback) target;
                callback4.invoke(obj);
                return;
        }

        PhoneNumberHintHelper.b((Activity) target, (PendingIntent) obj);
    }

    @Override
    public void accept(Object obj) {
        // Kind 9 displays a triggered message, and kind 17 registers event names taken from a
        // campaign fetch. Any other kind updates the fresh-install and test-device state from a
        // campaign fetch.
        switch (this.kind){
            case 9:
                TriggeredMessage triggeredMessage = (TriggeredMessage) obj;
                InAppMessagingController controller = (InAppMessagingController) target;
                MessageDisplay messageDisplay = controller.messageDisplay;
                // Without a registered display the message is dropped silently. Otherwise a new
                // MessageDisplayCallbacks is built for each message from the factory's shared
                // stores, clock, schedulers and logger, plus this message and its triggering
                // event.
                if (messageDisplay != null) {
                    InAppMessageModel message = triggeredMessage.message;
                    CallbackFactory factory = controller.callbackFactory;
                    String triggeringEvent = triggeredMessage.triggeringEvent;
                    messageDisplay.displayMessage(message, new MessageDisplayCallbacks((ImpressionStore) factory.impressionStore, (ClockSource) factory.clock, (SchedulerSet) factory.schedulers, (RateLimiterStore) factory.rateLimiter, (CampaignCache) factory.campaignCache, (RateLimitSpec) factory.rateLimit, (MetricsLogger) factory.metricsLogger, message, triggeringEvent));
                    return;
                }
                return;
            case 17:
                CampaignsResponse response = (CampaignsResponse) obj;
                TriggerEventsManager manager = (TriggerEventsManager) target;
                // The HashSet keeps each event name once, however many campaigns or conditions
                // repeat it, and conditions with an empty event name are skipped.
                HashSet hashSet = new HashSet();
                Iterator iterator = response.getMessages().iterator();
                while (iterator.hasNext()) {
                    for (TriggeringCondition condition : (Iterable<TriggeringCondition>) ((CampaignContent) iterator.next()).getTriggeringConditions()) {
                        if (!TextUtils.isEmpty(condition.getEvent().getName())) {
                            hashSet.add(condition.getEvent().getName());
                        }
                    }
                }
                // A warning is logged when more than 50 distinct names are collected; the set is
                // then logged and registered with the event connector.
                if (hashSet.size() > 50) {
                    Logger3.warn("Too many contextual triggers defined - limiting to 50");
                }
                Logger3.info("Updating contextual triggers for the following analytics events: " + hashSet);
                manager.eventConnector.registerEvents(hashSet);
                return;
            default:
                CampaignsResponse response2 = (CampaignsResponse) obj;
                InAppLogger inAppLogger = (InAppLogger) target;
                ProductQueryParams productQueryParams = (ProductQueryParams) inAppLogger.sink;
                // Once the device is marked as a test device, later fetches change nothing here.
                if (!inAppLogger.testDevice) {
                    // While the install is still fresh, each fetch increments mode, and the fetch
                    // that brings it to 5 clears fresh_install and persists it. Starting from 0,
                    // the fifth fetch moves mode from 4 to 5 and ends the fresh-install phase.
                    if (inAppLogger.freshInstall) {
                        int launches = inAppLogger.mode + 1;
                        inAppLogger.mode = launches;
                        if (launches >= 5) {
                            inAppLogger.freshInstall = false;
                            productQueryParams.setBoolean("fresh_install", inAppLogger.freshInstall);
                        }
                    }
                    // The scan stops at the first test campaign. Finding one marks the device as a
                    // test device and persists that, which also stops the counting above on later
                    // fetches.
                    Iterator messages = response2.getMessages().iterator();
                    boolean found = false;
                    while (messages.hasNext()) {
                        if (((CampaignContent) messages.next()).isTestCampaign()) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        inAppLogger.testDevice = true;
                        productQueryParams.setBoolean("test_device", true);
                        Logger3.warn("Setting this device as a test device");
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public Task then(Object obj) {
        // Ignores the input and returns an already completed task that holds the cached target, so
        // every chained step gets the same object.
        CachedResult result = (CachedResult) target;
        return Tasks.forResult(result);
    }

    @Override
    public Object getComponents(ComponentLookup container) {
        // Kind 10 uses the display registrar and any other kind uses the core registrar; both
        // delegate to that registrar's static a with the component container.
        switch (this.kind){
            case 10:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) target, container);
            default:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) target, container);
        }
    }

    @Override
    public Object get() {
        Object obj = this.target;
        // Kind 6 calls a no-argument Constructor held as target; any other kind treats target as a
        // Class and asks UnsafeAllocation's allocator for an instance.
        switch (this.kind) {
            case 6:
                Constructor constructor = (Constructor) obj;
                Object instance = null;
                // An InstantiationException becomes a RuntimeException. An exception thrown by the
                // constructor itself is handed to ErrorLogger.fail by its cause, and an access
                // failure is handed to fail directly.
                try {
                    instance = constructor.newInstance((Object[]) null);
                } catch (InstantiationException e) {
                    String message = "Failed to invoke constructor '" + ReflectionHelper.describeConstructor(constructor) + "' with no args";
                    throw new RuntimeException(message, e);
                } catch (InvocationTargetException e2) {
                    String message = "Failed to invoke constructor '" + ReflectionHelper.describeConstructor(constructor) + "' with no args";
                    ErrorLogger.fail(message, e2.getCause());
                } catch (IllegalAccessException e3) {
                    ReflectionAccessor accessor = ReflectionHelper.accessor;
                    String message = "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.";
                    ErrorLogger.fail(message, e3);
                }
                return instance;
            default:
                Class cls = (Class) obj;
                // Any exception, checked or not, is wrapped in a RuntimeException whose message
                // names the class.
                try {
                    return UnsafeAllocation.allocator.newInstance(cls);
                } catch (Exception e4) {
                    String message = "Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.";
                    throw new RuntimeException(message, e4);
                }
        }
    }

    /**
     * Sends one gzip-compressed JSON log batch by POST to the request URL and turns the outcome
     * into a BackendResponse: a status code, an optional redirect URL and a wait time in
     * milliseconds. Failures while writing the body map to status 400 or 500 instead of throwing;
     * an IOException while reading the status or the reply still propagates.
     */
    public BackendResponse upload(SessionContext request) throws IOException {
        TransportBackend transportFactory = (TransportBackend) target;
        URL url = (URL) request.url;
        String tag = "CctTransportBackend";
        String logTag = ChannelFactory.tag(tag);
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(transportFactory.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically; a 301, 302 or 307 is returned below together
        // with its Location URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is sent only when the request carries a non-null key.
        String apiKey = (String) request.apiKey;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The body passes through a BufferedWriter into a GZIPOutputStream into the connection
        // stream; closing the gzip stream completes the compressed data.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                OutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                try {
                    MenuListener encoder = transportFactory.encoder;
                    LogRequestBatch batch = (LogRequestBatch) request.payload;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                    JsonEncoderConfig config = (JsonEncoderConfig) encoder.value;
                    JsonValueWriter jsonWriter = new JsonValueWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                    jsonWriter.write(batch);
                    // finish completes the JSON document, and flush pushes buffered text into the
                    // gzip stream before it closes; without the flush, the tail of the body would
                    // stay in the writer's buffer.
                    jsonWriter.finish();
                    jsonWriter.writer.flush();
                } catch (Throwable e3) {
                    try {
                        gzipOutputStream.close();
                    } catch (Throwable closeError) {
                        e3.addSuppressed(closeError);
                    }
                    throw e3;
                }
                gzipOutputStream.close();
            } catch (Throwable e4) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        e4.addSuppressed(closeError);
                    }
                }
                throw e4;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (EncodingError e5) {
            ChannelFactory.error(e5, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new BackendResponse(400, null, 0);
        } catch (ConnectException | UnknownHostException e6) {
            // These two exceptions are IOExceptions and must be caught before the general
            // IOException clause; they map to 500, while encoding errors and other write errors
            // map to 400.
            ChannelFactory.error(e6, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new BackendResponse(500, null, 0);
        } catch (IOException e7) {
            ChannelFactory.error(e7, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new BackendResponse(400, null, 0);
        }
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = ChannelFactory.tag(tag);
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        ChannelFactory.debug(tag, "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        ChannelFactory.debug(tag, "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // A redirect code carries the Location header as its new URL; any other non-200 code
        // returns with no URL and a zero wait.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new BackendResponse(responseCode, new URL(headerField), 0);
        } else if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0);
        } else {
            InputStream inputStream = httpURLConnection.getInputStream();
            BackendResponse urlConnectionResponse;
            try {
                InputStream inputStream2 = inputStream;
                // The reply is decompressed only when the server labels it gzip, even though gzip
                // was requested.
                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                    inputStream2 = new GZIPInputStream(inputStream);
                }
                try {
                    // Only nextRequestMillis is taken from the parsed reply, and it becomes the
                    // returned wait time.
                    long waitMillis = LogResponseParser.parse(new BufferedReader(new InputStreamReader(inputStream2))).nextRequestMillis;
                    urlConnectionResponse = new BackendResponse(responseCode, null, waitMillis);
                } catch (Throwable e) {
                    if (inputStream2 != null) {
                        try {
                            inputStream2.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    }
                    throw e;
                }
                if (inputStream2 != null) {
                    inputStream2.close();
                }
            } catch (Throwable e2) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeError) {
                        e2.addSuppressed(closeError);
                    }
                }
                throw e2;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return urlConnectionResponse;
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so any Throwable passes through. Callers
        // write throw sneakyThrow(e) so that flow analysis sees the path end, even though the call
        // itself never returns.
        throw (T) thrown;
    }
}
