/*
 * Keeps a started background service running with nothing bound to it. onStartCommand asks the
 * system for a sticky restart, and onTaskRemoved starts the service again when the app's task is
 * removed.
 */
package in.brasaro.crafty.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public final class AppNotificationService extends Service {

    private Handler handler = new Handler();

    public AppNotificationService() {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system recreate the service after killing it, in which case the
        // intent may be null.
        return START_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        // Restart the service when the app's task is removed.
        Intent service = new Intent(getApplicationContext(), AppNotificationService.class);
        service.setPackage(getPackageName());
        startService(service);
        super.onTaskRemoved(intent);
    }
}
