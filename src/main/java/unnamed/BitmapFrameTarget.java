/*
 * Glide target that holds one loaded bitmap. Once the bitmap is ready, the target posts itself to
 * a Handler as message 1, to be delivered at targetTime.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapFrameTarget extends CustomTarget<Object> {
    public Bitmap resource;
    public final Handler handler;
    public final int index;
    public final long targetTime;

    public BitmapFrameTarget(Handler handler, int i, long j) {
        this.handler = handler;
        this.index = i;
        this.targetTime = j;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Clearing drops the bitmap reference, so this target keeps no bitmap after Glide clears
        // the load.
        this.resource = null;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        this.resource = (Bitmap) obj;
        Handler handler = this.handler;
        // sendMessageAtTime takes an uptime in milliseconds, so targetTime must be on that clock.
        // The message object is this target, which gives the handler access to resource and index.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.targetTime);
    }
}
