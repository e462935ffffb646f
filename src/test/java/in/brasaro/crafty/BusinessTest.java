package in.brasaro.crafty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.brasaro.crafty.model.BusinessModel;
import in.brasaro.crafty.ui.AddBusinessActivity;
import in.brasaro.crafty.ui.AllBusinessActivity;
import in.brasaro.crafty.ui.screen.SubscriptionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Business profiles against the stand-in: add, update, remove, select, and the add limit. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BusinessTest {
    private JsonObject user;

    @Before
    public void setUp() {
        BizFixtures.setUp();
        user = BizFixtures.signIn();
    }

    private AddBusinessActivity editor(boolean update) {
        Intent intent = new Intent(BizFixtures.app(), AddBusinessActivity.class);
        if (update) intent.putExtra("isUpdate", 1);
        return Robolectric.buildActivity(AddBusinessActivity.class, intent).setup().get();
    }

    @Test
    public void addBusinessStoresItLocallyAndOnServerAndSelectsIt() {
        AddBusinessActivity activity = editor(false);
        activity.nameInput.setText("Sunrise Bakery");
        activity.emailInput.setText("hello@sunrise.example");
        activity.usernameInput.setText("sunrise");
        activity.mobileInput.setText("9876543210");
        activity.primaryInput.setText("#FF5722");
        activity.secondaryInput.setText("#212121");
        activity.logoImage.setImageDrawable(new ColorDrawable(Color.RED));

        activity.addBizBtn.performClick();

        BizFixtures.waitFor(() -> BizFixtures.db().getAllBusinesses().size() == 1);
        BusinessModel saved = (BusinessModel) BizFixtures.db().getAllBusinesses().get(0);
        assertEquals("Sunrise Bakery", saved.getName());
        assertEquals("#FF5722", saved.getPrimary());
        assertEquals("#212121", saved.getSecondary());
        assertTrue(saved.getLogo().endsWith(".jpg"));
        assertEquals(saved.getId(), BizFixtures.prefs().getInt("currentBizId", -1));
        assertTrue(BizFixtures.prefs().getBoolean("isBizAdded", false));
        assertEquals("New business added", ShadowToast.getTextOfLatestToast());
        JsonArray remote = BizFixtures.serverBusinesses(user);
        assertEquals(1, remote.size());
        JsonObject business = remote.get(0).getAsJsonObject();
        assertEquals("Sunrise Bakery", business.get("name").getAsString());
        assertEquals(saved.getBid(), business.get("bid").getAsString());
        assertNotEquals("default_logo", business.get("logo").getAsString());
    }

    @Test
    public void updateBusinessChangesTheSameRow() {
        BusinessModel biz = BizFixtures.addBusiness(user, "Old Name");
        AddBusinessActivity activity = editor(true);
        assertEquals("Old Name", activity.nameInput.getText().toString());
        assertEquals(View.VISIBLE, activity.addBizBtn.getVisibility());

        activity.nameInput.setText("New Name");
        activity.addBizBtn.performClick();

        BizFixtures.waitFor(() -> "New Name".equals(BizFixtures.db().getBusinessById(biz.getId()).getName()));
        assertEquals(1, BizFixtures.db().getAllBusinesses().size());
        assertEquals("New Name", BizFixtures.serverBusinesses(user).get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void removeBusinessHidesItAndSelectsAnother() {
        BusinessModel first = BizFixtures.addBusiness(user, "First Shop");
        BusinessModel second = BizFixtures.addBusiness(user, "Second Shop");
        AddBusinessActivity activity = editor(true);
        assertEquals("Second Shop", activity.nameInput.getText().toString());

        activity.removeBizBtn.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        BizFixtures.waitFor(() -> BizFixtures.db().getAllBusinesses().size() == 1);
        assertEquals(first.getId(), BizFixtures.prefs().getInt("currentBizId", 0));
        assertEquals("Business Second Shop removed", ShadowToast.getTextOfLatestToast());
        JsonArray remote = BizFixtures.serverBusinesses(user);
        assertEquals(1, remote.size());
        assertEquals(first.getBid(), remote.get(0).getAsJsonObject().get("bid").getAsString());
        assertNotEquals(second.getBid(), remote.get(0).getAsJsonObject().get("bid").getAsString());
    }

    @Test
    public void listSelectsAnotherBusiness() {
        BusinessModel alpha = BizFixtures.addBusiness(user, "Alpha");
        BizFixtures.addBusiness(user, "Beta");
        AllBusinessActivity activity = Robolectric.buildActivity(AllBusinessActivity.class).setup().get();
        RecyclerView list = activity.getMListView();
        BizFixtures.waitFor(() -> list.getChildCount() == 2);

        View alphaRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("Alpha".equals(((TextView) row.findViewById(R.id.businessItemName)).getText().toString())) alphaRow = row;
        }
        assertNotNull(alphaRow);
        alphaRow.findViewById(R.id.businessItemSelected).performClick();

        assertEquals(alpha.getId(), BizFixtures.prefs().getInt("currentBizId", 0));
        BizFixtures.waitFor(() -> true);
        for (Object item : activity.getBusinesses()) {
            BusinessModel model = (BusinessModel) item;
            assertEquals(model.getId() == alpha.getId(), model.isSelected());
        }
    }

    @Test
    public void updateKeepsTheCurrentBusiness() {
        BusinessModel lotus = BizFixtures.addBusiness(user, "Lotus Tailors");
        BusinessModel neem = BizFixtures.addBusiness(user, "Neem Organics");
        BizFixtures.prefs().edit().putInt("currentBizId", lotus.getId()).commit();
        AddBusinessActivity activity = editor(true);
        assertEquals("Lotus Tailors", activity.nameInput.getText().toString());

        activity.nameInput.setText("Lotus Tailoring");
        activity.addBizBtn.performClick();

        BizFixtures.waitFor(() -> "Lotus Tailoring".equals(BizFixtures.db().getBusinessById(lotus.getId()).getName()));
        assertEquals(lotus.getId(), BizFixtures.prefs().getInt("currentBizId", 0));
        assertEquals("Neem Organics", BizFixtures.db().getBusinessById(neem.getId()).getName());
        assertEquals(2, BizFixtures.db().getAllBusinesses().size());
    }

    @Test
    public void syncAfterAddingOnTheServerKeepsAndRefreshesTheList() {
        BizFixtures.addBusiness(user, "Lotus Tailors");
        JsonObject data = new JsonObject();
        data.addProperty("user_id", user.get("user_id").getAsString());
        data.addProperty("name", "Neem Organics");
        assertEquals(200, BizFixtures.api("add", "addBusiness", data).get("code").getAsInt());
        Robolectric.buildActivity(MainActivity.class).setup();
        BizFixtures.waitFor(() -> BizFixtures.prefs().getString("appUserInfo", "").contains("Neem Organics"));
        AllBusinessActivity activity = Robolectric.buildActivity(AllBusinessActivity.class).setup().get();

        activity.topAppBar.getMenu().performIdentifierAction(R.id.menu_business_sync, 0);

        java.util.Set<String> names = new java.util.TreeSet<>();
        for (Object item : BizFixtures.db().getAllBusinesses()) names.add(((BusinessModel) item).getName());
        assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList("Lotus Tailors", "Neem Organics")), names);
        assertEquals(2, BizFixtures.serverBusinesses(user).size());
    }

    @Test
    public void addPastTheLimitOpensSubscription() {
        BizFixtures.addBusiness(user, "One");
        BizFixtures.addBusiness(user, "Two");
        AllBusinessActivity activity = Robolectric.buildActivity(AllBusinessActivity.class).setup().get();

        activity.mAddBtn.performClick();

        assertEquals("Your subscription has up to 1 Business Add Limit", ShadowToast.getTextOfLatestToast());
        assertNotNull(BizFixtures.startedFor(activity, SubscriptionActivity.class));
    }

    @Test
    public void logoPickNeedsNoStoragePermissionOnAndroid13AndLater() {
        AddBusinessActivity form = editor(false);
        form.changeLogoBtn.performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, org.robolectric.Shadows.shadowOf(form).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void logoPickGoesThroughTheCropScreenToTheServer() throws Exception {
        org.robolectric.Shadows.shadowOf(BizFixtures.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddBusinessActivity form = editor(false);
        form.changeLogoBtn.performClick();
        Intent pick = org.robolectric.Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        // A wide picture: red sides around a green middle square, which the square crop keeps
        java.awt.image.BufferedImage wide = new java.awt.image.BufferedImage(600, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D paint = wide.createGraphics();
        paint.setColor(java.awt.Color.RED);
        paint.fillRect(0, 0, 600, 300);
        paint.setColor(java.awt.Color.GREEN);
        paint.fillRect(150, 0, 300, 300);
        java.io.File picture = new java.io.File(form.getCacheDir(), "wide.png");
        javax.imageio.ImageIO.write(wide, "png", picture);
        org.robolectric.Shadows.shadowOf(form).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picture)));

        Intent cropIntent = BizFixtures.startedFor(form, com.yalantis.ucrop.UCropActivity.class);
        com.yalantis.ucrop.UCropActivity crop = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, cropIntent).setup().get();
        android.widget.ImageView image = crop.findViewById(com.yalantis.ucrop.R.id.image_view_crop);
        BizFixtures.waitFor(() -> image.getDrawable() != null);
        org.robolectric.Shadows.shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        BizFixtures.waitFor(crop::isFinishing);
        Intent cropped = org.robolectric.Shadows.shadowOf(crop).getResultIntent();
        org.robolectric.Shadows.shadowOf(form).receiveResult(cropIntent, org.robolectric.Shadows.shadowOf(crop).getResultCode(), cropped);
        int side = cropped.getIntExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 0);
        assertEquals(side, cropped.getIntExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 0));
        assertEquals(side, form.logoImage.getDrawable().getIntrinsicWidth());
        assertEquals(side, form.logoImage.getDrawable().getIntrinsicHeight());
        android.graphics.drawable.Drawable shownLogo = form.logoImage.getDrawable();
        org.robolectric.Shadows.shadowOf(form).receiveResult(cropIntent, android.app.Activity.RESULT_CANCELED, null);
        org.junit.Assert.assertSame(shownLogo, form.logoImage.getDrawable());

        form.nameInput.setText("Cropped Logo Co");
        form.mobileInput.setText("9876543210");
        form.addBizBtn.performClick();
        BizFixtures.waitFor(() -> BizFixtures.serverBusinesses(user).size() == 1);
        String logo = BizFixtures.serverBusinesses(user).get(0).getAsJsonObject().get("logo").getAsString();
        java.awt.image.BufferedImage sent = javax.imageio.ImageIO.read(
                new java.net.URL(BizFixtures.server.url() + "/uploads/" + logo + ".jpg"));
        java.awt.Color edge = new java.awt.Color(sent.getRGB(5, 100));
        assertTrue(edge.toString(), edge.getGreen() > 200 && edge.getRed() < 60);
    }
}
