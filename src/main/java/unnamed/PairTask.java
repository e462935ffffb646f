package unnamed;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

/** Logs an activity (a name and its data) for the user with the server. */
public final class PairTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final CraftyApiClient client;
    public final String first;
    public final String second;

    public PairTask(CraftyApiClient client, String first, String second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.client = client;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PairTask(this.client, this.first, this.second, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PairTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            JSONObject log = new JSONObject().put("logName", this.first).put("data", this.second);
            JSONObject data = new JSONObject().put("log", log.toString()).put("user_uid", this.client.getUserId());
            this.client.postTask("add", "logActivity", data, new ResponseHandler(this.client, 8));
        } catch (JSONException e) {
            Log.e("CRAFTY", e.toString());
        }
        return Unit.INSTANCE;
    }
}
