package in.brasaro.crafty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import in.brasaro.crafty.service.CraftyFirebaseCloudMessageService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CraftyApiClient;
import unnamed.CraftyDatabaseHelper;
import unnamed.ResponseHandler;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NotificationTest {
    private NotificationManager manager;

    @Before
    public void setUp() {
        HomeFixtures.setUp();
        manager = (NotificationManager) HomeFixtures.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushWithNotificationPostsOneThatOpensHome() {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "New festival templates");
        data.putString("gcm.n.body", "Diwali is here");
        CraftyFirebaseCloudMessageService service = Robolectric.setupService(CraftyFirebaseCloudMessageService.class);

        service.onMessageReceived(new RemoteMessage(data));

        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New festival templates", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void dataOnlyPushPostsNothing() {
        Bundle data = new Bundle();
        data.putString("refresh", "1");
        CraftyFirebaseCloudMessageService service = Robolectric.setupService(CraftyFirebaseCloudMessageService.class);

        service.onMessageReceived(new RemoteMessage(data));

        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void serverNotificationsLandInTheTable() {
        JsonObject user = HomeFixtures.signIn();
        JsonObject who = new JsonObject();
        who.addProperty("user_id", user.get("user_id").getAsString());
        JsonObject answer = HomeFixtures.api("get", "getNotifications", who);
        int sent = answer.getAsJsonArray("result").size();
        assertTrue(sent > 0);
        CraftyApiClient client = new CraftyApiClient(HomeFixtures.app(), 3);

        new ResponseHandler(client, 6).onResponse(answer.toString());
        new ResponseHandler(client, 6).onResponse(answer.toString());

        try (Cursor c = ((CraftyDatabaseHelper) client.queue).getReadableDatabase()
                .rawQuery("SELECT COUNT(*) FROM crafty_notification", null)) {
            c.moveToFirst();
            assertEquals(sent, c.getInt(0));
        }
    }

    @Test
    public void inAppMessageShowsAndItsActionOpensTheLink() {
        JsonObject user = HomeFixtures.signIn();
        JsonObject who = new JsonObject();
        who.addProperty("user_id", user.get("user_id").getAsString());
        JsonObject message = HomeFixtures.api("get", "getInAppMessage", who).getAsJsonObject("result");
        HomeFixtures.prefs().edit().putBoolean("inAppFlag", true).putString("inAppMessageData", message.toString()).apply();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(message.get("title").getAsString(), ((TextView) dialog.findViewById(R.id.popup_title)).getText().toString());
        HomeFixtures.started(activity);

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeFixtures.waitFor(() -> true); // the dialog delivers button clicks through the main looper

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(message.get("url").getAsString(), view.getDataString());
        assertFalse(HomeFixtures.prefs().getBoolean("inAppFlag", true));
    }
}
