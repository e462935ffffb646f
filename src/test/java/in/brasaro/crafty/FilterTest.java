package in.brasaro.crafty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import com.google.android.material.appbar.MaterialToolbar;

import in.brasaro.crafty.ui.screen.filters.FilterActivity;
import in.brasaro.crafty.ui.screen.photoeditor.PhotoSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The filter screen filters a picture the test supplies and saves it; photo selection hands its pick on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FilterTest {
    @Test
    public void filterChangesThePixelsAndTheMenuSavesThePicture() throws Exception {
        FilterActivity filters = Robolectric.buildActivity(FilterActivity.class).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(filters).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 100, 50));
        filters.showPicture(picture);
        filters.applyFilter("Invert").get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Color.rgb(55, 155, 205), filters.filteredBitmap.getPixel(2, 2));
        assertEquals(Color.rgb(200, 100, 50), picture.getPixel(2, 2));
        assertSame(filters.filteredBitmap, ((BitmapDrawable) filters.imageView.getDrawable()).getBitmap());

        MaterialToolbar toolbar = filters.findViewById(R.id.filter_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.filter_action_save, 0);
        assertNotNull(filters.lastSavedFile);
        assertTrue(filters.lastSavedFile.length() > 0);
    }

    @Test
    public void galleryPickIsHandedOnToTheFilters() {
        PhotoSelectionActivity selection = Robolectric.buildActivity(PhotoSelectionActivity.class).setup().get();
        selection.galleryButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(selection).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(selection).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent next = shadowOf(selection).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(picked, next.getData());
    }
}
