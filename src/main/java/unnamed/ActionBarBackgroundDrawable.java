/*
 * Paints an ActionBarContainer's background by delegating to drawables held on the container, so
 * it keeps no image state of its own. draw and getOutline both branch on container.n: when it is
 * set only container.f is used, otherwise container.d is used, and draw also paints container.e
 * when container.o is set. Alpha and colour filters are ignored, and opacity is reported as
 * unknown.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer container) {
        this.container = container;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer container = this.container;
        // Only one branch runs, so while n is set neither d nor e is drawn.
        if (container.n) {
            Drawable stacked = container.f;
            if (stacked != null) {
                stacked.draw(canvas);
            }
        } else {
            Drawable background = container.d;
            if (background != null) {
                background.draw(canvas);
            }

            Drawable split = container.e;
            // e is drawn after d so it lands on top, and it is skipped when o is false even if e
            // is non-null.
            if (split != null && container.o) {
                split.draw(canvas);
            }
        }
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public final void getOutline(Outline outline) {
        // The outline comes only from f or d, never from e.
        ActionBarContainer container = this.container;
        if (container.n) {
            Drawable stacked = container.f;
            if (stacked != null) {
                stacked.getOutline(outline);
            }
        } else {
            Drawable background = container.d;
            if (background != null) {
                background.getOutline(outline);
            }
        }
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
    }
}
