package unnamed;

import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.Response;

/** Delivers a response on the delivery executor, then runs the follow-up callback if there is one. */
public final class DeliveryRunnable implements Runnable {
    public final Request request;
    public final Response response;
    public final Runnable callback;
    public final int kind;

    public DeliveryRunnable(Request request, Response response, Runnable callback, int kind) {
        this.request = request;
        this.response = response;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Volley's own delivery, run here: a canceled request is only finished; otherwise the
        // listener or error listener gets the response, the request finishes, then the follow-up.
        new ExecutorDelivery(Runnable::run).postResponse(request, response, callback);
    }
}
