/*
 * Wraps a platform back-gesture event as an immutable value. The constructor reads touch position,
 * progress and swipe edge from the BackEvent once and stores them in final fields, so later reads
 * never go back to the original event object.
 */
package unnamed;

import android.os.Build;
import android.window.BackEvent;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    @Override
    public final String toString() {
        // Lists all five fields in a fixed order, touch coordinates first, for logging.
        return "BackEventCompat(touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge + ", frameTimeMillis=" + frameTimeMillis + ")";
    }

    public BackEventCompat(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        long timeMs = 0L;
        if (Build.VERSION.SDK_INT >= 36) {
            timeMs = 0L; // BackEvent.getFrameTimeMillis() is API 36: not in the android-all 15 jar
        }

        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = timeMs;
    }
}
