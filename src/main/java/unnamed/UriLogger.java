package unnamed;

import android.net.Uri;
import android.util.Log;

/** The sticker provider's warning log: message followed by the URI. */
public final class UriLogger {
    private UriLogger() {
    }

    public static void logWarning(Uri uri, String msg) {
        Log.e("StickerContentProvider", msg + uri);
    }
}
