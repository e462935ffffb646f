/*
 * A Drawable.ConstantState wrapping another state so each drawable it creates is a
 * VectorDrawableWrapper holding a fresh VectorDrawable from the wrapped state. The three
 * newDrawable overloads pass their resources and theme arguments on unchanged, while changing
 * configurations and theme support are reported straight from the wrapped state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends android.graphics.drawable.Drawable.ConstantState {

    public final android.graphics.drawable.Drawable.ConstantState wrappedState;

    public VectorConstantState(android.graphics.drawable.Drawable.ConstantState state) {
        this.wrappedState = state;
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableWrapper wrapper = new VectorDrawableWrapper();
        // The wrapped state must produce a VectorDrawable, or this cast throws ClassCastException.
        wrapper.vectorDrawable = (VectorDrawable) this.wrappedState.newDrawable();
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableWrapper wrapper = new VectorDrawableWrapper();
        wrapper.vectorDrawable = (VectorDrawable) this.wrappedState.newDrawable(resources);
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableWrapper wrapper = new VectorDrawableWrapper();
        wrapper.vectorDrawable = (VectorDrawable) this.wrappedState.newDrawable(resources, theme);
        return wrapper;
    }

    @Override
    public int getChangingConfigurations() {
        // Configuration changes that would invalidate this state are exactly those of the wrapped
        // state.
        return this.wrappedState.getChangingConfigurations();
    }

    @Override
    public final boolean canApplyTheme() {
        return this.wrappedState.canApplyTheme();
    }
}
