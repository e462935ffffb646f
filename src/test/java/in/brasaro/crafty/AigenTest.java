package in.brasaro.crafty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;

import in.brasaro.crafty.data.AigenFeedCategory;
import in.brasaro.crafty.data.AigenFeedPost;
import in.brasaro.crafty.data.AigenUserGeneration;
import in.brasaro.crafty.ui.screen.aigen.AigenActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenCategoryActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenFeed;
import in.brasaro.crafty.ui.screen.aigen.RemoveBackgroundActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CategoryPageLoader;
import unnamed.FeedPageLoader;

/**
 * AI images against the server stand-in: a creation with a style is queued, polled and shows in
 * the gallery tab; a user past the limit gets the "Creation Limit Reached" dialog; the feed pages
 * and a category opens from its tab; the background remover clears a picture's plain border.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AigenTest {
    private String email;
    private String userId;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        email = "aigen-" + UUID.randomUUID() + "@example.com";
        userId = TestSupport.signIn(email).get("user_id").getAsString();
        TestSupport.server().setPoints(email, 0);
    }

    /** Waits while the clock runs on (the creator polls every few seconds). */
    private static void awaitAdvancing(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            TestSupport.advance(1000);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    public void createWithAStyleQueuesPollsAndShowsInTheGallery() {
        AigenActivity creator = Robolectric.buildActivity(AigenActivity.class).setup().get();
        TestSupport.await(() -> creator.getRemainingCount() == 5);
        awaitAdvancing(() -> creator.getStyles().size() > 1);
        // One style card fills the list's width: swipe on to the second and tap it.
        creator.styleRecyclerView.scrollToPosition(1);
        TestSupport.await(() -> creator.styleRecyclerView.findViewHolderForAdapterPosition(1) != null);
        creator.styleRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("anime", TestSupport.prefs().getString("aigen_selected_style", ""));

        creator.mPromptInput.setText("a red fox in the snow");
        creator.mCreateBtn.performClick();
        awaitAdvancing(() -> !creator.getGalleryItems().isEmpty()
                && !((AigenUserGeneration) creator.getGalleryItems().get(0)).getThumb().isEmpty());
        AigenUserGeneration made = (AigenUserGeneration) creator.getGalleryItems().get(0);
        assertEquals("done", made.getState());
        assertTrue(made.getThumb().endsWith(".png"));
        awaitAdvancing(() -> creator.getRemainingCount() == 4);

        creator.tablayout.getTabAt(0).select();
        assertEquals(View.VISIBLE, creator.mCreateTab.getVisibility());
        assertEquals(View.GONE, creator.mGalleryTab.getVisibility());
        creator.tablayout.getTabAt(1).select();
        assertEquals(View.GONE, creator.mCreateTab.getVisibility());
        assertEquals(View.VISIBLE, creator.mGalleryTab.getVisibility());
        TestSupport.await(() -> creator.mGalleryGridView.getChildCount() > 0);
        assertEquals(made.getIdGeneration(), creator.mGalleryGridView.getChildAt(0).getContentDescription());
    }

    @Test
    public void pastTheLimitTheCreatorOffersPricing() throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("user", userId);
        for (int i = 0; i < 5; i++) {
            data.addProperty("prompt", "picture " + i);
            TestSupport.task("add", "queueImageCreator", data);
        }
        AigenActivity creator = Robolectric.buildActivity(AigenActivity.class).setup().get();
        TestSupport.await(() -> "Total Creation Limit is 0".equals(creator.mLimitText.getText().toString()));
        creator.mPromptInput.setText("a red fox in the snow");
        creator.mCreateBtn.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Creation Limit Reached", shadowOf(dialog).getTitle().toString());
        assertEquals("VIEW PRICING", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void theFeedPagesAndACategoryOpensItsPosts() {
        AigenFeed feed = Robolectric.buildActivity(AigenFeed.class).setup().get();
        TestSupport.await(() -> feed.getCategoryItems().size() == 2 && feed.mFeedListView.getChildCount() > 0);
        // The list may page on by itself when its end shows (PaginationScrollListener kind 2).
        if (feed.getHasNextPage() && !feed.isLoading()) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedPageLoader(feed, 3, null, 1));
        }
        TestSupport.await(() -> feed.getFeedItems().size() == 7 && !feed.isLoading());
        assertFalse(feed.getHasNextPage());

        feed.tablayout.getTabAt(1).select();
        assertEquals(View.GONE, feed.mFeedLayout.getVisibility());
        assertEquals(View.VISIBLE, feed.mFeedCategoryLayout.getVisibility());
        TestSupport.await(() -> feed.mFeedCategoryListView.getChildCount() == 2);
        AigenFeedCategory category = (AigenFeedCategory) feed.getCategoryItems().get(0);
        assertEquals(category.getName(), feed.mFeedCategoryListView.getChildAt(0).getContentDescription());
        feed.mFeedCategoryListView.getChildAt(0).performClick();
        Intent opened = shadowOf(feed).getNextStartedActivity();
        assertEquals(AigenCategoryActivity.class.getName(), opened.getComponent().getClassName());
        AigenCategoryActivity posts = Robolectric.buildActivity(AigenCategoryActivity.class, opened).setup().get();
        // Nature's five posts come four a page: the end of page 1 shows, and page 2 is appended.
        TestSupport.await(() -> !posts.getFeedItems().isEmpty() && !posts.isLoading());
        if (posts.getHasNextPage() && !posts.isLoading()) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryPageLoader(posts, 3, null, 1));
        }
        TestSupport.await(() -> posts.getFeedItems().size() == 5 && !posts.isLoading());
        List<String> ids = new ArrayList<>();
        for (Object post : posts.getFeedItems()) {
            assertEquals(Integer.parseInt(category.getId()), ((AigenFeedPost) post).getCid());
            ids.add(((AigenFeedPost) post).getPid());
        }
        assertEquals(List.of("p7", "p6", "p4", "p2", "p1"), ids);
    }

    @Test
    public void theBackgroundRemoverClearsAPlainBorderAndKeepsTheCentre() throws Exception {
        RemoveBackgroundActivity remover = Robolectric.buildActivity(RemoveBackgroundActivity.class).setup().get();
        remover.btnRemoveBackground.performClick();
        assertEquals("Select an image first", ShadowToast.getTextOfLatestToast());
        remover.btnSelectImage.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(remover).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        // A white picture with a red square in the middle, and one white pixel inside the square.
        Bitmap picture = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        for (int y = 3; y < 9; y++) {
            for (int x = 3; x < 9; x++) {
                picture.setPixel(x, y, x == 5 && y == 5 ? Color.WHITE : Color.RED);
            }
        }
        File file = new File(remover.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(remover).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        remover.btnRemoveBackground.performClick();

        Bitmap result = ((BitmapDrawable) remover.previewImage.getDrawable()).getBitmap();
        assertEquals(Color.TRANSPARENT, result.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, result.getPixel(11, 6));
        assertEquals(Color.TRANSPARENT, result.getPixel(2, 2));
        assertEquals(Color.RED, result.getPixel(3, 3));
        assertEquals(Color.RED, result.getPixel(8, 6));
        assertEquals(Color.WHITE, result.getPixel(5, 5));
    }
}
