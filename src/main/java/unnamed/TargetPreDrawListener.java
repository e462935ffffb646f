/*
 * Runs work just before a view tree draws, in one of two modes chosen by the constructor. Built
 * with a CoordinatorLayout, it asks that layout to re-dispatch child view changes before every
 * frame. Built with a ViewSizeDeterminer, it holds the determiner weakly and measures its view.
 * Once both sizes are usable, it hands the width and height to every waiting SizeCallback, then
 * unregisters itself and empties the queue so each callback fires once. Both modes return true, so
 * the frame is never cancelled.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int id;
    public final Object target;

    public TargetPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.id = 0;
        this.target = coordinatorLayout;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.id) {
            case 0:
                ((CoordinatorLayout) this.target).onChildViewsChanged(0);
                return true;
            default: {
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                // The weak reference lets the determiner be collected while this listener is still
                // registered; after that, the listener does nothing.
                ViewSizeDeterminer determiner = (ViewSizeDeterminer) ((WeakReference<?>) this.target).get();
                if (determiner != null) {
                    ArrayList<?> callbacks = determiner.callbacks;
                    View view = determiner.view;
                    if (!callbacks.isEmpty()) {
                        int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
                        ViewGroup.LayoutParams widthParams = view.getLayoutParams();
                        // When the view has no layout params, 0 is passed as the requested
                        // dimension.
                        int paramWidth = widthParams != null ? widthParams.width : 0;
                        int width = determiner.getTargetSize(view.getWidth(), paramWidth, horizontalPadding);
                        int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
                        ViewGroup.LayoutParams heightParams = view.getLayoutParams();
                        int paramHeight = heightParams != null ? heightParams.height : 0;
                        int height = determiner.getTargetSize(view.getHeight(), paramHeight, verticalPadding);
                        // Notify the waiting callbacks once both dimensions are known
                        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                            // Copying the list lets a callback add or remove entries during
                            // notification without breaking the loop; the original list is cleared
                            // afterwards.
                            ArrayList<?> snapshot = new ArrayList<>(callbacks);
                            int size = snapshot.size();
                            for (int i = 0; i < size; i++) {
                                ((SizeCallback) snapshot.get(i)).onSizeReady(width, height);
                            }
                            ViewTreeObserver observer = view.getViewTreeObserver();
                            // Removing a listener from a ViewTreeObserver that is no longer alive
                            // throws IllegalStateException, so the removal is skipped in that
                            // case.
                            if (observer.isAlive()) {
                                observer.removeOnPreDrawListener(determiner.preDrawListener);
                            }
                            determiner.preDrawListener = null;
                            callbacks.clear();
                        }
                    }
                }
                return true;
            }
        }
    }

    public TargetPreDrawListener(ViewSizeDeterminer determiner) {
        this.id = 1;
        this.target = new WeakReference<>(determiner);
    }
}
