package in.brasaro.crafty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import colorpicker.ColorPickerDialog;

import com.google.gson.JsonObject;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tweet creator opened from an intent with its type and query. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TweetCreatorTest {
    private TweetCreatorTemplateActivity activity;

    @Before
    public void setUp() {
        BizFixtures.setUp();
        JsonObject user = BizFixtures.signIn();
        BizFixtures.addBusiness(user, "Tweet Shop");
        Intent intent = new Intent(BizFixtures.app(), TweetCreatorTemplateActivity.class)
                .putExtra("type", "single").putExtra("query", "Hello from Crafty");
        activity = Robolectric.buildActivity(TweetCreatorTemplateActivity.class, intent).setup().get();
    }

    @Test
    public void showsBusinessEditsTextAndPicksColour() {
        assertEquals("Tweet Shop", activity.getContentTitle().getText().toString());
        assertEquals("tweet shop", activity.getContentSubtitle().getText().toString());
        assertEquals("Hello from Crafty", activity.getContentCaption().getText().toString());

        activity.getContentTitle().performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialogTweetCreatorInput)).setText("Big news");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.advance(0);
        assertEquals("Big news", activity.getContentTitle().getText().toString());

        activity.showColorPicker(false);
        BizFixtures.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        ((ColorPickerDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog")).select(Color.RED);
        assertEquals(Color.RED, activity.getContentBackgroundColor());
    }

    @Test
    public void savesAPictureAndSharesAContentUri() {
        activity.saveScreenshot(false);
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Crafty");
        File[] files = folder.listFiles((dir, name) -> name.startsWith("crafty_") && name.endsWith(".jpg"));
        assertNotNull(files);
        assertTrue(files.length >= 1 && files[0].length() > 0);

        activity.saveScreenshot(true);
        Intent chooser = null;
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            if (Intent.ACTION_CHOOSER.equals(i.getAction())) chooser = i;
        }
        assertNotNull(chooser);
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
    }
}
