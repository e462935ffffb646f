package unnamed;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

/** A thumbnail adapter with its own coroutine scope; a click on one of its items reaches it. */
public class CoroutineHost {
    public CoroutineScope scope;

    /** An item's thumbnail was clicked; the adapter decides what opens. */
    public void onItemClick(String text) {
        Log.d("AIGEN", "thumbnail clicked: " + text);
    }
}
