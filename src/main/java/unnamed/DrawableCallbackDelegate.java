/*
 * Forwards drawable callbacks in one of two modes chosen by the constructor. Built with a
 * HostDrawable (mode 0), it routes invalidate, schedule and unschedule requests back to that host
 * through the host's own self methods, so a child drawable's frames reach whatever callback the
 * host reports to. Built with no argument (mode 1), it forwards schedule and unschedule to
 * whatever Drawable.Callback is later stored in target, and it ignores invalidation.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackDelegate implements Drawable.Callback {
    public final int id;
    /**
     * Holds a HostDrawable in mode 0, and a Drawable.Callback or null in mode 1. The null checks
     * let mode 1 drop requests until a callback is assigned.
     */
    public Object target;

    public DrawableCallbackDelegate(HostDrawable hostDrawable) {
        this.id = 0;
        this.target = hostDrawable;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.id) {
            case 0:
                ((HostDrawable) this.target).invalidateSelf();
                break;
            default:
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        switch (this.id) {
            case 0:
                ((HostDrawable) this.target).scheduleSelf(runnable, j);
                break;
            default:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, j);
                }
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.id) {
            case 0:
                ((HostDrawable) this.target).unscheduleSelf(runnable);
                break;
            default:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                }
                break;
        }
    }

    public DrawableCallbackDelegate() {
        this.id = 1;
    }

    private final void ignore(Drawable drawable) {
    }
}
