package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.PopupWindow;

/** A list shown in a popup window, as under an AutoCompleteField. */
public class ListPopup {
    public final PopupWindow popupWindow;
    public final ListView listView;

    public ListPopup(Context context) {
        this.popupWindow = new PopupWindow(context);
        this.listView = new ListView(context);
        this.popupWindow.setContentView(this.listView);
    }

    public void dismiss() {
        this.popupWindow.dismiss();
    }
}
