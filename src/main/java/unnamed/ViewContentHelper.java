package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** Hands content to a view; answers what the view did not take, or null when it took it all. */
public final class ViewContentHelper {
    private ViewContentHelper() {
    }

    public static ContentPayload receiveContent(InputConnection target, ContentPayload payload) {
        ContentInfoCompat rest = ViewCompat.performReceiveContent((View) target, payload.info);
        return rest == null ? null : new ContentPayload(rest);
    }
}
