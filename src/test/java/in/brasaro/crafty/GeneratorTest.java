package in.brasaro.crafty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.brasaro.crafty.ui.screen.generator.CaptionGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.DomainGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.FactGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.GeneratorScreen;
import in.brasaro.crafty.ui.screen.generator.HashtagGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.JokeGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.QuoteGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.TweetGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.UsernameGeneratorActivity;

import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.ClickDispatchListener;

/**
 * The AI text generators against the stand-ins: a prompt gives items built from it (the Gemini
 * stand-in) and a history entry on the server; a copy puts the item on the clipboard; a user with
 * no allowance and no points gets the ad path (no ad loads here, so only the toast).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GeneratorTest {
    private String email;
    private String userId;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        email = "gen-" + UUID.randomUUID() + "@example.com";
        userId = TestSupport.signIn(email).get("user_id").getAsString();
        TestSupport.server().setPoints(email, 0);
    }

    private JsonArray history() throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("user", userId);
        return TestSupport.task("get", "generationHistory", data).getAsJsonObject("result").getAsJsonArray("items");
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Opens a screen written from its parts, types the prompt and creates; returns its items. */
    private <T extends GeneratorScreen> T generate(Class<T> screen, String prompt, java.util.function.Function<T, List<String>> items) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        TestSupport.await(() -> !"Fetching creation limits ...".equals(activity.mLimitText.getText().toString()));
        activity.promptInput.setText(prompt);
        activity.createButton.performClick();
        TestSupport.await(() -> items.apply(activity).size() == 10);
        return activity;
    }

    @Test
    public void factsComeFromThePromptAreSavedAndCopied() throws Exception {
        FactGeneratorActivity facts = Robolectric.buildActivity(FactGeneratorActivity.class).setup().get();
        TestSupport.await(() -> facts.maxCreations == 5);
        facts.promptInput.setText("volcanoes");
        facts.createButton.performClick();
        TestSupport.await(() -> facts.facts.size() == 10);
        assertTrue(facts.facts.get(0).contains("volcanoes"));
        TestSupport.await(() -> {
            try {
                return history().size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        JsonObject saved = history().get(0).getAsJsonObject();
        assertEquals("fact", saved.get("type").getAsString());
        assertEquals("subscription", saved.get("mode").getAsString());
        assertTrue(saved.get("output").getAsString().contains("volcanoes"));

        facts.copyToClipboard(facts.facts.get(3));
        assertEquals(facts.facts.get(3), clipboard());
        new ClickDispatchListener(1, facts.facts, facts.factsSheet).onClick(null);
        assertTrue(clipboard().contains(facts.facts.get(9)));
    }

    @Test
    public void withNoAllowanceOrPointsTheCreateClickTakesTheAdPath() throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("user", userId);
        data.addProperty("mode", "subscription");
        data.addProperty("output", "used");
        for (int i = 0; i < 5; i++) {
            TestSupport.task("add", "generationHistory", data);
        }
        FactGeneratorActivity facts = Robolectric.buildActivity(FactGeneratorActivity.class).setup().get();
        TestSupport.await(() -> !"Fetching creation limits ...".equals(facts.limitText.getText().toString()));
        assertEquals(0, facts.maxCreations);
        facts.promptInput.setText("volcanoes");
        facts.createButton.performClick();
        assertEquals("Generation will start after showing Ad", ShadowToast.getTextOfLatestToast());
        TestSupport.advance(2000);
        assertTrue(facts.facts.isEmpty());
        assertEquals(5, history().size());
    }

    @Test
    public void jokes() {
        JokeGeneratorActivity jokes = Robolectric.buildActivity(JokeGeneratorActivity.class).setup().get();
        TestSupport.await(() -> jokes.creationLimit == 5);
        jokes.promptInput.setText("penguins");
        jokes.createButton.performClick();
        TestSupport.await(() -> jokes.jokes.size() == 10);
        assertTrue(jokes.jokes.get(0).contains("penguins"));
        jokes.copyJoke(jokes.jokes.get(1));
        assertEquals(jokes.jokes.get(1), clipboard());
    }

    @Test
    public void hashtags() {
        HashtagGeneratorActivity tags = Robolectric.buildActivity(HashtagGeneratorActivity.class).setup().get();
        TestSupport.await(() -> tags.getRemainingLimit() == 5);
        tags.mPromptInput.setText("summer beach");
        tags.mCreateBtn.performClick();
        TestSupport.await(() -> tags.resultText.getText().toString().contains("#summerbeach"));
        tags.mCommonCard.performClick();
        assertEquals(tags.resultText.getText().toString(), clipboard());
    }

    @Test
    public void quotesUsernamesTweetsAndDomains() throws Exception {
        QuoteGeneratorActivity quotes = generate(QuoteGeneratorActivity.class, "courage", a -> a.quotes);
        assertTrue(quotes.quotes.get(0).contains("courage"));
        UsernameGeneratorActivity names = generate(UsernameGeneratorActivity.class, "space cat", a -> a.usernames);
        assertTrue(names.usernames.get(0).startsWith("@spacecat"));
        TweetGeneratorActivity tweets = generate(TweetGeneratorActivity.class, "mondays", a -> a.tweets);
        assertTrue(tweets.tweets.get(0).contains("mondays"));
        DomainGeneratorActivity domains = generate(DomainGeneratorActivity.class, "green tea", a -> a.domains);
        assertTrue(domains.domains.get(0).startsWith("greentea"));
        domains.dialogFragment.copyToClipboard(domains.domains.get(0), "Domain Name");
        assertEquals(domains.domains.get(0), clipboard());
        TestSupport.await(() -> {
            try {
                return history().size() == 4;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void captionsForEveryPlatform() {
        CaptionGeneratorActivity captions = Robolectric.buildActivity(CaptionGeneratorActivity.class).setup().get();
        TestSupport.await(() -> captions.creationsUsed == 5);
        captions.promptInput.setText("mountain hike");
        captions.createButton.performClick();
        TestSupport.await(() -> captions.mInstagramText.getText().toString().contains("mountain hike"));
        assertTrue(captions.mTelegramText.getText().toString().startsWith("telegram caption"));
        captions.twitterLabel.performClick();
        assertEquals(captions.mTwitterText.getText().toString(), clipboard());
        assertEquals("Twitter Caption copied", ShadowToast.getTextOfLatestToast());
    }
}
