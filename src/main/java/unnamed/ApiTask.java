package unnamed;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CraftyApiClient's background calls: kind 0 refreshes the user's details and points, kind 1
 * fetches the app data.
 */
public final class ApiTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final CraftyApiClient client;

    public ApiTask(CraftyApiClient client, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApiTask(this.client, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApiTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CraftyApiClient client = this.client;
        try {
            if (this.kind == 0) {
                // Only a logged-in user has details to refresh.
                if (((PreferenceStore) client.helper).get("appUserInfo").length() == 0) {
                    return Unit.INSTANCE;
                }
                JSONObject user = new JSONObject().put("user_id", client.getUserId());
                client.postTask("get", "getUserDetails", user, new ResponseHandler(client, 9));
                client.postTask("get", "getUserPoints", user, new ResponseHandler(client, 2));
            } else {
                client.postTask("get", "getAppData", new JSONObject().put("device_id", client.getDeviceId()), new ResponseHandler(client, 1));
            }
        } catch (JSONException e) {
            Log.e("CRAFTY", e.toString());
        }
        return Unit.INSTANCE;
    }
}
