/*
 * Turns each incoming Firebase Cloud Messaging message that carries a notification payload into a
 * system notification; data-only messages produce nothing. The title and body are copied over, the
 * channel is created on API 26 and later, and tapping the notification opens MainActivity.
 */
package in.brasaro.crafty.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import in.brasaro.crafty.MainActivity;

import androidx.core.app.NotificationCompat;
import android.app.NotificationChannel;
import android.os.Build;

public final class CraftyFirebaseCloudMessageService extends FirebaseMessagingService {
    public static final String CHANNEL_ID = "crafty_notifications";

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // Check if message contains a notification payload.

        if (remoteMessage.getNotification() != null) {

            String title = remoteMessage.getNotification() != null ?
                    remoteMessage.getNotification().getTitle() : null;

            String text = remoteMessage.getNotification() != null ?
                    remoteMessage.getNotification().getBody() : null;

            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // A fixed request code of 0 with the same intent makes the system hand back the same
            // PendingIntent for every message.
            PendingIntent pendingIntent = PendingIntent.getActivity
                    (this, 0, intent,  PendingIntent.FLAG_MUTABLE);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // From Android 8 a notification needs a channel, or the system drops it.
            if (Build.VERSION.SDK_INT >= 26) {
                // Calling this for every message is allowed; creating a channel whose ID already
                // exists does not reset the user's settings for it.
                notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Crafty",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(CraftyFirebaseCloudMessageService.this, CHANNEL_ID);
            builder.setSmallIcon(2131689474);
            builder.setContentTitle(title);
            builder.setContentText(text);
            // Removes the notification when the user taps it.
            builder.setAutoCancel(true);
            // Sound, the default stream and the sonification/notification audio attributes apply
            // only to this message.
            builder.setSound(defaultSoundUri);
            builder.setContentIntent(pendingIntent);

            // The fixed ID 0 means each new message replaces the one shown before instead of
            // adding another.
            notificationManager.notify(0, builder.build());
        }
    }
}
