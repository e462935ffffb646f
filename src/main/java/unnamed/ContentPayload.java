package unnamed;

import androidx.core.view.ContentInfoCompat;

/** Content handed to a view (androidx's ContentInfoCompat). */
public class ContentPayload {
    public final ContentInfoCompat info;

    public ContentPayload(ContentInfoCompat info) {
        this.info = info;
    }
}
