/*
 * Turns a click into one action fixed when the listener is built: navigation for a MainActivity
 * card, otherwise the numbered case in onClick. Constructors only store kind, payload and target,
 * and onClick casts those two objects to what its case expects, so a mismatched pair fails with
 * ClassCastException at click time rather than at construction. Cases copy joined text to the
 * clipboard, show a history dialog, open links, a chooser or screens, log events, filter
 * templates, gate template use on businesses and coins, or launch coroutine tasks. Every exception
 * thrown inside a case leaves onClick unwrapped through rethrow.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.brasaro.crafty.MainActivity;
import in.brasaro.crafty.R;
import in.brasaro.crafty.data.StickerPackData;
import in.brasaro.crafty.model.TemplateModel;
import in.brasaro.crafty.ui.AddBusinessActivity;
import in.brasaro.crafty.ui.SettingActivity;
import in.brasaro.crafty.ui.WebCreatorActivity;
import in.brasaro.crafty.ui.WebCreatorCategoryTemplateActivity;
import in.brasaro.crafty.ui.screen.CoinActivity;
import in.brasaro.crafty.ui.screen.HistoryActivity;
import in.brasaro.crafty.ui.screen.UnderMaintenanceActivity;
import in.brasaro.crafty.ui.screen.stickers.StickerPackageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import androidx.appcompat.app.AlertDialog;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import in.brasaro.crafty.ui.AllBusinessActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenFeed;
import in.brasaro.crafty.ui.screen.aigen.RemoveBackgroundActivity;
import in.brasaro.crafty.ui.screen.filters.FilterActivity;
import in.brasaro.crafty.ui.screen.generator.CaptionGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.DomainGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.FactGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.HashtagGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.JokeGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.QuoteGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.TweetGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.UsernameGeneratorActivity;
import in.brasaro.crafty.ui.screen.photoeditor.PhotoEditorActivity;
import in.brasaro.crafty.ui.screen.stickers.StickersActivity;

/**
 * Click listener whose action is selected by {@code kind}; {@code payload} and
 * {@code target} hold the objects that action works on.
 */
public final class ClickDispatchListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Kinds 0 to 16 have their own case, and any other value falls
     * to the default case, which expects a CoroutineHost payload and a String target.
     * Built with a MainActivity and a kind, it names a home card instead (openHomeCard).
     */
    public final int kind;
    /**
     * Untyped holders for the objects a case works on; which one carries the screen object varies
     * by case (the copy cases read their fragment from target and their list from payload, while
     * case 4 reads the activity from payload).
     */
    public final Object target;
    public final Object payload;

    /**
     * Home screen tool card (MainActivity). When set, onClick opens the screen of card {@code kind}
     * instead of running the kind's case below.
     */
    private MainActivity home;

    /**
     * Home screen tool cards and the redeem card: the kind names the card (see openHomeCard).
     */
    public ClickDispatchListener(MainActivity home, int card) {
        this.kind = card;
        // Only this constructor sets home, and a non-null home makes onClick skip the numbered
        // cases; payload also gets the activity while target stays null.
        this.home = home;
        this.payload = home;
        this.target = null;
    }

    /**
     * Opens the screen behind one of MainActivity's cards. The numbers are the ones MainActivity
     * passes with each card view.
     */
    private void openHomeCard() {
        Class<?> screen;
        // Case 3 opens its page itself and unknown kinds do nothing, so only the cases that assign
        // screen reach startActivity.
        switch (kind) {
            case 0: screen = TweetGeneratorActivity.class; break;       // twitter_aesthetic_card
            case 1: screen = FilterActivity.class; break;               // filter_card
            case 2: screen = StickersActivity.class; break;             // sticker_card
            case 3:                                                     // chat_btn: the support chat page
                home.openUrl("https://tawk.to/example");
                return;
            case 4: screen = AigenActivity.class; break;                // image_creator_card
            case 5: screen = RemoveBackgroundActivity.class; break;     // background_remover_card
            case 6: screen = AigenFeed.class; break;                    // feed_card
            case 7: screen = PhotoEditorActivity.class; break;          // editor_card
            case 8: screen = CaptionGeneratorActivity.class; break;     // caption_card
            case 9: screen = HashtagGeneratorActivity.class; break;     // hashtag_card
            case 10: screen = QuoteGeneratorActivity.class; break;      // quote_card
            case 11: screen = FactGeneratorActivity.class; break;       // fact_card
            case 12: screen = AllBusinessActivity.class; break;         // the current business card
            case 13: screen = CoinActivity.class; break;                // redeemCard
            case 14: screen = JokeGeneratorActivity.class; break;       // joke_card
            case 15: screen = UsernameGeneratorActivity.class; break;   // username_card
            case 16: screen = DomainGeneratorActivity.class; break;     // domain_card
            default: return;
        }
        // An explicit Intent from the home activity to the chosen screen class; no extras are
        // passed.
        home.startActivity(new Intent(home, screen));
    }

    /**
     * Fixes kind 9, so onClick runs the sticker-pack case with the activity as target and the
     * sticker URI list as payload.
     */
    public ClickDispatchListener(StickerPackageActivity target, ArrayList payload) {
        this.kind = 9;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The caller picks kind; owner is stored as payload and item as target.
     */
    public ClickDispatchListener(ListenerOwner owner, Object extra, BoundItem item, int kind) {
        this.kind = kind;
        this.payload = owner;
        this.target = item;
    }

    /**
     * Stores the arguments as given; nothing is checked until the matching case casts them in
     * onClick.
     */
    public ClickDispatchListener(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Home-card listeners are handled before the switch, so their kind numbers never reach the
        // numbered cases below, even though both use 0 to 16.
        if (home != null) {
            openHomeCard();
            return;
        }
        // JSONException is checked, so it is rethrown unchecked from this listener.
        try {
            switch (kind) {
                case 0:
                    // Copies the payload list as one clip, with "\n\n" passed as the separator so
                    // entries sit a blank line apart; a null list leaves the text null and nothing
                    // is copied. Cases 1, 3, 5, 12 and 14 do the same with their own fragment type
                    // and clip label.
                    DomainListFragment domainListFragment = (DomainListFragment) target;

                    ArrayList domains = (ArrayList) payload;
                    String domainTextToCopy = null;
                    if (domains != null) {
                        domainTextToCopy = CollectionHelper.joinToString(domains, "\n\n", null, null, null, 62);
                    }

                    if (domainTextToCopy != null) {
                        domainListFragment.copyToClipboard(domainTextToCopy, "All Domain Names");
                    }
                    break;

                case 1:
                    FactsSheet factListFragment = (FactsSheet) target;

                    ArrayList facts = (ArrayList) payload;
                    String factsTextToCopy = null;
                    if (facts != null) {
                        factsTextToCopy = CollectionHelper.joinToString(facts, "\n\n", null, null, null, 62);
                    }

                    if (factsTextToCopy != null) {
                        factListFragment.copyToClipboard(factsTextToCopy, "All Facts");
                    }
                    break;

                case 2:
                    MembershipOnboardingAnimationView membershipOnboardingAnimationView = (MembershipOnboardingAnimationView) payload;

                    String email = (String) target;

                    // The email and view are handed to a CoroutineTaskLambda launched on the
                    // view's scope through RuntimeHelpers.launch, so onClick returns without
                    // waiting for that work.
                    RuntimeHelpers.launch(membershipOnboardingAnimationView.scope, null, new CoroutineTaskLambda(email, membershipOnboardingAnimationView, null, 7), 3);
                    break;

                case 3:
                    JokesFragment jokeListFragment = (JokesFragment) target;

                    ArrayList jokes = (ArrayList) payload;
                    String jokesToCopy = null;
                    if (jokes != null) {
                        jokesToCopy = CollectionHelper.joinToString(jokes, "\n\n", null, null, null, 62);
                    }

                    if (jokesToCopy != null) {
                        jokeListFragment.copyToClipboard(jokesToCopy, "All Jokes");
                    }
                    break;

                case 4:
                    MainActivity mainActivityLambda = (MainActivity) payload;

                    JSONObject promoData = (JSONObject) target;

                    int mainFlag = MainActivity.zeroValue;

                    CraftyApiClient mainActivityApiClient = new CraftyApiClient(mainActivityLambda, 3);

                    // The record sent to saveAppData has logName promoOpen and a data object
                    // holding the promotion url; if appCurrentInstagramPromotionDestUrl is
                    // missing, getString throws JSONException here, so nothing is logged or
                    // opened.
                    JSONObject builder2 = JsonBuilder.create("logName", "promoOpen")
                            .put("data", new JSONObject().put("url", promoData.getString("appCurrentInstagramPromotionDestUrl")));
                    builder2.getClass();

                    mainActivityApiClient.saveAppData(builder2);

                    String promoUrl = promoData.getString("appCurrentInstagramPromotionDestUrl");
                    promoUrl.getClass();

                    // The url is opened only after saveAppData has been called, so the promotion
                    // is logged first.
                    mainActivityLambda.openUrl(promoUrl);
                    break;

                case 5:
                    QuoteListFragment quoteListFragment = (QuoteListFragment) target;

                    ArrayList quotes = (ArrayList) payload;
                    String quotesToCopy = null;
                    if (quotes != null) {
                        quotesToCopy = CollectionHelper.joinToString(quotes, "\n\n", null, null, null, 62);
                    }

                    if (quotesToCopy != null) {
                        quoteListFragment.copyToClipboard(quotesToCopy, "All Quotes");
                    }
                    break;

                case 6:
                    HistoryActivity activityLambda = (HistoryActivity) payload;

                    // The holder's position indexes the activity's items list, so that list must
                    // still match what the holder shows.
                    int position = ((ImageCardViewHolder) target).getPosition();
                    activityLambda.getClass();

                    TemplateModel model = (TemplateModel) activityLambda.items.get(position);
                    String imageUrl = model.getThumb();

                    File imgsbin = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Crafty");
                    // The file name is the piece after the first "Crafty/" in the thumb url (up to
                    // any second one): for ".../Crafty/pic1.png" it is "pic1.png", looked up under
                    // the public Pictures/Crafty folder. A url without "Crafty/" splits into one
                    // piece and get(1) throws IndexOutOfBoundsException before the dialog is
                    // built.
                    String fileName = (String) StringsKt.split(imageUrl, new String[]{"Crafty/"}, false, 0).get(1);

                    String path = TextUtils2.joinPaths(imgsbin.getPath(), File.separator, fileName);

                    File file = new File(path);

                    LayoutInflater inflater = LayoutInflater.from(activityLambda);

                    View dialogView = inflater.inflate(R.layout.popup_layout_images, null);
                    dialogView.getClass();

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activityLambda);

                    alertDialog.setView(dialogView);
                    alertDialog.setTitle("Recently created");
                    alertDialog.setView(dialogView);

                    MaterialCardView imagess = (MaterialCardView) dialogView.findViewById(R.id.imagess);
                    ImageView pho = (ImageView) dialogView.findViewById(R.id.pho);
                    Button share = (Button) dialogView.findViewById(R.id.share);
                    Button edit = (Button) dialogView.findViewById(R.id.edit);

                    // The preview loads the remote thumb url through Glide, not the local file,
                    // and falls back to ic_error if loading fails.
                    Glide.with(activityLambda).load(imageUrl).error(R.drawable.ic_error).into(pho);

                    // The content URI comes from the in.brasaro.crafty.provider authority;
                    // FileProvider.getUriForFile throws IllegalArgumentException when the file
                    // lies outside that provider's configured paths, and then no dialog appears.
                    Uri fileUri = FileProvider.getUriForFile(activityLambda, "in.brasaro.crafty.provider", file);

                    // All three buttons receive the content URI rather than a file path: the card
                    // and edit use UriClickListener modes 0 and 1, share uses its two-argument
                    // form.
                    imagess.setOnClickListener(new UriClickListener(activityLambda, fileUri, 0));
                    edit.setOnClickListener(new UriClickListener(activityLambda, fileUri, 1));
                    share.setOnClickListener(new UriClickListener(fileUri, activityLambda));

                    // Builder.show creates and displays the dialog in one call; the builder is not
                    // kept.
                    alertDialog.show();
                    break;

                case 7:
                    SettingActivity settingActivityLambda = (SettingActivity) payload;

                    AppCompatTextView copyId = (MaterialTextView) target;

                    int settingFlag = SettingActivity.DEFAULT_FLAG;

                    // The "clipboard" service name is Context.CLIPBOARD_SERVICE; the getClass call
                    // throws NullPointerException if the service is absent, before any clip is
                    // set.
                    Object systemService = settingActivityLambda.getSystemService("clipboard");
                    systemService.getClass();

                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("ID", copyId.getText()));
                    // Duration 0 is Toast.LENGTH_SHORT, as in every toast of this listener.
                    Toast.makeText(settingActivityLambda, "Your ID Copied", 0).show();
                    break;

                case 8:
                    Snackbar stateBridge = (Snackbar) payload;

                    NavClickListener navClickListener = (NavClickListener) target;
                    // The wrapped listener runs first with the same view, then the snackbar is
                    // dismissed, so the action completes before the snackbar goes away.
                    navClickListener.onClick(view);

                    stateBridge.dismiss();
                    break;

                case 9:
                    StickerPackageActivity sPkgActivityLambda = (StickerPackageActivity) target;

                    ArrayList stickerUris = (ArrayList) payload;

                    CraftyApiClient mCApiClient = sPkgActivityLambda.dataManager;
                    if (mCApiClient == null) {
                        // Intrinsics throws Kotlin's UninitializedPropertyAccessException naming
                        // ah; the throw null after it only satisfies Java flow analysis. The same
                        // pattern guards stickerPackData, templateGrid and analyticsManager below.
                        Intrinsics.throwUninitializedPropertyAccessException("ah");
                        throw null;
                    }
                    // The config flag read here selects direct import through an intent; when it
                    // is off, the pack's public addstickers link is opened in a chooser instead.
                    boolean telegramClassicEnabled = mCApiClient.getConfigFlag("isTelegramClassicStickerEnable");

                    if (telegramClassicEnabled) {
                        ArrayList emojis = new ArrayList();
                        emojis.add("\ud83d\ude4f");
                        emojis.add("\ud83d\ude01");
                        Intent intent2 = new Intent(sPkgActivityLambda.createStickerPackAction);
                        intent2.putExtra("android.intent.extra.STREAM", stickerUris);
                        intent2.putExtra(sPkgActivityLambda.createStickerPackImporterKey, sPkgActivityLambda.getPackageName());
                        intent2.putExtra(sPkgActivityLambda.createStickerPackEmojisKey, emojis);
                        intent2.setType("image/*");
                        try {
                            sPkgActivityLambda.startActivity(intent2);
                        } catch (ActivityNotFoundException e2) {
                            Toast.makeText(sPkgActivityLambda, "Failed to add sticker pack", 0).show();
                        }
                    } else {
                        StickerPackData stickerPackData = sPkgActivityLambda.stickerPackData;
                        if (stickerPackData == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stickerPackData");
                            throw null;
                        }
                        // The link ends with stickerPackData.getPid(); Intent.createChooser lets
                        // the user pick the app that opens it.
                        Uri addToWhatsApp = Uri.parse("https://telegram.me/addstickers/" + stickerPackData.getPid());
                        addToWhatsApp.getClass();
                        sPkgActivityLambda.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", addToWhatsApp), "Add To Telegram"));
                    }
                    break;

                case 10:
                    StickerPackageActivity sPkgActivityLambda2 = (StickerPackageActivity) payload;

                    ActionHolder actionHolder = (ActionHolder) target;

                    // The held action runs first; the later getClass throws NullPointerException
                    // only when the activity payload is null, after the action has already run.
                    actionHolder.execute();

                    sPkgActivityLambda2.getClass();
                    break;

                case 11:
                    TemplateAdapter templateAdapter = (TemplateAdapter) payload;

                    Object item = target;

                    ((Function1) templateAdapter.callback).invoke(item);
                    break;

                case 12:
                    TweetListFragment tweetListFragment = (TweetListFragment) target;

                    ArrayList tweets = (ArrayList) payload;
                    String tweetsToCopy = null;
                    if (tweets != null) {
                        tweetsToCopy = CollectionHelper.joinToString(tweets, "\n\n", null, null, null, 62);
                    }

                    if (tweetsToCopy != null) {
                        tweetListFragment.copyToClipboard(tweetsToCopy, "All Tweets");
                    }
                    break;

                case 13:
                    UnderMaintenanceActivity underMaintenanceActivity = (UnderMaintenanceActivity) payload;

                    Intent underMaintenanceActivityIntent = (Intent) target;

                    String reason = "";

                    int initialFlag = UnderMaintenanceActivity.INITIAL_FLAG;
                    // The first attempt identifies the user by the user_id stored in appUserInfo;
                    // any JSONException in it switches to the device-id message in the catch
                    // block.
                    try {
                        // The reason comes from the launch intent's "message" extra; if it is
                        // absent the reason is null and appears as the text null in the message.
                        reason = underMaintenanceActivityIntent.getStringExtra("message");

                        SharedPreferences sharePref = underMaintenanceActivity.getSharedPreferences("in.brasaro.crafty", 0);
                        sharePref.getClass();

                        new CraftyDatabaseHelper(underMaintenanceActivity, "in.brasaro.crafty", null, 11);

                        AppContext.init(underMaintenanceActivity);

                        new OkHttpClient();

                        String uid = sharePref.getString("appUserInfo", "");
                        if (uid == null) {
                            uid = "";
                        }

                        // An unset appUserInfo reads as "", and new JSONObject("") throws
                        // JSONException, so a user who never stored info lands in the device-id
                        // path; the same happens when user_id is missing.
                        String userInfo = new JSONObject(uid).getString("user_id");

                        userInfo.getClass();

                        String appVersion = underMaintenanceActivity.getResources().getString(R.string.app_version);

                        // Example: reason "Server down" and id "u42" give "Issue: Server down \n\n
                        // Crafty ID: u42 \n\n App Version : " followed by the app_version resource
                        // and " \n\n Your Message Here: ", left open for the user to type after.
                        String message = "Issue: " + reason + " \n\n Crafty ID: "
                                + userInfo + " \n\n App Version : " + appVersion + " \n\n Your Message Here: ";

                        UnderMaintenanceActivity.openSupportEmail(underMaintenanceActivity, message);
                    } catch (JSONException e3) {
                        reason = underMaintenanceActivityIntent.getStringExtra("message");

                        SharedPreferences sharePref = underMaintenanceActivity.getSharedPreferences("in.brasaro.crafty", 0);
                        sharePref.getClass();

                        new CraftyDatabaseHelper(underMaintenanceActivity, "in.brasaro.crafty", null, 11);

                        AppContext.init(underMaintenanceActivity);

                        new OkHttpClient();

                        // The fallback identifies the device by Settings.Secure android_id;
                        // getClass throws NullPointerException if that is null, and that exception
                        // is not caught here but leaves through the outer catch.
                        String android_id = Settings.Secure.getString(underMaintenanceActivity.getContentResolver(), "android_id");
                        android_id.getClass();

                        String str = underMaintenanceActivity.getResources().getString(R.string.app_version);

                        // Built from the same pieces as the first message, with Device ID in place
                        // of Crafty ID.
                        String builder3 = JsonBuilder.startBuilder("Issue: ", reason, " \n\n Device ID: ", android_id, " \n\n App Version : ")
                                .append(str)
                                .append(" \n\n Your Message Here: ").toString();

                        String message2 = builder3;

                        UnderMaintenanceActivity.openSupportEmail(underMaintenanceActivity, message2);
                    }
                    break;

                case 14:
                    CopyUsernamesSheet copyUsernamesSheetLambda = (CopyUsernamesSheet) target;

                    ArrayList usernames = (ArrayList) payload;
                    String usernameToCopy = null;
                    if (usernames != null) {
                        usernameToCopy = CollectionHelper.joinToString(usernames, "\n\n", null, null, null, 62);
                    }

                    if (usernameToCopy != null) {
                        copyUsernamesSheetLambda.copyToClipboard(usernameToCopy, "All Username");
                    }
                    break;

                case 15:
                    WebCreatorActivity webCreatorActivity = (WebCreatorActivity) payload;

                    String fName = (String) target;

                    ArrayList mTemp = webCreatorActivity.allTemplates;
                    ArrayList templates = webCreatorActivity.visibleTemplates;

                    // The visible list is emptied before the grid check, so when templateGrid is
                    // null the exception leaves it empty.
                    templates.clear();
                    ViewGroup viewGroup = webCreatorActivity.templateGrid;
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();

                        // Walks indices 0 until allTemplates.size(); an empty allTemplates leaves
                        // the grid and the visible list empty.
                        Iterator iterator2 = RangesKt.until(0, mTemp.size()).iterator();
                        while (true) {
                            IntIterator iterator3 = (IntIterator) iterator2;
                            if (!iterator3.hasNext()) {
                                break;
                            }
                            int index = iterator3.nextInt();
                            // A template is kept when its language name equals fName, or in every
                            // case when fName is "All"; for fName "Hindi" only templates whose
                            // language name is Hindi stay.
                            if ((((TemplateModel) mTemp.get(index)).getLanguageName()).equals(fName)) {
                                templates.add(mTemp.get(index));
                            } else if (fName.equals("All")) {
                                templates.add(mTemp.get(index));
                            }
                        }

                        // Only the adapter is notified; the grid views removed above are not added
                        // back here.
                        webCreatorActivity.adapter.notifyDataChanged();
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mGridView");
                        throw null;
                    }

                case 16:
                    WebCreatorCategoryTemplateActivity wcCtA = (WebCreatorCategoryTemplateActivity) payload;

                    JSONObject item2 = (JSONObject) target;

                    int categoryFlag = WebCreatorCategoryTemplateActivity.DEFAULT_FLAG;

                    // The template ID is stored as pendingTitle before any check, so it is set
                    // even when the click ends at the business or coin screens.
                    String string = item2.getString("ID");
                    string.getClass();

                    wcCtA.pendingTitle = string;

                    ValueHolder2 valueHolder2 = wcCtA.analyticsManager;
                    if (valueHolder2 != null) {
                        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) valueHolder2.value;

                        // The event records template_id and category_id, with "unknown" when cid
                        // is absent; it is logged before the business and coin checks, so blocked
                        // clicks are logged too.
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("template_id", wcCtA.pendingTitle);
                        bundle2.putString("category_id", item2.optString("cid", "unknown"));

                        firebaseAnalytics.logEvent("category_template_click", bundle2);

                        SharedPreferences sharePref2 = wcCtA.getSharedPreferences("in.brasaro.crafty", 0);
                        sharePref2.getClass();

                        new CraftyDatabaseHelper(wcCtA, "in.brasaro.crafty", null, 11);

                        AppContext.init(wcCtA);

                        new OkHttpClient();
                        // admobEnabled ends false for premium users, or when appdata is missing,
                        // unparsable or lacks config.isAdmobAdEnable; otherwise it takes that
                        // flag's value.
                        boolean admobEnabled = false;

                        if (sharePref2.getBoolean("isPremiumEnabled", false)) {
                            admobEnabled = false;
                        } else {
                            String string1 = sharePref2.getString("appdata", "");
                            try {
                                JSONObject jsonObject = new JSONObject(string1 != null ? string1 : "");
                                admobEnabled = jsonObject.getJSONObject("config").getBoolean("isAdmobAdEnable");
                            } catch (JSONException e6) {
                                admobEnabled = false;
                            }
                        }

                        // A fresh database helper counts stored businesses; with none, the click
                        // ends with a toast and the add-business screen instead of opening the
                        // template.
                        if (new CraftyDatabaseHelper(wcCtA, "in.brasaro.crafty", null, 11).getAllBusinesses().size() > 0) {
                            // Only a paid template (free "0") with ads off for a non-premium user
                            // is gated by coins; a premium user skips this and the next branch and
                            // reaches the final openCreator.
                            if (Intrinsics.areEqual(item2.getString("free"), "0") && !admobEnabled) {
                                SharedPreferences sharePref3 = wcCtA.getSharedPreferences("in.brasaro.crafty", 0);
                                sharePref3.getClass();

                                new CraftyDatabaseHelper(wcCtA, "in.brasaro.crafty", null, 11);

                                AppContext.init(wcCtA);

                                new OkHttpClient();

                                if (!sharePref3.getBoolean("isPremiumEnabled", false)) {
                                    SharedPreferences sharePref4 = wcCtA.getSharedPreferences("in.brasaro.crafty", 0);
                                    sharePref4.getClass();

                                    int totalCoins = sharePref4.getInt("totalCoins", 0);

                                    String string3 = item2.getString("point");
                                    string3.getClass();

                                    // Example: point "50" with 30 totalCoins shows "50 points
                                    // require to use this template" and opens CoinActivity; with
                                    // 80 coins the creator opens. Coins are only compared here,
                                    // not subtracted. A non-numeric point makes parseInt throw
                                    // NumberFormatException.
                                    if (totalCoins < Integer.parseInt(string3)) {
                                        Toast.makeText(wcCtA, item2.getString("point") + " points require to use this template", 0).show();
                                        Intent intent3 = new Intent(wcCtA, CoinActivity.class);
                                        wcCtA.startActivity(intent3);
                                        return;
                                    }

                                    String string4 = item2.getString("ID");
                                    string4.getClass();

                                    String string5 = item2.getString("ratio");
                                    string5.getClass();

                                    String string6 = item2.getString("showFrame");
                                    string6.getClass();

                                    String string7 = item2.getString("cid");
                                    string7.getClass();

                                    // openCreator takes ID, ratio, showFrame and cid; getString
                                    // throws JSONException if any is missing, which leaves onClick
                                    // through the outer catch.
                                    wcCtA.openCreator(string4, string5, string6, string7);
                                    return;
                                }
                            }

                            // A free template marked point "1" for a non-premium user with ads off
                            // opens the creator here, with the same arguments as the final call.
                            if (Intrinsics.areEqual(item2.getString("free"), "1")
                                    && Intrinsics.areEqual(item2.getString("point"), "1") && !admobEnabled) {
                                SharedPreferences sharePref4 = wcCtA.getSharedPreferences("in.brasaro.crafty", 0);
                                sharePref4.getClass();

                                new CraftyDatabaseHelper(wcCtA, "in.brasaro.crafty", null, 11);

                                AppContext.init(wcCtA);

                                new OkHttpClient();

                                if (!sharePref4.getBoolean("isPremiumEnabled", false)) {
                                    String string10 = item2.getString("ID");
                                    string10.getClass();

                                    String string11 = item2.getString("ratio");
                                    string11.getClass();

                                    String string12 = item2.getString("showFrame");
                                    string12.getClass();

                                    String string13 = item2.getString("cid");
                                    string13.getClass();

                                    wcCtA.openCreator(string10, string11, string12, string13);
                                    return;
                                }
                            }

                            // Every other template opens directly: with ads enabled, for premium
                            // users, and free templates not matched above.
                            String string14 = item2.getString("ID");
                            string14.getClass();

                            String string15 = item2.getString("ratio");
                            string15.getClass();

                            String string16 = item2.getString("showFrame");
                            string16.getClass();

                            String string17 = item2.getString("cid");
                            string17.getClass();

                            wcCtA.openCreator(string14, string15, string16, string17);
                        } else {
                            Toast.makeText(wcCtA, "Add business details first :)", 0).show();
                            Intent businessActivity = new Intent(wcCtA, AddBusinessActivity.class);
                            wcCtA.startActivity(businessActivity);
                        }
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                        throw null;
                    }

                default:
                    CoroutineHost coroutineHost = (CoroutineHost) payload;

                    String text = (String) target;

                    // Host and text go to a CoroutineTaskLambda launched on the host's scope, as
                    // in case 2 but with the host first and the text second.
                    RuntimeHelpers.launch(coroutineHost.scope, null, new CoroutineTaskLambda(coroutineHost, text, null, 22), 3);
                    break;
            }
        } catch (Throwable thrown) {
            // Catching Throwable covers checked JSONException and runtime failures alike; rethrow
            // passes each one on unchanged, not wrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
