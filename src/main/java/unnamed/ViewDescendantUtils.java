/*
 * Maps a rectangle from a view's coordinates into those of an ancestor ViewGroup.
 * getDescendantRect walks up from the view to build a matrix from each view's position, its
 * parent's scroll and its own transform. It then maps the rectangle through that matrix and rounds
 * the result. A cached Matrix and RectF per thread are reused across calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewDescendantUtils
{
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectFCache = new ThreadLocal();

    public static void transformMatrixToAncestor(ViewParent descendant, View view, Matrix matrix)
    {
        // Recursion reaches the topmost parent first, so the pre-translations are applied from the
        // ancestor downward; it stops at the given parent or at any parent that is not a View.
        ViewParent parent = view.getParent();
        if (parent instanceof View && parent != descendant)
        {
            View parentView = (View) parent;
            transformMatrixToAncestor(descendant, parentView, matrix);
            // The parent's scroll offset is subtracted because its children are drawn shifted by
            // that offset.
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity())
        {
            matrix.preConcat(view.getMatrix());
        }
    }

    public static void getDescendantRect(ViewGroup viewGroup, View view, Rect rect)
    {
        // A reused matrix is reset first so the previous call's transform does not carry over; the
        // RectF needs no reset because set(rect) overwrites it.
        Matrix localMatrix1 = (Matrix) matrixCache.get();
        if (localMatrix1 == null)
        {
            localMatrix1 = new Matrix();
            matrixCache.set(localMatrix1);
        }
        else localMatrix1.reset();

        transformMatrixToAncestor(viewGroup, view, localMatrix1);
        Matrix localMatrix2 = localMatrix1;
        RectF rect2 = (RectF) rectFCache.get();
        if (rect2 == null)
        {
            rect2 = new RectF();
            rectFCache.set(rect2);
        }
        rect2.set(rect);
        localMatrix2.mapRect(rect2);
        // Each edge is rounded by adding 0.5 and truncating, so 10.4 becomes 10 and 10.6 becomes
        // 11.
        rect.set((int) (0.5f + rect2.left), (int) (0.5f + rect2.top), (int) (0.5f + rect2.right), (int) (0.5f + rect2.bottom));
    }
}
