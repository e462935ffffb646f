// Stand-in for Razorpay's ExternalWalletListener (com.razorpay:checkout is not served whole here).
package com.razorpay;

public interface ExternalWalletListener {
    void onExternalWalletSelected(String walletName, PaymentData paymentData);
}
