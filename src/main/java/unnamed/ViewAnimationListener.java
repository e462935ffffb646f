/*
 * Applies each frame of a ValueAnimator to the view held by the owner, reading the animated value
 * as a Float.
 */
package unnamed;

import android.animation.ValueAnimator;

// Kind 0 animates the view's alpha, any other kind its scale
public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AnimatedViewTarget owner;

    public ViewAnimationListener(AnimatedViewTarget target, int kind) {
        this.kind = kind;
        this.owner = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                // The animator must produce Float values; any other type fails this cast with a
                // ClassCastException.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                this.owner.view.setAlpha(floatValue);
                break;
            default:
                float floatValue2 = (Float) valueAnimator.getAnimatedValue();
                // Both axes get the same value, so the view keeps its proportions; 0.5 draws it at
                // half width and height.
                this.owner.view.setScaleX(floatValue2);
                this.owner.view.setScaleY(floatValue2);
                break;
        }
    }
}
