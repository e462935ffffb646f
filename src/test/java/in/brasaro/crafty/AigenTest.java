package in.brasaro.crafty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.JsonObject;

import in.brasaro.crafty.data.AigenFeedCategory;
import in.brasaro.crafty.data.AigenFeedPost;
import in.brasaro.crafty.data.AigenUserGeneration;
import in.brasaro.crafty.ui.screen.aigen.AigenActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenCategoryActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenFeed;
import in.brasaro.crafty.ui.screen.aigen.RemoveBackgroundActivity;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.FeedPageLoader;
import unnamed.PositionClickListener;

/**
 * AI images against the server stand-in: a creation with a style is queued, polled and shows in
 * the gallery; a user past the limit gets the "Creation Limit Reached" dialog; the feed pages and
 * a category opens its posts.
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
        new PositionClickListener(creator.getStyleAdapter(), 1, 1).onClick(creator.styleRecyclerView);
        assertEquals("anime", TestSupport.prefs().getString("aigen_selected_style", ""));

        creator.mPromptInput.setText("a red fox in the snow");
        creator.mCreateBtn.performClick();
        awaitAdvancing(() -> !creator.getGalleryItems().isEmpty()
                && !((AigenUserGeneration) creator.getGalleryItems().get(0)).getThumb().isEmpty());
        AigenUserGeneration made = (AigenUserGeneration) creator.getGalleryItems().get(0);
        assertEquals("done", made.getState());
        assertTrue(made.getThumb().endsWith(".png"));
        awaitAdvancing(() -> creator.getRemainingCount() == 4);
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
        TestSupport.await(() -> feed.getCategoryItems().size() == 2 && feed.getFeedItems().size() >= 4);
        // The list may page on by itself when its end shows (PaginationScrollListener kind 2).
        if (feed.getHasNextPage() && !feed.isLoading()) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedPageLoader(feed, 3, null, 1));
        }
        TestSupport.await(() -> feed.getFeedItems().size() == 6 && !feed.isLoading());
        assertFalse(feed.getHasNextPage());

        AigenFeedCategory category = (AigenFeedCategory) feed.getCategoryItems().get(0);
        new PositionClickListener(feed.getCategoryAdapter(), 0, 0).onClick(feed.mFeedListView);
        Intent opened = shadowOf(feed).getNextStartedActivity();
        assertEquals(AigenCategoryActivity.class.getName(), opened.getComponent().getClassName());
        AigenCategoryActivity posts = Robolectric.buildActivity(AigenCategoryActivity.class, opened).setup().get();
        TestSupport.await(() -> !posts.getFeedItems().isEmpty());
        for (Object post : posts.getFeedItems()) {
            assertEquals(Integer.parseInt(category.getId()), ((AigenFeedPost) post).getCid());
        }
    }

    @Test
    public void theBackgroundRemoverPicksAPicture() {
        RemoveBackgroundActivity remover = Robolectric.buildActivity(RemoveBackgroundActivity.class).setup().get();
        remover.btnSelectImage.performClick();
        Intent pick = shadowOf(remover).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        remover.btnRemoveBackground.performClick();
        assertEquals("Select an image first", ShadowToast.getTextOfLatestToast());
    }
}
