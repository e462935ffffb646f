package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;

/** Downloads a notification image and completes the source with the bitmap or the failure. */
public final class ImageDownloadTask {
    private ImageDownloadTask() {
    }

    public static void complete(ImageDownload download, TaskCompletionSource source) {
        try {
            source.setResult(download.blockingDownload());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
