package unnamed;

import android.widget.Toast;

import in.brasaro.crafty.ui.payments.RazorpayPaymentActivity;

/**
 * The UI messages of RazorpayPaymentActivity, posted with runOnUiThread: 0 payment success,
 * 1 payment error, 2 unreadable order data, 3 checkout could not be opened.
 */
public final class PaymentRunnable implements Runnable {
    public final RazorpayPaymentActivity activity;
    public final int kind;

    public PaymentRunnable(RazorpayPaymentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        String message;
        switch (kind) {
            case 0:
                message = "Payment Successful";
                break;
            case 1:
                message = "Payment Failed";
                break;
            case 2:
                message = "Invalid order data";
                break;
            default:
                message = "Error in payment";
                break;
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
