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

import unnamed.NotificationBuilder;

/**
 * Only messages with a notification payload produce a notification. Data-only messages are
 * ignored.
 */
public final class CraftyFirebaseCloudMessageService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // Check if message contains a notification payload.

        if (remoteMessage.getNotification() != null) {

            // Title and text are null when the payload omits them.
            String title = remoteMessage.getNotification() != null ?
                    remoteMessage.getNotification().getTitle() : null;

            String text = remoteMessage.getNotification() != null ?
                    remoteMessage.getNotification().getBody() : null;

            Intent intent = new Intent(this, MainActivity.class);
            // If MainActivity is already in the task, the activities above it are closed instead
            // of a new copy being started.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity
                    (this, 0, intent,  PendingIntent.FLAG_MUTABLE);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationBuilder builder = new NotificationBuilder(CraftyFirebaseCloudMessageService.this, null);
            Notification notification = builder.notification;
            notification.icon = 2131689474;
            builder.contentTitle = NotificationBuilder.limitLength(title);
            builder.contentText = NotificationBuilder.limitLength(text);
            builder.setAutoCancel(true);
            notification.sound = defaultSoundUri;
            notification.audioStreamType = Notification.STREAM_DEFAULT;
            // Sound and audio attributes are set directly on the notification, so they apply only
            // to this message.
            notification.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            builder.contentIntent = pendingIntent;

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // The fixed id 0 makes each new message replace the previous notification.
            notificationManager.notify(0, builder.build());
        }
    }
}
