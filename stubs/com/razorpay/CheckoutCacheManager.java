// Stand-in for razorpay checkout (not served here): its checkout cache.
package com.razorpay;

import android.content.Context;

/** Keeps the checkout page's cached files; the stand-in has nothing to cache. */
public class CheckoutCacheManager {
    /** Refreshes the cache for the given context (nothing to do in the stand-in). */
    public static void b(CheckoutCacheManager manager, Context context) {
    }
}
