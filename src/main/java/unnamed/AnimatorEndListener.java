/*
 * Finishes a fragment view transition once its animator ends. It releases the view from the
 * container's pending transition, sets the view to the operation's final state on a pop, marks the
 * effect complete, and logs at verbose level when that is enabled. All inputs come in through the
 * constructor and never change.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final ViewTransitionHolder transition;
    public final View view;
    public final boolean isPop;
    public final TransitionOperation operation;
    public final ViewTransitionHost effect;

    public AnimatorEndListener(
            ViewTransitionHolder transition,
            View view,
            boolean isPop,
            TransitionOperation operation,
            ViewTransitionHost effect) {
        super();
        this.transition = transition;
        this.view = view;
        this.isPop = isPop;
        this.operation = operation;
        this.effect = effect;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Objects.requireNonNull(animation);
        ViewGroup container = this.transition.container;
        View view = this.view;
        // Ending the container's view transition first lets the view be laid out or removed
        // normally before its state changes and the effect completes.
        container.endViewTransition(view);
        // Only a pop applies the operation's final state here.
        if (this.isPop) {
            TransitionOperation operation = this.operation;
            int finalState = operation.finalState;
            ViewStateHelper.applyState(view, finalState);
        }

        this.effect.complete();
        if (FragmentLogging.isLoggingEnabled(2)) {
            StringBuilder m = new StringBuilder("Animator from operation ");
            m.append(this.operation);
            m.append(" has ended.");
            Log.v("FragmentManager", m.toString());
        }
    }
}
