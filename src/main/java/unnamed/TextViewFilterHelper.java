/*
 * Forwards all-caps, input-filter and enabled settings for a TextView to a FilterDelegate held as
 * the target of a MultiHandler built from that view. loadFromAttributes reads the boolean at index
 * 14 of the TEXT_VIEW styleable, defaulting to true when absent, and passes it to setEnabled.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewFilterHelper {

    public final MultiHandler helper;
    public final TextView textView;

    public TextViewFilterHelper (TextView textView) {
        this.textView = textView;
            this.helper = new MultiHandler(textView);

    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = this.textView.getContext().obtainStyledAttributes(attrs, StyleableAttrs.TEXT_VIEW, defStyleAttr, 0);
        boolean enabled = true;

        // The TypedArray is recycled in finally even if reading throws, and setEnabled runs only
        // after that.
        try {
            if (a.hasValue(14)) {
                enabled = a.getBoolean(14, true);
            }
        } finally {
            a.recycle();
        }

        this.setEnabled(enabled);
    }


    public final void setAllCaps(boolean allCaps) {
        ((FilterDelegate) this.helper.target).setAllCaps(allCaps);
    }

    public final InputFilter[] filter(InputFilter[] filters) {
        // Returns whatever array the delegate builds from the given filters.
        return ((FilterDelegate) this.helper.target).getFilters(filters);
    }

    public final void setEnabled(boolean enabled) {
        ((FilterDelegate) this.helper.target).setEnabled(enabled);
    }

}
