package unnamed;

import android.widget.TextView;

/** The text view a TextViewFilterHelper works on. */
public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
