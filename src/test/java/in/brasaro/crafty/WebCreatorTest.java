package in.brasaro.crafty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import in.brasaro.crafty.model.BusinessModel;
import in.brasaro.crafty.ui.WebCreatorActivity;
import in.brasaro.crafty.ui.WebCreatorCategoryTemplateActivity;
import in.brasaro.crafty.ui.screen.CoinActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.WebCreatorCallbacks;

/** The category list, the editor, saving and sharing against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WebCreatorTest {
    private JsonObject user;

    @Before
    public void setUp() {
        BizFixtures.setUp();
        user = BizFixtures.signIn();
    }

    private WebCreatorCategoryTemplateActivity category(String cid) {
        Intent intent = new Intent(BizFixtures.app(), WebCreatorCategoryTemplateActivity.class)
                .putExtra("cid", cid).putExtra("title", "Category");
        WebCreatorCategoryTemplateActivity activity = Robolectric.buildActivity(WebCreatorCategoryTemplateActivity.class, intent).setup().get();
        // Category 1 holds tpl101 (free) and tpl102 (5 points).
        BizFixtures.waitFor(() -> activity.itemContainer.getChildCount() == 2);
        return activity;
    }

    private WebCreatorActivity editor(String tid) {
        Intent intent = new Intent(BizFixtures.app(), WebCreatorActivity.class)
                .putExtra("tid", tid).putExtra("ratio", "1:1").putExtra("showFrame", true).putExtra("category", "1");
        return Robolectric.buildActivity(WebCreatorActivity.class, intent).setup().get();
    }

    @Test
    public void categoryListsTheServersTemplates() {
        WebCreatorCategoryTemplateActivity activity = category("1");
        assertEquals("Good morning", String.valueOf(activity.toolbar.getTitle()));
    }

    @Test
    public void freeTemplateOpensEditorWithTheBusinessInItsUrl() {
        BusinessModel biz = BizFixtures.addBusiness(user, "Morning Cafe");
        WebCreatorCategoryTemplateActivity activity = category("1");

        activity.itemContainer.getChildAt(0).performClick();

        Intent open = BizFixtures.startedFor(activity, WebCreatorActivity.class);
        assertNotNull(open);
        assertEquals("101", open.getStringExtra("tid"));
        WebCreatorActivity creator = Robolectric.buildActivity(WebCreatorActivity.class, open).setup().get();
        String url = URLDecoder.decode(shadowOf(creator.webView).getLastLoadedUrl(), StandardCharsets.UTF_8);
        assertTrue(url, url.contains("tid=101"));
        assertTrue(url, url.contains("\"bizName\":\"Morning Cafe\""));
        assertTrue(url, url.contains("\"bizBid\":\"" + biz.getBid() + "\""));
    }

    @Test
    public void firstOpenOfANineBySixteenTemplateSavesAtItsSize() throws Exception {
        BizFixtures.addBusiness(user, "Tea House");
        BizFixtures.prefs().edit().putInt("totalCoins", 50).commit();
        WebCreatorCategoryTemplateActivity activity = category("2");
        // Category 2 holds tpl202: 1080x1920, showFrame false.
        activity.itemContainer.getChildAt(1).performClick();
        WebCreatorActivity creator = Robolectric.buildActivity(WebCreatorActivity.class,
                BizFixtures.startedFor(activity, WebCreatorActivity.class)).setup().get();
        WebView web = creator.webView;
        String url = shadowOf(web).getLastLoadedUrl();
        // The stand-in serves the first page (no frame yet); Robolectric's WebView renders nothing, so its finish is reported here.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("id=\"card\""));
        }
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        BizFixtures.waitFor(() -> creator.outputSize.length() > 0);

        creator.topAppBar.getMenu().performIdentifierAction(R.id.menu_creator_save, 0);

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Crafty");
        File[] files = folder.listFiles((dir, name) -> name.startsWith("crafty_"));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(files[0].getPath(), size);
        assertEquals("1080x1920", size.outWidth + "x" + size.outHeight);
    }

    @Test
    public void paidTemplateWithoutPointsGoesToCoins() {
        BizFixtures.addBusiness(user, "Tea House");
        BizFixtures.prefs().edit().putInt("totalCoins", 0).commit();
        WebCreatorCategoryTemplateActivity activity = category("1");

        activity.itemContainer.getChildAt(1).performClick();

        assertEquals("5 points require to use this template", ShadowToast.getTextOfLatestToast());
        assertNotNull(BizFixtures.startedFor(activity, CoinActivity.class));
    }

    @Test
    public void savingWritesFileAndHistoryAndChargesPoints() {
        BizFixtures.addBusiness(user, "Tea House");
        String email = user.get("user_email").getAsString();
        int before = BizFixtures.server.points(email);
        WebCreatorActivity activity = editor("102");

        activity.saveOrShare(false);

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Crafty");
        File[] files = folder.listFiles((dir, name) -> name.startsWith("crafty_") && name.endsWith(".jpg"));
        assertNotNull(files);
        assertTrue(files.length >= 1 && files[0].length() > 0);
        try (Cursor rows = BizFixtures.db().getReadableDatabase().rawQuery("SELECT * FROM crafty_history", null)) {
            assertEquals(1, rows.getCount());
        }
        assertEquals(1, BizFixtures.prefs().getInt("historyCount", 0));
        assertEquals("Saved to Pictures -> Crafty", ShadowToast.getTextOfLatestToast());
        BizFixtures.waitFor(() -> BizFixtures.server.points(email) == before - 5);
    }

    @Test
    public void sharingHandsAContentUriToTheChooser() {
        BizFixtures.addBusiness(user, "Tea House");
        WebCreatorActivity activity = editor("101");

        activity.saveOrShare(true);

        Intent chooser = null;
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            if (Intent.ACTION_CHOOSER.equals(i.getAction())) {
                chooser = i;
                break;
            }
        }
        assertNotNull(chooser);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("in.brasaro.crafty.provider", uri.getAuthority());
    }

    @Test
    public void categoryGridAndFrameReload() {
        BizFixtures.addBusiness(user, "Tea House");
        WebCreatorActivity activity = editor("101");
        // The stand-in's list for the template's category fills the grid through CategoryRequest.
        BizFixtures.waitFor(() -> activity.allTemplates.size() == 2);
        assertEquals(2, activity.templateGrid.getAdapter().getItemCount());
        // The finished page asks for the template's details, which fetch the category again; that
        // answer replaces the lists, so Video and back to Templates still lists each template once.
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, shadowOf(activity.webView).getLastLoadedUrl());
        BizFixtures.waitFor(() -> activity.isReady);
        long answered = System.currentTimeMillis() + 1000;
        BizFixtures.waitFor(() -> System.currentTimeMillis() > answered);
        activity.tabLayout.getTabAt(5).select();
        activity.tabLayout.getTabAt(0).select();
        assertEquals(2, activity.templateGrid.getAdapter().getItemCount());
        // A frame card reloads the page with that frame.
        activity.frameList.getChildAt(0).performClick();
        String url = shadowOf(activity.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("frame.html?tid=101"));
        // The menu's share-link item hands on the template's create/ link.
        new WebCreatorCallbacks(activity).onMenuItemClick(activity.topAppBar.getMenu().findItem(R.id.menu_creator_share_link));
        Intent shared = null;
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            if (Intent.ACTION_SEND.equals(i.getAction())) shared = i;
        }
        assertNotNull(shared);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("create/template?id=101"));
    }
}
