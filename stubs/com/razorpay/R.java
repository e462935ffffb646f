// Stand-in for razorpay checkout's resource class (the checkout AAR is not served here, so aapt writes no com.razorpay.R): the appcompat colours it carries.
package com.razorpay;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int abc_decor_view_status_guard = androidx.appcompat.R.color.abc_decor_view_status_guard;
        public static final int abc_decor_view_status_guard_light = androidx.appcompat.R.color.abc_decor_view_status_guard_light;

        private color() {
        }
    }
}
