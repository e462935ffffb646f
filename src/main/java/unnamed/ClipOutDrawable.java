/*
 * Shape drawable that can leave out one rectangle, kept in its ClipOutState, when drawing.
 * setClipOutRect stores new bounds and redraws only when they change. drawShape clips that
 * rectangle out around the base drawing whenever it is not empty. mutate gives this drawable its
 * own copy of the state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ClipOutDrawable extends ShapeDrawableBase {
    public static final int DEFAULT = 0;
    public ClipOutState state;

    public ClipOutDrawable(ShapeState shapeState) {
        super(shapeState);
    }

    public final void setClipOutRect(float left, float top, float right, float bottom) {
        RectF rect = state.clipOutRect;
        // Unchanged bounds return early, so there is no needless invalidate.
        if (left == rect.left && top == rect.top && right == rect.right && bottom == rect.bottom) {
            return;
        }
        rect.set(left, top, right, bottom);
        invalidateSelf();
    }

    @Override
    public final void drawShape(Canvas canvas) {
        // An empty rectangle clips nothing, so the shape is drawn plainly.
        if (state.clipOutRect.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // save and restore stop the clip from affecting later drawing on the same canvas.
        canvas.save();
        // API 26 and up use CanvasHelper; older levels get the same effect from a DIFFERENCE clip.
        if (Build.VERSION.SDK_INT >= 26) {
            CanvasHelper.clipOutRect(canvas, this.state.clipOutRect);
        } else {
            canvas.clipRect(this.state.clipOutRect, Region.Op.DIFFERENCE);
        }
        super.drawShape(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        this.state = new ClipOutState(this.state);
        return this;
    }
}
