/*
 * Holds a notification's request code, flags, and content and delete intents, together with a
 * dismissed flag that starts false.
 */
package unnamed;

import android.app.PendingIntent;

public final class NotificationActions {
    public boolean dismissed = false;
    public final PendingIntent contentIntent;
    public final PendingIntent deleteIntent;
    public final int flags;
    public final int requestCode;

    public NotificationActions(int i, int i2, long j, long j2, PendingIntent pendingIntent, PendingIntent pendingIntent2, PendingIntent pendingIntent3, PendingIntent pendingIntent4) {
        this.requestCode = i;
        this.flags = i2;
        this.contentIntent = pendingIntent;
        this.deleteIntent = pendingIntent2;
    }
}
