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
 * CraftyApiClient's start-up calls: kind 2 the notifications, kind 3 the device's ids (then the app
 * data), kind 4 the in-app message, kind 5 the maintenance flag.
 */
public final class SaveDeviceIdTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final CraftyApiClient client;

    public SaveDeviceIdTask(CraftyApiClient client, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveDeviceIdTask(this.client, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveDeviceIdTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CraftyApiClient client = this.client;
        PreferenceStore prefs = (PreferenceStore) client.helper;
        try {
            JSONObject data = new JSONObject();
            if (prefs.get("appUserInfo").length() > 0) {
                data.put("user_id", client.getUserId());
            }
            switch (this.kind) {
                case 2:
                    client.postTask("get", "getNotifications", data, new ResponseHandler(client, 6));
                    break;
                case 3:
                    data.put("device_id", client.getDeviceId()).put("device_uid", prefs.get("device_uid"))
                            .put("fcm", prefs.get("FCM")).put("fiid", prefs.get("FIID"));
                    client.postTask("add", "saveDevice", data, new ResponseHandler(client, 0));
                    break;
                case 4:
                    client.postTask("get", "getInAppMessage", data, new ResponseHandler(client, 3));
                    break;
                default:
                    client.postTask("get", "checkMaintenance", data, new ResponseHandler(client, 4));
                    break;
            }
        } catch (JSONException e) {
            Log.e("CRAFTY", e.toString());
        }
        return Unit.INSTANCE;
    }
}
