// Stand-in for Razorpay's PaymentResultWithDataListener (com.razorpay:checkout is not served whole here).
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String paymentId, PaymentData paymentData);

    void onPaymentError(int errorCode, String errorDescription, PaymentData paymentData);
}
