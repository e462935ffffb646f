/*
 * A ConstraintLayout helper view that can push its own visibility and elevation onto the views it
 * references. init reads two flags from the layout attributes, onAttachedToWindow applies them to
 * each referenced view the parent finds by id, and later setVisibility and setElevation calls
 * resync through syncReferencedViews while the parent is a ConstraintLayout. Subclasses supply
 * updateLayout.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VisibilityElevationHelper extends LayoutHelperView {
    public boolean useVisibility;
    public boolean useElevation;

    public abstract void updateLayout(LayoutWidget constraintSet, int i, int j);

    public VisibilityElevationHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyTo(ConstraintLayout cl) {
        // Syncs the referenced views against the given layout and does nothing else.
        syncReferencedViews(cl);
    }

    @Override
    public void init(AttributeSet attrs) {

        super.init(attrs);
        if (attrs != null) {
            // Only attribute indices 6 and 22 matter, turning on useVisibility and useElevation;
            // each flag is set by the attribute being present, whatever its value.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.LAYOUT);
            int indexCount = typedArray.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = typedArray.getIndex(i);
                if (index == 6) {
                    this.useVisibility = true;
                } else if (index == 22) {
                    this.useElevation = true;
                }
            }
            // The TypedArray is recycled after the loop, as the platform requires.
            typedArray.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing happens unless a flag is set and the parent is a ConstraintLayout.
        if (this.useVisibility || this.useElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout cl = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < this.referencedCount; i++) {
                    int id = this.referencedIds[i];
                    View view = (View) cl.a.get(id);
                    // Ids that yield no view are skipped.
                    if (view != null) {
                        if (this.useVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added on top of each view's current translationZ rather
                        // than replacing it, and only when positive; e.g. elevation 4 over
                        // translationZ 2 gives 6.
                        if (this.useElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float f) {

        // The superclass call comes first so the sync runs after the new elevation is set.
        super.setElevation(f);
        ViewParent parent = getParent();
        // A helper with no ConstraintLayout parent, including a detached one, skips syncing.
        if (parent != null && (parent instanceof ConstraintLayout)) {
            syncReferencedViews((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int i) {

        super.setVisibility(i);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            syncReferencedViews((ConstraintLayout) parent);
        }
    }
}
