package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** A font provider's content client: one query, then close. */
public interface FontProviderClient {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
