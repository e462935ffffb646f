// Stand-in for Razorpay's PaymentData (com.razorpay:checkout is not served whole here).
package com.razorpay;

import org.json.JSONObject;

/** The order, payment and signature of a checkout answer. */
public class PaymentData {
    private final String orderId;
    private final String paymentId;
    private final String signature;

    public PaymentData(String orderId, String paymentId, String signature) {
        this.orderId = orderId;
        this.paymentId = paymentId;
        this.signature = signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getSignature() {
        return signature;
    }

    public JSONObject getData() {
        JSONObject o = new JSONObject();
        try {
            o.put("razorpay_order_id", orderId).put("razorpay_payment_id", paymentId).put("razorpay_signature", signature);
        } catch (org.json.JSONException ignored) {
        }
        return o;
    }
}
