/*
 * Drives the hide animation of an extended floating action button. onAnimationStart cancels any
 * animator held in the shared tracker and takes its place, marks the button as hiding and keeps it
 * visible while it animates. onAnimationEnd clears the tracker and the state, then hides the
 * button unless a cancel arrived in between. shouldCancel lets a caller skip a hide that would
 * change nothing.
 */
package unnamed;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.razorpay.checkout.wrapper.R;

public final class ExtendedFabHideBehavior extends FabMotionStrategy {
    public final ExtendedFloatingActionButton fab;
    /**
     * Set by a cancel and reset at each start, so only the current run decides whether the end
     * hides the button.
     */
    public boolean hideCancelled;

    public ExtendedFabHideBehavior(ExtendedFloatingActionButton extendedFab, AnimatorTracker strategy) {
        super(extendedFab, strategy);
        this.fab = extendedFab;
    }

    @Override
    public final int motionSpecResource() {
        return R.animator.mtrl_extended_fab_hide_motion_spec;
    }

    @Override
    public final void onAnimationCancel() {
        super.onAnimationCancel();
        this.hideCancelled = true;
    }

    @Override
    public final void onAnimationEnd() {
        // Runs on both normal end and after a cancel, so the tracker and state are always
        // released.
        this.tracker.currentAnimator = null;
        this.fab.P = 0;
        // After a cancel the button stays visible, as onAnimationStart left it.
        if (!this.hideCancelled) {
            this.fab.setVisibility(8);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        AnimatorTracker animatorTracker = this.tracker;
        Animator animator2 = (Animator) animatorTracker.currentAnimator;
        if (animator2 != null) {
            animator2.cancel();
        }
        animatorTracker.currentAnimator = animator;
        // Cleared here so a cancel of an earlier hide cannot stop this run from hiding the button.
        this.hideCancelled = false;
        this.fab.setVisibility(0);
        this.fab.P = 1;
    }

    @Override
    public final void performNow() {
        // Hides at once without animating and leaves the state field as it is.
        this.fab.setVisibility(8);
    }

    @Override
    public final boolean shouldCancel() {
        FabDimensionProperty sizeProperty = ExtendedFloatingActionButton.i0;
        int visibility = this.fab.getVisibility();
        int i = this.fab.P;
        // visible and already hiding, or hidden and not being shown
        if (visibility == 0 ? i == 1 : i != 2) {
            return true;
        }
        return false;
    }
}
