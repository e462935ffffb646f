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
 * CraftyApiClient's calls that carry one value: kind 0 charges the points of the saved template
 * (value: its id), kind 1 sends an OTP (value: the e-mail), kind 2 fetches the user's points.
 */
public final class FetchConfigTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final CraftyApiClient client;
    public final String value;

    public FetchConfigTask(CraftyApiClient client, String value, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.client = client;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchConfigTask(this.client, this.value, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchConfigTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CraftyApiClient client = this.client;
        PreferenceStore prefs = (PreferenceStore) client.helper;
        String url = client.getApiUrl();
        try {
            switch (this.kind) {
                case 0: {
                    JSONObject user = new JSONObject(prefs.get("appUserInfo"));
                    ResponseHandler handler = new ResponseHandler(client, 2);
                    ((com.android.volley.RequestQueue) client.state).add(new RequestBodyRequest(this.value, user, client, url, handler, handler, 1));
                    break;
                }
                case 1: {
                    ResponseHandler handler = new ResponseHandler(client, 8);
                    ((com.android.volley.RequestQueue) client.state).add(new TaskRequest(client, this.value, url, handler, handler, 0));
                    break;
                }
                default:
                    if (prefs.get("appUserInfo").length() > 0) {
                        client.postTask("get", "getUserPoints", new JSONObject().put("user_id", client.getUserId()), new ResponseHandler(client, 2));
                    }
                    break;
            }
        } catch (JSONException e) {
            Log.e("CRAFTY", e.toString());
        }
        return Unit.INSTANCE;
    }
}
