package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

/** A spinner's drop-down list: a click on a row selects it in the spinner and closes the list. */
public class SpinnerPopup extends ListPopupWindow {
    /** The spinner this list drops down from. */
    public final AdapterView adapterView;
    public ListAdapter adapter;

    public SpinnerPopup(Context context, AdapterView adapterView) {
        super(context);
        this.adapterView = adapterView;
        setAnchorView(adapterView);
        setModal(true);
        setOnItemClickListener(new ItemClickListener(this, 0));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }
}
