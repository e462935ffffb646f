/*
 * Run against a progress indicator to show it (action 0) or hide it (any other action).
 */
package unnamed;

import android.os.SystemClock;

public final class VisibilityRunnable implements Runnable {
	public final int actionId;
	public final ProgressIndicatorView view;

	public VisibilityRunnable(ProgressIndicatorView indicator, int actionId) {
		this.actionId = actionId;
		this.view = indicator;
	}

	@Override
	public final void run() {
		int actionId = this.actionId;
		ProgressIndicatorView indicator = this.view;
		switch (actionId) {
			// Showing makes the view visible at once.
			case 0:
				if (indicator.minHideDelay > 0) {
					// The show time is read but not stored.
					SystemClock.uptimeMillis();
				}
				indicator.setVisibility(0);
				return;
			default:
				((VisibilityDrawable) indicator.getCurrentDrawable()).changeVisibility(false, false, true);
				// The view becomes invisible only once neither the progress nor the indeterminate
				// drawable is still visible; a missing drawable counts as not visible.
				if ((indicator.getProgressDrawable() == null || !indicator.getProgressDrawable().isVisible()) && (indicator.getIndeterminateDrawable() == null || !indicator.getIndeterminateDrawable().isVisible())) {
					indicator.setVisibility(4);
				}
				return;
		}
	}
}
