/*
 * Drives a view's ViewPropertyAnimator through a WeakReference, so holding this object does not
 * keep the view alive. Each method does nothing once the view has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

@SuppressWarnings("unused")
public final class WeakViewAnimator {

    public final WeakReference<View> viewRef;

    public final void setAlpha(float alpha)
    {
        View view = this.viewRef.get();
        if (view != null)
        {
            // animate() returns the view's one animator, so these methods all configure the same
            // animation.
            view.animate().alpha(alpha);
        }
    }

    public final void cancelAnimation()
    {
        View view = this.viewRef.get();
        if (view != null)
        {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long duration)
    {
        View view = this.viewRef.get();
        if (view != null)
        {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener2(final ViewAnimationListener listener)
    {
        View view = this.viewRef.get();
        if (view != null)
        {
            if (listener != null)
            {
                // The listener is wrapped together with code 2 and the view. Passing null clears
                // any listener that was set before.
                view.animate().setListener(new IndexedAnimatorListener(2, listener, view));
                return;
            }

            view.animate().setListener(null);
        }

    }

    public final void setTranslationY(float translationY)
    {
        View view = this.viewRef.get();
        if (view != null)
        {
            view.animate().translationY(translationY);
        }
    }

    public WeakViewAnimator(View view)
    {
        this.viewRef = new WeakReference<>(view);
    }

}
