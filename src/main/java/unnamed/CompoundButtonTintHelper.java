package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * A helper class that tints compound buttons, such as checkboxes and radio
 * buttons.
 */
public final class CompoundButtonTintHelper {

    public final TextView view;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean flag;

    public CompoundButtonTintHelper(TextView view) {
        this.view = view;
    }

    /**
     * Loads the button drawable and its tint from the view's attributes.
     *
     * @param attrs the attributes of the view
     * @param defStyleAttr the default style attribute of the view
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Requires the wrapped view to be a CompoundButton; any other TextView fails this cast
        // with a ClassCastException.
        CompoundButton view = (CompoundButton) this.view;
        final Context context = view.getContext();
        final int[] styleable = StyleableAttrs.COMPOUND_BUTTON;
        final StyledAttributes a =
                StyledAttributes.obtain(
                        context,
                        attrs,
                        styleable,
                        defStyleAttr);
        // Must run before the finally block, because recycle() releases the typed array passed
        // here.
        ViewCompatHelper.saveAttributeData(view, view.getContext(), styleable, attrs, (TypedArray) a.typedArray, defStyleAttr);

        try {
            final TypedArray ta = (TypedArray) a.typedArray;
            boolean buttonDrawableSet = false;
            // Index 1 is tried first; index 0 is read only if this one gives no drawable.
            if (ta.hasValue(1)) {

                final int buttonResId =
                        ta.getResourceId(1, 0);

                // A resource ID of 0 means no resource, so nothing is loaded.
                if (buttonResId != 0) {
                    try {

                        view.setButtonDrawable(DrawableLoader.getDrawable(view.getContext(), buttonResId));
                        buttonDrawableSet = true;

                    } catch (Resources.NotFoundException ignored) {
                        // Unknown resource ID identifiers can throw NotFoundException.
                    }
                }
            }
            // Reached when index 1 is absent, is 0, or names an unknown resource. Unlike the first
            // lookup, a NotFoundException here reaches the caller.
            if (!buttonDrawableSet && ta.hasValue(0)) {
                // Fall back to the other button drawable attribute.
                final int compatResId =
                        ta.getResourceId(0, 0);
                if (compatResId != 0) {

                    view.setButtonDrawable(
                            DrawableLoader.getDrawable(view.getContext(), compatResId));
                }
            }

            if (ta.hasValue(2)) {

                view.setButtonTintList(a.getColorStateList(2));
            }
            if (ta.hasValue(3)) {

                view.setButtonTintMode(
                        DrawableUtils.parseTintMode(
                                ta.getInt(3,
                                        -1),
                                null));
            }
        } finally {
            // Done in finally so the typed array is released even when loading a drawable throws.
            a.recycle();
        }
    }

    /**
     * Applies the tint to the button drawable.
     */
    public void applyButtonTint() {
        CompoundButton view = (CompoundButton) this.view;
        final Drawable compoundDrawable = view.getButtonDrawable();

        if (compoundDrawable != null) {
            // With neither flag set, the drawable is left as it is and is not mutated.
            if (hasButtonTint || hasButtonTintMode) {
                // mutate() keeps the tint from reaching other drawables that share the same
                // constant state.
                final Drawable drawable = compoundDrawable.mutate();

                if (hasButtonTint) {

                    drawable.setTintList(buttonTintList);
                }

                if (hasButtonTintMode) {

                    drawable.setTintMode(buttonTintMode);
                }

                // The drawable (or one of its children) may not have been
                // stateful before applying the tint, so let's try again.
                if (drawable.isStateful()) {
                    drawable.setState(view.getDrawableState());
                }

                // Set again so the view holds the mutated instance.
                view.setButtonDrawable(drawable);
            }

        }
    }

    /**
     * Applies the tint to the check mark drawable.
     */
    public void applyCheckMarkTint() {
        // Requires the wrapped view to be a TintedCheckedTextView; this uses the same button tint
        // fields as applyButtonTint().
        TintedCheckedTextView view = (TintedCheckedTextView) this.view;
        final Drawable drawable = view.getCheckMarkDrawable();

        if (drawable != null) {
            if (hasButtonTint || hasButtonTintMode) {
                final Drawable mutated = drawable.mutate();

                if (hasButtonTint) {
                    mutated.setTintList(buttonTintList);
                }

                if (hasButtonTintMode) {
                    mutated.setTintMode(buttonTintMode);
                }

                // The drawable (or one of its children) may not have been
                // stateful before applying the tint, so let's try again.
                if (mutated.isStateful()) {
                    mutated.setState(view.getDrawableState());
                }

                view.setCheckMarkDrawable(mutated);
            }
        }
    }

}
