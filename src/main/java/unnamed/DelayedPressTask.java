/*
 * Runnable that does one of two jobs for a TouchForwarder, picked by kind. Kind 0 only asks the
 * source view's parent to stop intercepting touches; any other kind clears the forwarder's pending
 * callbacks, then starts forwarding only when the source view is enabled, is not long-clickable
 * and onForwardingStarted returns true.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class DelayedPressTask implements Runnable {
    public final int kind;
    public final TouchForwarder host;

    public DelayedPressTask(TouchForwarder forwarder, int n) {
        this.kind = n;
        this.host = forwarder;
    }

    @Override
    public final void run() {
        int n = this.kind;
        TouchForwarder forwarder = this.host;
        switch (n) {
            case 0: {
                // Keep the parent from intercepting the touch stream.
                ViewParent viewParent = forwarder.sourceView.getParent();
                if (viewParent != null) {
                    viewParent.requestDisallowInterceptTouchEvent(true);
                }
                return;
            }
            default: {
                // Start forwarding and send the source view a cancel event.
                forwarder.clearCallbacks();
                View view = forwarder.sourceView;
                if (view.isEnabled() && !view.isLongClickable() && forwarder.onForwardingStarted()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long now = SystemClock.uptimeMillis();
                    // Down time and event time are both the current uptime, at 0,0 with no meta
                    // state; the event is recycled right after the view consumes it.
                    MotionEvent event = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(event);
                    event.recycle();
                    // Set last, so forwarding stays false whenever any of the three checks fails.
                    forwarder.forwarding = true;
                }
            }
        }
    }
}
