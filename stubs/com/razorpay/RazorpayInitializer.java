// Stand-in for razorpay standard-core (not served here): its checkout initializer.
package com.razorpay;

import android.content.Context;

/** Prepares the checkout for a context; the stand-in has nothing to prepare. */
public class RazorpayInitializer {
    public static void a(RazorpayInitializer initializer, Context context) {
    }
}
