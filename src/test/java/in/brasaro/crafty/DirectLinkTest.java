package in.brasaro.crafty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.google.gson.JsonObject;

import in.brasaro.crafty.helper.WebViewHelper;
import in.brasaro.crafty.ui.AddBusinessActivity;
import in.brasaro.crafty.ui.AllBusinessActivity;
import in.brasaro.crafty.ui.DirectActivity;
import in.brasaro.crafty.ui.WebCreatorActivity;
import in.brasaro.crafty.ui.WebCreatorCategoryTemplateActivity;
import in.brasaro.crafty.ui.screen.CoinActivity;
import in.brasaro.crafty.ui.screen.LoginScreen;
import in.brasaro.crafty.ui.screen.RegisterScreen;
import in.brasaro.crafty.ui.screen.UnderMaintenanceActivity;
import in.brasaro.crafty.ui.screen.stickers.StickerPackageActivity;
import in.brasaro.crafty.ui.template.InstagramRepostActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.DirectActivityCallback;

/** Every link family reaches its screen with its extras, through the manifest's one taker of each link. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DirectLinkTest {
    private JsonObject user;

    @Before
    public void setUp() {
        BizFixtures.setUp();
        user = BizFixtures.signIn();
    }

    /** Starts the link as a browser or the launcher does: the one activity whose filter takes it. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> takers = BizFixtures.app().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(link, 1, takers.size());
        try {
            Class<T> screen = (Class<T>) Class.forName(takers.get(0).activityInfo.name);
            return Robolectric.buildActivity(screen, intent.setClassName(BizFixtures.app(), screen.getName())).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void createTemplateLinkOpensEditorWhenABusinessExists() {
        BizFixtures.addBusiness(user, "Link Shop");
        DirectActivity activity = open("crafty://create/template?id=tpl101&category=1&ratio=1:1&showFrame=true");
        Intent editor = BizFixtures.startedFor(activity, WebCreatorActivity.class);
        assertNotNull(editor);
        assertEquals("tpl101", editor.getStringExtra("tid"));
        assertEquals("1", editor.getStringExtra("category"));
        assertEquals("1:1", editor.getStringExtra("ratio"));
    }

    @Test
    public void createTemplateLinkWithoutBusinessAsksForOne() {
        DirectActivity activity = open("crafty://create/template?id=tpl101");
        assertEquals("Add business details first :)", ShadowToast.getTextOfLatestToast());
        assertNotNull(BizFixtures.startedFor(activity, AddBusinessActivity.class));
    }

    @Test
    public void addNextAndActionLinks() {
        assertNotNull(BizFixtures.startedFor(open("crafty://add/business"), AddBusinessActivity.class));
        assertNotNull(BizFixtures.startedFor(open("crafty://next/home"), MainActivity.class));
        assertNotNull(BizFixtures.startedFor(open("crafty://next/business"), AllBusinessActivity.class));
        assertNotNull(BizFixtures.startedFor(open("crafty://action/redeem"), CoinActivity.class));
    }

    @Test
    public void loginAndRegisterLinksOpenScreensThatStayOpen() {
        Intent login = BizFixtures.startedFor(open("crafty://action/login"), LoginScreen.class);
        assertFalse(Robolectric.buildActivity(LoginScreen.class, login).setup().get().isFinishing());
        Intent register = BizFixtures.startedFor(open("crafty://action/register"), RegisterScreen.class);
        assertFalse(Robolectric.buildActivity(RegisterScreen.class, register).setup().get().isFinishing());
    }

    @Test
    public void magicLinkSignsTheUserInAndGoesHome() {
        JsonObject ask = new JsonObject();
        ask.addProperty("user_email", user.get("user_email").getAsString());
        String link = BizFixtures.api("add", "addLoginLink", ask).getAsJsonObject("result").get("link").getAsString();
        BizFixtures.prefs().edit().remove("isUserLogin").remove("appUserInfo").remove("session_id").commit();

        LoginScreen screen = open(link);

        BizFixtures.awaitStarted(screen, MainActivity.class);
        assertTrue(BizFixtures.prefs().getBoolean("isUserLogin", false));
        assertTrue(BizFixtures.prefs().getString("appUserInfo", "").contains(user.get("user_id").getAsString()));

        // The link is used up: opened again, it fails with the screen's own message.
        BizFixtures.prefs().edit().remove("isUserLogin").remove("appUserInfo").remove("session_id").commit();
        open(link);
        BizFixtures.waitFor(() -> "Login failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(BizFixtures.prefs().getBoolean("isUserLogin", false));
    }

    @Test
    public void nextCategoryLinkListsTheCategorysTemplates() {
        Intent category = BizFixtures.startedFor(open("crafty://next/category?id=12"), WebCreatorCategoryTemplateActivity.class);
        assertEquals("12", category.getStringExtra("cid"));
        WebCreatorCategoryTemplateActivity list = Robolectric.buildActivity(WebCreatorCategoryTemplateActivity.class, category).setup().get();
        // Category 12 holds two templates at the stand-in.
        BizFixtures.waitFor(() -> list.itemContainer.getChildCount() == 2);

        // Signed out, the list still opens, empty
        BizFixtures.prefs().edit().remove("appUserInfo").commit();
        WebCreatorCategoryTemplateActivity signedOut = Robolectric.buildActivity(WebCreatorCategoryTemplateActivity.class, category).setup().get();
        assertEquals(0, signedOut.itemContainer.getChildCount());
    }

    @Test
    public void addonsLinksLoadTheAddOnPages() {
        String base = BizFixtures.server.url() + "/";
        String uid = user.get("user_id").getAsString();
        WebViewHelper studio = open("crafty://addons/studio");
        assertTrue(shadowOf(studio.webView).getLastLoadedUrl().startsWith(base + "app/addons/studio/?uid=" + uid + "&csrf="));
        assertEquals("Studio", String.valueOf(studio.topAppBar.getTitle()));
        WebViewHelper links = open("crafty://addons/links");
        assertTrue(shadowOf(links.webView).getLastLoadedUrl().startsWith(base + "links/?utm_medium=addons&uid=" + uid));

        ConnectivityManager cm = (ConnectivityManager) BizFixtures.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        WebViewHelper offline = open("crafty://addons/studio");
        assertEquals(UnderMaintenanceActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
        assertNull(offline.webView);
    }

    @Test
    public void webLinkWithoutItsIdStartsNothing() {
        DirectActivity activity = open("https://crafty.acme.example/template/");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void webTemplateLinkLooksTheTemplateUp() {
        DirectActivity activity = open("https://crafty.acme.example/template/tpl202");
        Intent editor = BizFixtures.awaitStarted(activity, WebCreatorActivity.class);
        assertEquals("202", editor.getStringExtra("tid"));
        assertEquals("2", editor.getStringExtra("category"));
        assertEquals("9:16", editor.getStringExtra("ratio"));
        assertEquals(false, editor.getBooleanExtra("showFrame", true));
    }

    @Test
    public void webCategoryAndStickerLinks() {
        Intent category = BizFixtures.startedFor(open("https://crafty.acme.example/category/3"), WebCreatorCategoryTemplateActivity.class);
        assertEquals("3", category.getStringExtra("cid"));
        Intent stickers = BizFixtures.startedFor(open("https://crafty.acme.example/stickers/crafty_smiles"), StickerPackageActivity.class);
        assertEquals("crafty_smiles", stickers.getStringExtra("packId"));
    }

    @Test
    public void instagramImagePostCopiesCaptionAndOpensRepost() {
        shadowOf(BizFixtures.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://www.instagram.com/p/CrAfTy001/?igsh=abc");
        share.setClass(BizFixtures.app(), DirectActivity.class);
        DirectActivity activity = Robolectric.buildActivity(DirectActivity.class, share).setup().get();

        Intent repost = BizFixtures.awaitStarted(activity, InstagramRepostActivity.class);
        assertEquals("crafty.app", repost.getStringExtra("username"));
        assertEquals("sq", repost.getStringExtra("type"));
        assertTrue(repost.getStringExtra("url").endsWith("CrAfTy001_1.jpg"));
        ClipboardManager clipboard = (ClipboardManager) BizFixtures.app().getSystemService(Context.CLIPBOARD_SERVICE);
        String caption = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(caption, caption.startsWith("#Repost of @crafty.app"));

        InstagramRepostActivity screen = Robolectric.buildActivity(InstagramRepostActivity.class, repost).setup().get();
        assertEquals("@crafty.app", screen.usernameText.getText().toString());
    }

    @Test
    public void instagramVideoPostIsRefused() {
        DirectActivity activity = open("crafty://next/setting");
        String video = "{\"code\":200,\"result\":{\"instagram\":{\"scrape\":{\"data\":{"
                + "\"media\":{\"owner\":{\"username\":\"clips\",\"profile_pic_url\":\"https://cdn.example/p.jpg\"},\"caption\":\"A reel\"},"
                + "\"download\":[{\"type\":\"mp4\",\"url\":\"https://cdn.example/v.mp4\",\"dimensions\":{\"height\":1920}}]}}}}}";

        new DirectActivityCallback(activity, 0).onResponse(video);

        assertEquals("Currently only image repost supported", ShadowToast.getTextOfLatestToast());
        assertEquals(null, BizFixtures.startedFor(activity, InstagramRepostActivity.class));
    }
}
