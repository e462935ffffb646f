/*
 * Collects extras, a data Uri and flags, then builds a ContentPayload from them.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface CustomTabsBuilder {
    void setExtras(Bundle extras);

    void setDataUri(Uri dataUri);

    void setFlags(int flags);

    ContentPayload build();
}
