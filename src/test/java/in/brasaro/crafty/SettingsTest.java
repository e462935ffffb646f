package in.brasaro.crafty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.brasaro.crafty.helper.WebViewHelper;
import in.brasaro.crafty.model.BusinessModel;
import in.brasaro.crafty.ui.SettingActivity;
import in.brasaro.crafty.ui.screen.HistoryActivity;
import in.brasaro.crafty.ui.screen.SearchActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.CraftyDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsTest {
    private JsonObject user;

    @Before
    public void setUp() {
        HomeFixtures.setUp();
        user = HomeFixtures.signIn();
    }

    @Test
    public void settingsShowsTheIdAndCopiesIt() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView id = activity.findViewById(R.id.id_text);
        assertEquals("CRAFTY ID: " + user.get("user_id").getAsString(), id.getText().toString());

        id.performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CRAFTY ID: " + user.get("user_id").getAsString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Your ID Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheSessionAndOpensOnboarding() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.findViewById(R.id.renew_fab).performClick();

        assertFalse(HomeFixtures.prefs().getBoolean("isUserLogin", true));
        assertFalse(HomeFixtures.prefs().contains("appUserInfo"));
        assertNotNull(HomeFixtures.startedFor(activity, OnboardActivity.class));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyListsASavedPictureAndSharesIt() throws IOException {
        // On a device Pictures lies inside external storage, the FileProvider's external-path root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Crafty");
        dir.mkdirs();
        File picture = new File(dir, "history-test.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        ContentValues row = new ContentValues();
        row.put("history_tid", Uri.fromFile(picture).toString());
        new CraftyDatabaseHelper(HomeFixtures.app(), "in.brasaro.crafty", null, 11).getWritableDatabase()
                .insert("crafty_history", null, row);

        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(1, activity.items.size());
        HomeFixtures.waitFor(() -> activity.gridView.getChildCount() == 1);
        assertEquals(View.GONE, activity.emptyView.getVisibility());

        activity.gridView.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        HomeFixtures.started(activity);
        dialog.findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("in.brasaro.crafty.provider", shared.getAuthority());
    }

    @Test
    public void searchFindsTheStandInsTemplatesAndOpensOne() {
        HomeFixtures.server.setPremium(user.get("user_email").getAsString(), true);
        HomeFixtures.prefs().edit().putBoolean("isPremiumEnabled", true).apply();
        BusinessModel business = new BusinessModel();
        business.setBid("1");
        business.setUid(user.get("user_id").getAsString());
        business.setName("Test Shop");
        business.setEmail("shop@example.com");
        business.setMobile("9999999999");
        business.setUsername("testshop");
        new CraftyDatabaseHelper(HomeFixtures.app(), "in.brasaro.crafty", null, 11).insertBusiness(business);

        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        String keyword = HomeFixtures.server.appData().getAsJsonObject("appdata").getAsJsonObject("settings")
                .get("search_keyword").getAsString();
        assertEquals(keyword, activity.mInput.getText().toString());
        JsonObject query = new JsonObject();
        query.addProperty("keyword", keyword);
        int expected = 0;
        for (JsonElement s : HomeFixtures.api("get", "searchDetail", query).getAsJsonObject("result").getAsJsonArray("sections")) {
            expected += s.getAsJsonObject().getAsJsonArray("items").size();
        }
        assertTrue(expected > 0);

        activity.mButton.performClick();
        List<MaterialCardView> cards = new ArrayList<>();
        HomeFixtures.waitFor(() -> {
            cards.clear();
            collectCards(activity.searchList, cards);
            return !cards.isEmpty();
        });
        assertEquals(expected, cards.size());

        HomeFixtures.started(activity);
        cards.get(0).performClick();
        Intent creator = HomeFixtures.startedFor(activity, in.brasaro.crafty.ui.WebCreatorActivity.class);
        assertNotNull(creator);
        assertNotNull(creator.getStringExtra("tid"));
    }

    @Test
    public void webHelperLoadsItsPage() {
        String page = HomeFixtures.server.url() + "/app/about";
        Intent intent = new Intent(HomeFixtures.app(), WebViewHelper.class).putExtra("title", "About").putExtra("weburl", page);
        WebViewHelper activity = Robolectric.buildActivity(WebViewHelper.class, intent).setup().get();

        WebView web = activity.findViewById(R.id.webView2);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertEquals("About", activity.topAppBar.getTitle().toString());

        // Another app's page gets no JavaScript bridge: it doesn't load
        Intent foreign = new Intent(HomeFixtures.app(), WebViewHelper.class).putExtra("title", "About").putExtra("weburl", "https://elsewhere.example/");
        WebViewHelper other = Robolectric.buildActivity(WebViewHelper.class, foreign).setup().get();
        assertNull(shadowOf((WebView) other.findViewById(R.id.webView2)).getLastLoadedUrl());
    }

    private static void collectCards(ViewGroup group, List<MaterialCardView> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof MaterialCardView) out.add((MaterialCardView) child);
            else if (child instanceof ViewGroup) collectCards((ViewGroup) child, out);
        }
    }
}
