package unnamed;

import com.android.volley.Request;

/** Delivers a response on the delivery executor, then runs the follow-up callback if there is one. */
public final class DeliveryRunnable implements Runnable {
    public final Request request;
    public final ParsedResponse response;
    public final Runnable callback;
    public final int kind;

    public DeliveryRunnable(Request request, ParsedResponse response, Runnable callback, int kind) {
        this.request = request;
        this.response = response;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A request canceled before delivery gets no follow-up.
        if (request.isCanceled()) {
            return;
        }
        if (callback != null) {
            callback.run();
        }
    }
}
