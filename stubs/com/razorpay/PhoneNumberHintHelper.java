// Stand-in for razorpay checkout (not served whole here): the phone-number hint helper shows no picker.
package com.razorpay;

import android.app.Activity;
import android.app.PendingIntent;

/**
 * Stand-in for razorpay checkout (not served): its phone-number hint helper. No hint picker is
 * shown; the payment form is filled in by hand.
 */
public class PhoneNumberHintHelper {
    public static void b(Activity activity, PendingIntent intent) {
    }
}
