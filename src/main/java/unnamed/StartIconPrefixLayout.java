/*
 * Builds the start section of a TextInputLayout: a horizontal row holding a CheckableImageButton
 * icon and a prefix text view, set up from styled attributes. The constructor reads tint,
 * drawable, size, scale type and prefix text, then adds the icon ahead of the text. Changing the
 * icon's visibility repads the prefix and recomputes whether the row itself is shown, and each
 * measure pass repads again. getTotalStartWidth reports how much horizontal space the icon and
 * start paddings take.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.razorpay.checkout.wrapper.R;

public final class StartIconPrefixLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIconView;
    public final AppCompatTextView prefixTextView;
    /**
     * Null when the attribute text is empty, which updateVisibility treats as having no prefix.
     */
    public CharSequence prefixText;
    /**
     * When true, the prefix view stays gone even if there is prefix text.
     */
    public boolean prefixHidden;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    /**
     * Last applied icon size; it starts at 0, so a size of 0 never triggers the setMinimum calls.
     */
    public int startIconMinSize;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;

    public StartIconPrefixLayout(TextInputLayout textInputLayout, StyledAttributes attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // The row starts gone; updateVisibility at the end of the constructor shows it once there
        // is an icon or a prefix.
        setVisibility(8);
        setOrientation(0);

        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));

        CheckableImageButton iconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        this.startIconView = iconView;
        AppCompatTextView textView = new AppCompatTextView(getContext(), null);
        this.prefixTextView = textView;

        if (Intrinsics.isLargeFontScale(getContext())) {
            ((ViewGroup.MarginLayoutParams) iconView.getLayoutParams()).setMarginEnd(0);
        }

        // Resets the click listeners and clickable state twice, first with the stored long-click
        // listener and then with none, leaving startIconLongClickListener null.
        View.OnLongClickListener longClickListener = this.startIconLongClickListener;
        iconView.setOnClickListener(null);
        TextFieldIconUtils.setIconClickable(iconView, longClickListener);
        this.startIconLongClickListener = null;
        iconView.setOnLongClickListener(null);
        TextFieldIconUtils.setIconClickable(iconView, null);

        // Style attributes are read by their index in the styleable array.
        TypedArray typedArray = (TypedArray) attributes.array;
        // Tint list and mode are read before the drawable, because setStartIconDrawable applies
        // them at once.
        if (typedArray.hasValue(70)) {
            this.startIconTintList = Intrinsics.getColorStateList(this.getContext(), attributes, 70);
        }
        if (typedArray.hasValue(71)) {
            this.startIconTintMode = CursorUtils.parseTintMode(typedArray.getInt(71, -1), null);
        }
        if (typedArray.hasValue(67)) {
            this.setStartIconDrawable(attributes.getDrawable(67));
            // Content description and checkable are only applied when a drawable attribute exists;
            // checkable defaults to true.
            if (typedArray.hasValue(66)) {
                CharSequence description = typedArray.getText(66);
                // The reference comparison skips setting the same CharSequence again.
                if (iconView.getContentDescription() != description) {
                    iconView.setContentDescription(description);
                }
            }
            iconView.setCheckable(typedArray.getBoolean(65, true));
        }
        // The size defaults to the minimum touch target dimension when the attribute is absent.
        int iconSize = typedArray.getDimensionPixelSize(68, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        // A negative size calls Logger2.fail and then throw null raises a NullPointerException, so
        // construction stops.
        if (iconSize < 0) {
            Logger2.fail("startIconSize cannot be less than 0");
            throw null;
        } else if (iconSize != this.startIconMinSize) {
            this.startIconMinSize = iconSize;
            iconView.setMinimumWidth(iconSize);
            iconView.setMinimumHeight(iconSize);
        }
        if (typedArray.hasValue(69)) {
            iconView.setScaleType(this.startIconScaleType = TextFieldIconUtils.convertScaleType(typedArray.getInt(69, -1)));
        }

        // Starts gone; updateVisibility decides later whether the prefix shows.
        textView.setVisibility(8);
        textView.setId(R.id.textinput_prefix_text);

        textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        textView.setAccessibilityLiveRegion(1);

        textView.setTextAppearance(typedArray.getResourceId(61, 0));
        if (typedArray.hasValue(62)) {
            textView.setTextColor(attributes.getColorStateList(62));
        }
        CharSequence text = typedArray.getText(60);
        // Empty text is stored as null, so it counts as no prefix, while the view still receives
        // the empty text.
        this.prefixText = TextUtils.isEmpty(text) ? null : text;
        textView.setText(text);
        this.updateVisibility();

        // The icon is added first so it sits at the start of the horizontal row.
        this.addView(iconView);
        this.addView(textView);
    }

    /**
     * Needs a prior measure pass for the icon width. Example: a visible 48 px icon with an 8 px
     * end margin, 4 px row start padding and 0 px prefix start padding gives 60; with the icon
     * gone only the two paddings count.
     */
    public final int getTotalStartWidth() {
        int width;

        CheckableImageButton iconView = this.startIconView;
        if (iconView.getVisibility() == 0) {
            width = iconView.getMeasuredWidth();
            width += ((ViewGroup.MarginLayoutParams) iconView.getLayoutParams()).getMarginEnd();
        } else {
            width = 0;
        }
        int paddingStart = this.getPaddingStart();
        width += this.prefixTextView.getPaddingStart();
        width += paddingStart;

        return width;
    }

    /**
     * A drawable is tinted from the stored tint list and mode, the icon is shown and its drawable
     * state refreshed; null hides the icon instead.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton iconView = this.startIconView;
        iconView.setImageDrawable(drawable);
        if (drawable != null) {
            ColorStateList tintList = this.startIconTintList;
            PorterDuff.Mode tintMode = this.startIconTintMode;
            TextInputLayout layout = this.textInputLayout;

            TextFieldIconUtils.applyIconTint(layout, iconView, tintList, tintMode);
            this.setStartIconVisible(true);
            TextFieldIconUtils.refreshIconDrawableState(layout, iconView, this.startIconTintList);
            return;
        }
        this.setStartIconVisible(false);

        // Removing the icon also resets both click listeners and clears its content description.
        View.OnLongClickListener longClickListener = this.startIconLongClickListener;
        iconView.setOnClickListener(null);
        TextFieldIconUtils.setIconClickable(iconView, longClickListener);
        this.startIconLongClickListener = null;
        iconView.setOnLongClickListener(null);
        TextFieldIconUtils.setIconClickable(iconView, null);
        if (iconView.getContentDescription() != null) {
            iconView.setContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean z) {
        CheckableImageButton iconView = this.startIconView;
        // Acts only when the requested state differs from the current one, so repeated calls don't
        // repad or relayout.
        if ((iconView.getVisibility() == 0) != z) {
            int visibility = z ? 0 : 8;
            iconView.setVisibility(visibility);
            this.updatePrefixPadding();
            this.updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        TextInputLayout layout = this.textInputLayout;
        EditText editText = layout.e;
        // Nothing changes while editText is null; onMeasure calls this again on later passes.
        if (editText == null) {
            return;
        }
        // The prefix takes the edit text's start padding only when no icon is visible, since a
        // visible icon already supplies the start gap; top and bottom follow the compound paddings
        // so the prefix lines up with the input text.
        int paddingStart = this.startIconView.getVisibility() == 0 ? 0 : editText.getPaddingStart();
        int paddingTop = editText.getCompoundPaddingTop();
        int paddingEnd = this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int paddingBottom = editText.getCompoundPaddingBottom();
        this.prefixTextView.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public final void updateVisibility() {
        int layoutVisibility = 8;
        // The prefix shows only with non-null text that isn't hidden; the row shows if either the
        // icon or the prefix shows, so no icon and null text leave both gone.
        int prefixVisibility = this.prefixText != null && !this.prefixHidden ? 0 : 8;
        if (this.startIconView.getVisibility() == 0 || prefixVisibility == 0) {
            layoutVisibility = 0;
        }
        setVisibility(layoutVisibility);
        this.prefixTextView.setVisibility(prefixVisibility);
        this.textInputLayout.s();
    }

    @Override  // android.widget.LinearLayout
    public final void onMeasure(int i, int i1) {
        super.onMeasure(i, i1);
        // Runs after every measure so the prefix padding tracks the edit text's current paddings.
        this.updatePrefixPadding();
    }
}
