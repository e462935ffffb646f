/*
 * Routes list item clicks to one of two owners, chosen by kind. Kind 0 selects the position in a
 * SpinnerPopup's adapter view, replays the click there when that view has a listener, and
 * dismisses the popup. Any other kind fills an AutoCompleteField with the converted selection,
 * notifies its item click listener and dismisses its ListPopup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                SpinnerPopup spinnerPopup = (SpinnerPopup) obj;
                spinnerPopup.adapterView.setSelection(i);
                if (spinnerPopup.adapterView.getOnItemClickListener() != null) {
                    spinnerPopup.adapterView.performItemClick(view, i, spinnerPopup.adapter.getItemId(i));
                }
                spinnerPopup.dismiss();
                return;
            default:
                AutoCompleteField field = (AutoCompleteField) obj;
                ListPopup popup = field.popup;
                // A negative position means no direct click: the popup's selected item is used
                // while it shows, otherwise null.
                field.setText(AutoCompleteField.convertSelection(field, i < 0 ? !popup.popupWindow.isShowing() ? null : popup.listView.getSelectedItem() : field.getAdapter().getItem(i)), false);
                AdapterView.OnItemClickListener onItemClickListener = field.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // A missing view or position is replaced by the popup's current selection, or
                    // by null, -1 and Long.MIN_VALUE when the popup is hidden.
                    if (view == null || i < 0) {
                        view = !popup.popupWindow.isShowing() ? null : popup.listView.getSelectedView();
                        i = !popup.popupWindow.isShowing() ? -1 : popup.listView.getSelectedItemPosition();
                        j = !popup.popupWindow.isShowing() ? Long.MIN_VALUE : popup.listView.getSelectedItemId();
                    }
                    onItemClickListener.onItemClick(popup.listView, view, i, j);
                }
                popup.dismiss();
                return;
        }
    }
}
