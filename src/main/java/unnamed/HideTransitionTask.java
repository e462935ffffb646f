/*
 * Finishes a sheet's hide or relayout step on an owner SheetHost, choosing by kind. Kind 0 puts
 * translations back to zero when animateOnHide is set and an overlay exists, hides the sheet,
 * clears its transitioning flag and animator, cancels and drops any active transition with its
 * token, then asks the anchor to reapply insets. Any other kind only clears the animator and
 * requests layout.
 */
package unnamed;

import android.view.View;


public final class HideTransitionTask extends ObjectsUtil {

    public final int kind;
    public final SheetHost owner;

    public HideTransitionTask(SheetHost owner, int kind) {
        super(16);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (owner.animateOnHide) {
                    View overlay = owner.overlayView;

                    if (overlay != null) {
                        overlay.setTranslationY(0.0F);
                        owner.sheetView.setTranslationY(0.0F);
                    }
                }

                owner.sheetView.setVisibility(View.GONE);
                owner.sheetView.setTransitioning(false);
                owner.currentAnimator = null;

                TransitionRunner transition = owner.activeTransition;

                if (transition != null) {
                    // The token is passed to cancel before both fields are nulled, since cancel
                    // needs it.
                    transition.cancel(owner.transitionToken);
                    owner.transitionToken = null;
                    owner.activeTransition = null;
                }

                View anchor = owner.anchorView;
                if (anchor != null) {
                    // Reading the map loads the helper class before insets are requested.
                    // Insets are re-dispatched to the anchor once the sheet is hidden.
                    anchor.requestApplyInsets();
                }
                break;

            default:
                owner.currentAnimator = null;
                owner.sheetView.requestLayout();
        }
    }

}
