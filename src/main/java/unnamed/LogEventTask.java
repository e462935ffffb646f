package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Sends one remote log entry (task "logActivity", RequestBodyRequest type 2) for
 * CraftyApiClient.saveAppData when the isRemoteLogEnable config flag is set (BackgroundTask
 * kind 0). The answer is not read; a failure is only logged.
 */
public final class LogEventTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CraftyApiClient client;
    public final JSONObject data;
    public final JSONObject userJson;

    public LogEventTask(CraftyApiClient client, JSONObject data, JSONObject userJson, Continuation completion, int arity) {
        super(arity, completion);
        this.client = client;
        this.data = data;
        this.userJson = userJson;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LogEventTask(client, data, userJson, completion, 2);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LogEventTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RequestQueue queue = AppContext.init((Context) client.context);
        Response.Listener<String> ignored = response -> { };
        RequestBodyRequest request = new RequestBodyRequest(data, userJson, client, client.getApiUrl(),
                ignored, new MapEntryGuard(2), 2);
        request.setShouldCache(true);
        queue.add(request);
        return Unit.INSTANCE;
    }
}
