package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

import in.brasaro.crafty.model.BusinessModel;
import in.brasaro.crafty.ui.AddBusinessActivity;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the form's business (activity.business, logo as Base64 JPEG) to the server: addBusiness,
 * or updateBusiness of the current business in update mode. BusinessCallback kind 0 stores the
 * answer locally and selects it.
 */
public final class SaveBusinessBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AddBusinessActivity activity;
    public final int kind;

    public SaveBusinessBlock(AddBusinessActivity activity, Continuation<? super SaveBusinessBlock> continuation, int kind) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveBusinessBlock(activity, (Continuation) completion, kind);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((SaveBusinessBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        final AddBusinessActivity activity = this.activity;
        final BusinessModel business = activity.business;
        final CraftyApiClient client = new CraftyApiClient(activity, 3);
        final boolean update = activity.updateMode == 1;
        SharedPreferences prefs = activity.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE);
        final BusinessModel current = update
                ? new CraftyDatabaseHelper(activity, "in.brasaro.crafty", null, 11).getBusinessById(prefs.getInt("currentBizId", 0))
                : null;
        final BusinessCallback callback = new BusinessCallback(client, business, 0);
        StringRequest request = new StringRequest(1, client.getApiUrl(), callback, new Logger2(0)) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    JSONObject data = new JSONObject();
                    if (current != null) {
                        data.put("bid", current.getBid());
                        data.put("ID", current.getId());
                        business.setId(current.getId());
                        business.setBid(current.getBid());
                        business.setUid(current.getUid());
                        business.setFrame(current.getFrame());
                    }
                    data.put("name", business.getName());
                    data.put("email", business.getEmail());
                    data.put("address", business.getAddress());
                    data.put("mobile", business.getMobile());
                    data.put("website", business.getWebsite());
                    data.put("biz_primary", business.getPrimary());
                    data.put("secondary", business.getSecondary());
                    data.put("gstno", business.getGstno());
                    data.put("upiid", business.getUpiid());
                    data.put("username", business.getUsername());
                    data.put("logo", business.getLogo());
                    JSONObject param = new JSONObject()
                            .put("task", update ? "updateBusiness" : "addBusiness")
                            .put("data", data);
                    return new JSONObject().put("type", update ? "update" : "add").put("param", param)
                            .toString().getBytes(StandardCharsets.UTF_8);
                } catch (JSONException e) {
                    throw new AuthFailureError(e.toString());
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                try {
                    return client.buildAuthHeaders();
                } catch (JSONException e) {
                    throw new AuthFailureError(e.toString());
                }
            }
        };
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0f));
        AppContext.init(activity).add(request);
        return Unit.INSTANCE;
    }
}
