/*
 * Runs one of several short background jobs picked by kind: sending a remote log entry, handing a
 * bitmap to a filter callback, applying a named filter to a bitmap, downloading a URL into a file,
 * tying a lifecycle observer to a scope, or comparing two tokens. invoke() never runs this
 * instance itself; it gets a fresh task from create() with the same value and payload and runs
 * invokeSuspend() on it once with Unit. No branch suspends, so each finishes inside that one call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import in.brasaro.crafty.ui.payments.GooglePayActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;

/**
 * Kind selects one of six task bodies. create(), invoke() and invokeSuspend() must agree on every
 * kind. Kinds 0-3 and 7 have their own branch; any other value runs the last branch (filter on an
 * ImagePreview), and create() rebuilds that branch as kind 9.
 */
public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Branch selector; create() passes it unchanged to the new task for every matched kind, so the
     * task invoke() runs takes the same branch as this one.
     */
    public final int kind;
    /**
     * Second input, typed by kind: 0 JSONObject, 1 Bitmap, 2 FilterPreview, 3 Purchase, 4
     * LifecycleBoundScope, 5 FlowSource, 6 Token, 7 File, anything else ImagePreview; a wrong type
     * fails with ClassCastException in create().
     */
    public final Object payload;
    /**
     * Not final because create() fills it after construction for kinds 4 to 6 with the coroutine
     * receiver, a CoroutineScope for 4 and 5 and a Token for 6. Other kinds keep the value they
     * were built with: a client (0), FilterPreview (1), filter name (2 and the rest), activity (3)
     * or URL string (7).
     */
    public Object value;

    public BackgroundTask(Object value, Object payload, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return new BackgroundTask((CraftyApiClient) this.value, (JSONObject) payload, completion, 0);
            case 1:
                return new BackgroundTask((FilterPreview) this.value, (Bitmap) payload, completion, 1);
            case 2:
                return new BackgroundTask((String) this.value, (FilterPreview) payload, completion, 2);
            case 3:
                return new BackgroundTask((GooglePayActivity) this.value, (Purchase) payload, completion, 3);
            case 4:
                {
                    BackgroundTask task = new BackgroundTask((LifecycleBoundScope) payload, completion, 4);
                    task.value = value;
                    return task;
                }
            case 5:
                {
                    BackgroundTask task = new BackgroundTask((FlowSource) payload, completion, 5);
                    task.value = value;
                    return task;
                }
            case 6:
                {
                    BackgroundTask task = new BackgroundTask((Token) payload, completion, 6);
                    task.value = value;
                    return task;
                }
            case 7:
                return new BackgroundTask((String) this.value, (File) payload, completion, 7);
            default:
                return new BackgroundTask((String) this.value, (ImagePreview) payload, completion, 9);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ((BackgroundTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((BackgroundTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                return ((BackgroundTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 3:
                {
                    ((BackgroundTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ((BackgroundTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ((BackgroundTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                    throw null;
                }
            case 6:
                // Kind 6 expects a Token as receiver instead of a CoroutineScope; anything else
                // fails the cast.
                return ((BackgroundTask) create((Token) p1, (Continuation) p2)).invokeSuspend(unit);
            case 7:
                return ((BackgroundTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            default:
                return ((BackgroundTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
        }
    }


    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Unit unit = Unit.INSTANCE;
            Object payload = this.payload;
            switch (kind) {
                case 0:
                    {
                        ResultKt.throwOnFailure(result);
                        CraftyApiClient client = (CraftyApiClient) this.value;
                        // Nothing is sent unless the client's isRemoteLogEnable config flag is
                        // true; otherwise the branch just returns Unit.
                        if (client.getConfigFlag("isRemoteLogEnable")) {
                            String userInfoJson = ((PreferenceStore) client.helper).prefs.getString("appUserInfo", "");
                            // A null or empty stored value is replaced with an empty object before
                            // parsing, so the JSONObject constructor never gets null or "".
                            JSONObject userJson = new JSONObject(!TextUtils.isEmpty(userInfoJson) ? userInfoJson : "{}");
                            JSONObject requestData = (JSONObject) payload;
                            LogEventTask logTask = new LogEventTask(client, requestData, userJson, null, 2);
                            // Sends the log entry from a separate coroutine.
                            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, logTask);
                        }
                        // Returns as soon as the log job is launched; in GlobalScope that job is
                        // independent of this coroutine, so its outcome and errors never reach
                        // here.
                        return unit;
                    }
                case 1:
                    {
                        ResultKt.throwOnFailure(result);
                        Log.d("FilterAdapter", "Applying filter to ImageView...");
                        Function1 onApply = ((FilterPreview) this.value).onApply;
                        Bitmap bitmap = (Bitmap) payload;
                        // The callback receives the payload bitmap on whichever thread runs this
                        // body.
                        onApply.invoke(bitmap);
                        return unit;
                    }
                case 2:
                    {
                        // Read before anything else so the original bitmap can be returned if
                        // copying or filtering throws.
                        Bitmap filtered = ((FilterPreview) payload).bitmap;
                        ResultKt.throwOnFailure(result);
                        try {
                            List filters = FilterRegistry.FILTERS;
                            ImageFilter filter = FilterRegistry.findFilter((String) this.value);
                            // The filter works on a mutable ARGB_8888 copy, so this branch never
                            // hands the preview's own bitmap to the filter; an unknown name yields
                            // the plain copy.
                            Bitmap copy = filtered.copy(Bitmap.Config.ARGB_8888, true);
                            if (filter != null) {
                                filtered = filter.apply(copy);
                            } else {
                                filtered = copy;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returns the filtered copy, the plain copy, or after a caught exception
                        // the original bitmap.
                        return filtered;
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(result);
                        Purchase purchase = (Purchase) payload;
                        TextUtils.isEmpty(purchase.getOrderId());
                        return unit;
                    }
                case 4:
                    {
                        ResultChecks.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.value;
                        LifecycleBoundScope lifecycleScope = (LifecycleBoundScope) payload;
                        LifecycleTracker lifecycle = lifecycleScope.lifecycle;
                        // A state ordered at or after INITIALIZED registers the
                        // LifecycleBoundScope as an observer; an earlier state cancels the scope's
                        // job instead, if the context holds one.
                        if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                            lifecycle.addObserver(lifecycleScope);
                        } else {
                            Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                            if (job != null) {
                                job.cancel(null);
                            }
                        }
                        return unit;
                    }
                case 5:
                    {
                        ResultChecks.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.value;
                        throw null;
                    }
                case 6:
                    {
                        ResultChecks.throwOnFailure(result);
                        Token current = (Token) this.value;
                        Token token = (Token) payload;
                        // True only for the very same instance (== rather than equals) that is
                        // neither a ValueWrapper nor a TerminalToken; one Token passed as both
                        // gives true, a ValueWrapper passed as both gives false.
                        return !(token instanceof ValueWrapper) && !(token instanceof TerminalToken) && current == token;
                    }
                case 7:
                    {
                        ResultKt.throwOnFailure(result);
                        Boolean downloaded;
                        try {
                            String url = (String) this.value;
                            URLConnection connection = new URL(url).openConnection();
                            // Non-HTTP schemes fail this cast with ClassCastException, which the
                            // catch below turns into FALSE.
                            HttpURLConnection httpConnection = (HttpURLConnection) connection;
                            httpConnection.connect();
                            // Only status 200 leads to a download; any other code, such as 404 or
                            // 304, returns FALSE without touching the file.
                            if (httpConnection.getResponseCode() == 200) {
                                InputStream inputStream = httpConnection.getInputStream();
                                File file = (File) payload;
                                // FileOutputStream truncates an existing file at this path. Both
                                // streams are closed however the copy ends.
                                try (inputStream; FileOutputStream stream = new FileOutputStream(file)) {
                                    // Copies in 1024-byte chunks until read() returns -1, writing
                                    // only the bytes actually read, so a last read of 300 bytes
                                    // writes 300.
                                    byte[] buffer = new byte[1024];
                                    while (true) {
                                        int read = inputStream.read(buffer);
                                        if (read == -1) {
                                            break;
                                        }
                                        stream.write(buffer, 0, read);
                                    }
                                }
                                // TRUE comes only after the whole stream is copied; an error
                                // partway, like a malformed URL or failed connect earlier, is
                                // printed and yields FALSE, and bytes already written stay in the
                                // file.
                                return Boolean.TRUE;
                            }
                            downloaded = Boolean.FALSE;
                        } catch (Exception e) {
                            e.printStackTrace();
                            downloaded = Boolean.FALSE;
                        }
                        return downloaded;
                    }
                default:
                    {
                        ImagePreview preview = (ImagePreview) payload;
                        ResultKt.throwOnFailure(result);
                        List filters = FilterRegistry.FILTERS;
                        ImageFilter filter = FilterRegistry.findFilter((String) this.value);
                        Bitmap bitmap = preview.bitmap;
                        // Unlike kind 2, the filter gets the preview's bitmap itself with no copy
                        // and no catch, so its exceptions propagate; an unknown name returns that
                        // same bitmap.
                        return filter != null ? filter.apply(bitmap) : bitmap;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used for kinds 4 to 6, where create() sets value right after construction; value stays null
     * until then.
     */
    public BackgroundTask(Object payload, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.payload = payload;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...), since it never returns
        // normally.
        throw (T) thrown;
    }
}
