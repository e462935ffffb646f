package unnamed;

import com.android.volley.toolbox.Volley;

import in.brasaro.crafty.ui.DirectActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * DirectActivity's sync. Mode 0 (onCreate, logged in): asks the server for the login status
 * (LoginStatusRequest kind 0); DirectActivityCallback mode 2 signs a revoked session out and
 * then starts mode 1. Mode 1 (startBackgroundSync): refreshes the user's data from the server.
 */
public final class SyncTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DirectActivity activity;
    public final int mode;

    public SyncTask(DirectActivity activity, Continuation<? super SyncTask> continuation, int mode) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SyncTask(activity, (Continuation) completion, mode);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((SyncTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        DirectActivity activity = this.activity;
        if (mode == 0) {
            DirectActivityCallback callback = new DirectActivityCallback(activity, 2);
            LoginStatusRequest request = new LoginStatusRequest(activity, callback, callback, 0);
            request.setShouldCache(false);
            if (activity.requestQueue == null) {
                activity.requestQueue = Volley.newRequestQueue(activity);
            }
            activity.requestQueue.add(request);
        } else {
            new CraftyApiClient(activity, 3).refresh();
        }
        return Unit.INSTANCE;
    }
}
