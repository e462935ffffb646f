// Stand-in for Razorpay's standard checkout (com.razorpay:checkout is not served whole here): no payment service, every checkout ends unpaid.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Plain billing stand-in with the members the app calls. {@link #open} reaches no payment service:
 * it answers the activity's {@link PaymentResultWithDataListener#onPaymentError} (the payment
 * error path) on the main thread. Nothing here ever reports a payment as successful.
 */
public class Checkout {
    public static final int NETWORK_ERROR = 0;
    public static final int INVALID_OPTIONS = 1;
    public static final int PAYMENT_CANCELED = 2;
    public static final int TLS_ERROR = 3;

    private String keyId;

    public Checkout() {
    }

    public static void preload(Context context) {
    }

    public static void clearUserData(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public String getKeyID() {
        return keyId;
    }

    public void open(final Activity activity, JSONObject options) {
        final String orderId = options != null ? options.optString("order_id", null) : null;
        final PaymentData data = new PaymentData(orderId, null, null);
        final String description = keyId == null || keyId.isEmpty()
                ? "Checkout key is not set"
                : "Payment service unavailable: Razorpay checkout is not served";
        final int code = keyId == null || keyId.isEmpty() ? INVALID_OPTIONS : NETWORK_ERROR;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof PaymentResultWithDataListener && !activity.isFinishing()) {
                    ((PaymentResultWithDataListener) activity).onPaymentError(code, description, data);
                }
            }
        });
    }
}
