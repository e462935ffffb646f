package unnamed;

import in.brasaro.crafty.ui.screen.aigen.AigenActivity;

/**
 * AigenActivity's start-up step, 5 s after onCreate (kind 2): loads the style list and the first
 * gallery page.
 */
public final class DelayedRunnable implements Runnable {
    public final AigenActivity activity;
    public final int kind;

    public DelayedRunnable(AigenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AigenActivity.Companion.fetchStyleList(activity);
        activity.loadGalleryPage(0, GalleryRequest.PAGE_SIZE);
    }
}
