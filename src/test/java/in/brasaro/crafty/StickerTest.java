package in.brasaro.crafty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import in.brasaro.crafty.provider.StickerContentProvider;
import in.brasaro.crafty.ui.DirectActivity;
import in.brasaro.crafty.ui.screen.stickers.StickerPackageActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A sticker pack goes from the stand-in server, through its deep link and the add button, into the provider WhatsApp queries. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StickerTest {
    private static final String AUTHORITY = "content://in.brasaro.crafty.StickerContentProvider/";

    @Before
    public void setUp() {
        HomeFixtures.setUp();
        HomeFixtures.signIn();
    }

    /** Opens https://crafty.acme.example/stickers/1 and the pack screen it starts, once the pack has loaded. */
    private StickerPackageActivity openPackLink() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://crafty.acme.example/stickers/1"))
                .setClass(HomeFixtures.app(), DirectActivity.class);
        DirectActivity direct = Robolectric.buildActivity(DirectActivity.class, link).setup().get();
        Intent open = HomeFixtures.startedFor(direct, StickerPackageActivity.class);
        assertNotNull(open);
        assertEquals("1", open.getStringExtra("packId"));
        StickerPackageActivity pack = Robolectric.buildActivity(StickerPackageActivity.class, open).setup().get();
        HomeFixtures.waitFor(() -> pack.addButton.getVisibility() == View.VISIBLE);
        assertEquals("Smiles", pack.infoText.getText().toString());
        return pack;
    }

    @Test
    public void addedPackIsStoredAndServedByTheProvider() throws Exception {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        whatsApp.applicationInfo = new ApplicationInfo();
        whatsApp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(HomeFixtures.app().getPackageManager()).installPackage(whatsApp);
        StickerPackageActivity pack = openPackLink();
        assertTrue(pack.addButton.isEnabled());

        pack.addButton.performClick();
        Intent[] enable = new Intent[1];
        HomeFixtures.waitFor(() -> {
            ShadowActivity.IntentForResult sent = shadowOf(pack).getNextStartedActivityForResult();
            if (sent != null && "com.whatsapp.intent.action.ENABLE_STICKER_PACK".equals(sent.intent.getAction())) enable[0] = sent.intent;
            return enable[0] != null;
        });
        assertEquals("1", enable[0].getStringExtra("sticker_pack_id"));
        assertEquals("in.brasaro.crafty.StickerContentProvider", enable[0].getStringExtra("sticker_pack_authority"));
        File dir = new File(pack.getFilesDir(), "stickers_asset/1");
        assertTrue(new File(dir, "tray.png").length() > 0);
        assertTrue(new File(dir, "1_101.webp").length() > 0);

        Robolectric.setupContentProvider(StickerContentProvider.class, "in.brasaro.crafty.StickerContentProvider");
        try (Cursor packs = pack.getContentResolver().query(Uri.parse(AUTHORITY + "metadata/1"), null, null, null, null)) {
            assertTrue(packs.moveToFirst());
            assertEquals("Smiles", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_name")));
            assertEquals("tray.png", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_icon")));
        }
        try (Cursor stickers = pack.getContentResolver().query(Uri.parse(AUTHORITY + "stickers/1"), null, null, null, null)) {
            assertEquals(3, stickers.getCount());
        }
        try (AssetFileDescriptor asset = pack.getContentResolver().openAssetFileDescriptor(Uri.parse(AUTHORITY + "stickers_asset/1/1_101.webp"), "r")) {
            assertNotNull(asset);
        }
    }

    @Test
    public void withoutWhatsAppTheAddButtonSaysSo() {
        StickerPackageActivity pack = openPackLink();
        assertFalse(pack.addButton.isEnabled());
        assertEquals("WhatsApp Not Installed", pack.addButton.getText().toString());
    }
}
