package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

/** A text field whose suggestions show in its own ListPopup; a click on one fills the field. */
public class AutoCompleteField extends AutoCompleteTextView {
    public final ListPopup popup;

    public AutoCompleteField(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.popup = new ListPopup(context);
        this.popup.listView.setOnItemClickListener(new ItemClickListener(this, 1));
    }

    @Override
    public <T extends ListAdapter & android.widget.Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        this.popup.listView.setAdapter(adapter);
    }

    /** The text the field shows for a chosen item. */
    public static CharSequence convertSelection(AutoCompleteField field, Object item) {
        return field.convertSelectionToString(item);
    }
}
