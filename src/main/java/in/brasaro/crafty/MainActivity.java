/*
 * Runs the home screen of the app. onCreate first requires an active Wi-Fi, cellular or Ethernet
 * network and then a stored login flag. It binds the layout, shows the user's plan and current
 * business, wires the tool cards, and fills two horizontal card lists and an embedded web page
 * from JSON kept in shared preferences. onResume rebuilds the business card and refreshes data
 * each time the screen returns. The load methods and onResume depend on the views and helpers that
 * the logged-in branch of onCreate sets up, so that branch must run first.
 */
package in.brasaro.crafty;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;

import in.brasaro.crafty.model.BusinessModel;
import in.brasaro.crafty.model.FestivalModel;
import in.brasaro.crafty.ui.screen.LoginScreen;
import in.brasaro.crafty.ui.screen.UnderMaintenanceActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContext;
import unnamed.ActionClickListener;
import androidx.appcompat.app.AlertDialog;
import unnamed.AppWebViewClient;
import unnamed.CallbackDispatcher;
import unnamed.CardAdapter;
import unnamed.ClickDispatchListener;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;
import unnamed.CraftyApiClient;
import unnamed.CraftyDatabaseHelper;
import unnamed.ImageLoadException;
import com.bumptech.glide.Glide;
import unnamed.InAppActionListener;
import unnamed.InAppClickListener;
import kotlin.collections.IntIterator;
import unnamed.MapEntryGuard;
import androidx.core.app.ActivityCompat;
import unnamed.PreferenceStore;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import unnamed.UserAgentHelper;
import unnamed.ValueHolder2;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import kotlin.ranges.RangesKt;

public final class MainActivity extends AppCompatActivity {

    /**
     * Bound in onCreate and given a plain WebViewClient there; loadDynamicWebView later configures
     * its settings, loads the personalised page with custom headers and cookies, and swaps in
     * AppWebViewClient.
     */
    public WebView mDynamicWebView;
    public ScrollView scrollView;

    /**
     * These four helpers are created in onCreate only after the network check passes; onResume and
     * the load methods dereference db, ls and appHelper, so they rely on that setup having run.
     */
    public ValueHolder2 analytics;
    public CraftyApiClient appHelper;
    public CraftyDatabaseHelper db;
    public PreferenceStore ls;

    public BottomNavigationView bottomBar;

    public MaterialCardView redeem;
    public MaterialCardView mPromoCard;
    public ImageView mPromoImage;
    public TextView mPromoTitle;
    public TextView mPromoCaption;

    /**
     * Container for the business card that addBizCard builds in code; addBizCard only appends, so
     * any caller rebuilding the card must clear it first, as onResume does.
     */
    public MaterialCardView bizHolder;
    /**
     * Header star that addBizCard shows only when the current business's verified value is 1; it
     * is a layout view, separate from the views that addBizCard creates.
     */
    public ImageView mPremiumIcon;
    public TextView mSubscriptionText;
    public ImageView mSubscriptionIcon;

    public LinearLayoutManager mLayoutManager;
    public RecyclerView mFestivalListView;
    /**
     * Backing list for mFestivalAdapter; loadFestivals appends FestivalModel entries and never
     * clears it, so onCreate empties it before the single load.
     */
    public final ArrayList mFestivalRecords = new ArrayList();
    public final CardAdapter mFestivalAdapter = new CardAdapter(mFestivalRecords, this, 1);

    public LinearLayoutManager mFeaturedLayoutManager;
    public RecyclerView mFeaturedListView;
    /**
     * Backing list for mFeaturedAdapter, filled the same way by loadFeatured from the featured
     * array.
     */
    public final ArrayList mFeaturedRecords = new ArrayList();
    public final CardAdapter mFeaturedAdapter = new CardAdapter(mFeaturedRecords, this, 0);

    public MaterialTextView mChatButton;

    public MaterialTextView mTweetCreatorText;

    /**
     * Tool cards, each wired in onCreate to a ClickDispatchListener that differs only in its
     * integer argument; the integers do not follow declaration order, so check onCreate before
     * adding or renumbering a card.
     */
    public MaterialCardView mImageCreatorCard;
    public MaterialCardView mRemoveBgCard;
    public MaterialCardView mFeedCard;
    public MaterialCardView mEditorCard;
    public MaterialCardView mCaptionCard;
    public MaterialCardView mHashtagCard;
    public MaterialCardView mQuoteCard;
    public MaterialCardView mFactCard;
    public MaterialCardView mJokeCard;
    public MaterialCardView mUsernameCard;
    public MaterialCardView mDomainCard;
    public MaterialCardView mTweetCard;

    public MaterialCardView mFilterCard;
    public MaterialCardView mStickerCard;

    /**
     * Section containers whose visibility follows the remote flags read through
     * appHelper.getConfigFlag in onCreate.
     */
    public LinearLayout mCreatorLayout;
    public LinearLayout mFeedLayout;
    public LinearLayout mEditorLayout;

    public static final int zeroValue = 0;

    /**
     * Sets up the whole screen in three outcomes: offline leads to the maintenance screen, logged
     * out leads to the login screen with process exit, and logged in builds the home sections. A
     * JSONException from the user info leaves through the outer catch and propagates unchanged.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Window Insets
            WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
            // Every findViewById in the logged-in branch depends on this layout being set first.
            setContentView(R.layout.activity_main); // SET VIEW
            View contentView = findViewById(android.R.id.content);
            // With the decor no longer fitting system windows, content draws behind the system
            // bars and the root content view gets its insets through this listener, built with 0;
            // one card found later by raw id gets a listener built with 1.
            MapEntryGuard windowInsets = new MapEntryGuard(0);
            ViewCompat.setOnApplyWindowInsetsListener(contentView, windowInsets);

            // Counts as online only when the active network reports Wi-Fi (1), cellular (0) or
            // Ethernet (3) transport; a missing network or missing capabilities leaves this false.
            boolean hasNetwork = false;

            Object systemService = getSystemService("connectivity");
            // getClass acts as a null check, so a missing connectivity service fails here with
            // NullPointerException rather than at the cast.
            systemService.getClass();
            ConnectivityManager cm = (ConnectivityManager) systemService;

            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);
                if (caps != null && (caps.hasTransport(1) || caps.hasTransport(0) || caps.hasTransport(3))) {
                    hasNetwork = true;
                }
            }

            // Offline: the maintenance screen gets the message as an extra and this activity
            // finishes before any field is set, so the login check and everything after it never
            // runs.
            if (!hasNetwork) {
                Intent intent = new Intent(this, UnderMaintenanceActivity.class).putExtra("message",
                        "No Internet connection is available, Turn on Data or WiFi Connection.");
                startActivity(intent);
                finish();
                finish();
                return;
            }

            new Gson();
            // Database helper at schema version 11; every construction of CraftyDatabaseHelper in
            // this class uses the same name and version.
            db = new CraftyDatabaseHelper(this, "in.brasaro.crafty",
                    (android.database.sqlite.SQLiteDatabase.CursorFactory) null, 11);
            ls = new PreferenceStore(this, 0);
            appHelper = new CraftyApiClient(this, 3);
            analytics = ValueHolder2.Companion.getInstance(this);

            // Check login status
            if (((PreferenceStore) appHelper.helper).prefs.getBoolean("isUserLogin", false)) {
                AppContext.init(this);

                mFestivalListView = findViewById(R.id.face_customisation_list_view);
                mFeaturedListView = findViewById(R.id.featured_list_view);

                mDynamicWebView = (WebView) findViewById(R.id.dynamic_web_view);
                WebViewClient client = new WebViewClient();
                mDynamicWebView.setWebViewClient(client);

                RelativeLayout layout = findViewById(R.id.main);
                scrollView = findViewById(R.id.main_layout);

                bottomBar = (BottomNavigationView) findViewById(R.id.bottomNavigationView);
                // The card found by raw id gets its own inset listener, built with argument 1
                // rather than the 0 used for the root content view.
                ViewCompat.setOnApplyWindowInsetsListener((MaterialCardView) findViewById(2131296909),
                        new MapEntryGuard(1));
                mPromoCard = (MaterialCardView) findViewById(R.id.promotion_card);
                mPromoImage = (ImageView) findViewById(R.id.promo_image);
                mPromoTitle = (TextView) findViewById(R.id.promotion_title);
                mPromoCaption = (TextView) findViewById(R.id.promo_caption);
                MaterialButton toPromotion = findViewById(R.id.go_to_promo_btn);

                MaterialCardView branding = findViewById(R.id.branding);
                ImageView redeemIcon = findViewById(R.id.redeem_icon);

                mPremiumIcon = (ImageView) findViewById(R.id.premium_icon);
                mChatButton = (MaterialTextView) findViewById(R.id.chat_btn);
                mTweetCreatorText = (MaterialTextView) findViewById(R.id.tweet_creator_card_text);

                redeem = (MaterialCardView) findViewById(R.id.redeemCard);
                LinearLayout containerLayout = findViewById(2131296703);
                LinearLayout sectionLayout = findViewById(2131296616);
                LinearLayout panelLayout = findViewById(2131296916);

                LinearLayout imageContainer = findViewById(R.id.convert_image_to_frame_card);
                LinearLayout videoContainer = findViewById(R.id.convert_video_to_frame_card);

                LinearLayout brandingLayout = findViewById(R.id.branding_card);
                bizHolder = (MaterialCardView) findViewById(R.id.business_holder_card);
                mSubscriptionText = (TextView) findViewById(R.id.user_subscription_title);
                mSubscriptionIcon = (ImageView) findViewById(R.id.user_subscription_icon);

                mImageCreatorCard = (MaterialCardView) findViewById(R.id.image_creator_card);
                mFeedCard = (MaterialCardView) findViewById(R.id.feed_card);
                mEditorCard = (MaterialCardView) findViewById(R.id.editor_card);
                mRemoveBgCard = (MaterialCardView) findViewById(R.id.background_remover_card);
                mCaptionCard = (MaterialCardView) findViewById(R.id.caption_card);
                mHashtagCard = (MaterialCardView) findViewById(R.id.hashtag_card);
                mQuoteCard = (MaterialCardView) findViewById(R.id.quote_card);
                mFactCard = (MaterialCardView) findViewById(R.id.fact_card);
                mJokeCard = (MaterialCardView) findViewById(R.id.joke_card);
                mUsernameCard = (MaterialCardView) findViewById(R.id.username_card);
                mDomainCard = (MaterialCardView) findViewById(R.id.domain_card);
                mTweetCard = (MaterialCardView) findViewById(R.id.twitter_aesthetic_card);

                mCreatorLayout = findViewById(R.id.creator_layout_menu);
                mFeedLayout = findViewById(R.id.feed_layout_menu);
                mEditorLayout = findViewById(R.id.editor_layout_menu);

                LinearLayout extraToolLayout = findViewById(2131296940);
                LinearLayout captionLayout = findViewById(2131296911);
                LinearLayout hashtagLayout = findViewById(2131296930);
                LinearLayout quoteLayout = findViewById(2131296939);
                LinearLayout factLayout = findViewById(2131296921);
                LinearLayout jokeLayout = findViewById(2131296933);
                LinearLayout usernameLayout = findViewById(2131296950);
                LinearLayout domainLayout = findViewById(2131296915);
                LinearLayout tweetLayout = findViewById(2131296947);

                mFilterCard = (MaterialCardView) findViewById(R.id.filter_card);
                LinearLayout facesRemover = findViewById(R.id.faces_remover_card);
                mStickerCard = (MaterialCardView) findViewById(R.id.sticker_card);
                LinearLayout textOnImage = findViewById(R.id.text_on_image_card);

                analytics.logScreenView("MainActivity", "MainActivity");
                // Home is selected before the navigation listener is attached further down, so
                // this selection does not go through the CallbackDispatcher set up there.
                bottomBar.setSelectedItemId(R.id.home);

                // Mode 0 is MODE_PRIVATE; the business flag lives in the app's private preference
                // file named after the package.
                SharedPreferences sp2 = getSharedPreferences("in.brasaro.crafty", 0);
                CraftyDatabaseHelper db2 = new CraftyDatabaseHelper(this, "in.brasaro.crafty",
                        (android.database.sqlite.SQLiteDatabase.CursorFactory) null, 11);
                AppContext.init(this);
                new OkHttpClient();

                // An empty business table forces isBizAdded to false, so a stale true cannot
                // suppress the fetch below. For example, 0 rows gives flag false and then
                // saveBusinesses(true); 2 rows with flag true gives no fetch; 2 rows with flag
                // false still fetches.
                List bizList = db2.getAllBusinesses();
                if (bizList.size() == 0) {
                    SharedPreferences.Editor isBizAddedEdit = sp2.edit();
                    isBizAddedEdit.getClass();
                    isBizAddedEdit.putBoolean("isBizAdded", false);
                    isBizAddedEdit.apply();
                }

                boolean isBizAdded = sp2.getBoolean("isBizAdded", false);
                if (!isBizAdded) {
                    // A fresh client built with argument 3 performs the save; its outcome is not
                    // used here.
                    CraftyApiClient apiClient = new CraftyApiClient(this, 3);
                    apiClient.saveBusinesses(true);
                }

                SharedPreferences sp3 = getSharedPreferences("in.brasaro.crafty", 0);
                new CraftyDatabaseHelper(this, "in.brasaro.crafty",
                        (android.database.sqlite.SQLiteDatabase.CursorFactory) null, 11);
                AppContext.init(this);
                new OkHttpClient();
                boolean isPremiumEnabled = sp3.getBoolean("isPremiumEnabled", false);

                // This Premium or Freemium text is only a first pass: the plan name read below
                // overwrites mSubscriptionText, while the icon tint chosen here stays.
                if (isPremiumEnabled) {
                    mSubscriptionText.setText("Premium");
                    mSubscriptionIcon.setColorFilter(ContextCompat.getColor(this, R.color.material_yellow400));
                } else {
                    mSubscriptionText.setText("Freemium");
                    mSubscriptionIcon.setColorFilter(-7829368);
                }

                // appUserInfo must hold a JSON object with plan_name; if the text does not parse
                // or the key is absent, JSONException reaches the outer catch and is rethrown from
                // onCreate.
                String appUserInfo = ls.prefs.getString("appUserInfo", "");
                if (appUserInfo == null)
                    appUserInfo = "";
                JSONObject mr = new JSONObject(appUserInfo);

                String plan = mr.getString("plan_name");

                TextView textView = mSubscriptionText;

                plan.getClass();
                Locale locale = Locale.ROOT;
                locale.getClass();
                // capitalize with Locale.ROOT changes only the first character, and only when it
                // is lowercase, so gold becomes Gold and GOLD plus stays as it is.
                textView.setText(StringsKt.capitalize(plan, locale));

                // Two separate horizontal managers are needed because a RecyclerView LayoutManager
                // can be attached to only one RecyclerView at a time.
                mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL,
                        false);

                mFeaturedLayoutManager = new LinearLayoutManager(getApplicationContext(),
                        LinearLayoutManager.HORIZONTAL, false);

                mFestivalListView.setLayoutManager(mLayoutManager);
                mFestivalListView.setAdapter(mFestivalAdapter);
                // The list is emptied after the adapter is attached and before loadFestivals runs,
                // so the adapter starts from an empty list that the load then appends to.
                mFestivalRecords.clear();
                mFestivalListView.removeAllViews();

                mFeaturedListView.setLayoutManager(mFeaturedLayoutManager);
                mFeaturedListView.setAdapter(mFeaturedAdapter);
                mFeaturedRecords.clear();
                mFeaturedListView.removeAllViews();

                // ClickDispatchListener picks its action from the integer; 13 belongs to the
                // redeem card.
                redeem.setOnClickListener(new ClickDispatchListener(this, 13));
                bottomBar.setOnNavigationItemSelectedListener(new CallbackDispatcher(this, 20));

                // Each section is visible (0) only when its flag is true and gone (8) otherwise,
                // so a false flag removes the section from the layout rather than leaving empty
                // space.
                boolean creatorCard = appHelper.getConfigFlag("isCreatorCardEnabled");
                if (creatorCard) {
                    mCreatorLayout.setVisibility(0);
                } else {
                    mCreatorLayout.setVisibility(8);
                }

                boolean feedCard = appHelper.getConfigFlag("isFeedCardEnabled");
                if (feedCard) {
                    mFeedLayout.setVisibility(0);
                } else {
                    mFeedLayout.setVisibility(8);
                }

                boolean editorCard = appHelper.getConfigFlag("isEditorCardEnabled");
                if (editorCard) {
                    mEditorLayout.setVisibility(0);
                } else {
                    mEditorLayout.setVisibility(8);
                }

                // The integers must stay distinct per action; 12 is used by the business card in
                // addBizCard and 13 by the redeem card, and the sequence here skips both.
                mImageCreatorCard.setOnClickListener(new ClickDispatchListener(this, 4));
                mRemoveBgCard.setOnClickListener(new ClickDispatchListener(this, 5));
                mFeedCard.setOnClickListener(new ClickDispatchListener(this, 6));
                mEditorCard.setOnClickListener(new ClickDispatchListener(this, 7));

                mCaptionCard.setOnClickListener(new ClickDispatchListener(this, 8));
                mHashtagCard.setOnClickListener(new ClickDispatchListener(this, 9));
                mQuoteCard.setOnClickListener(new ClickDispatchListener(this, 10));

                mFactCard.setOnClickListener(new ClickDispatchListener(this, 11));
                mJokeCard.setOnClickListener(new ClickDispatchListener(this, 14));
                mUsernameCard.setOnClickListener(new ClickDispatchListener(this, 15));
                mDomainCard.setOnClickListener(new ClickDispatchListener(this, 16));
                mTweetCard.setOnClickListener(new ClickDispatchListener(this, 0));

                mFilterCard.setOnClickListener(new ClickDispatchListener(this, 1));
                mStickerCard.setOnClickListener(new ClickDispatchListener(this, 2));

                mChatButton.setOnClickListener(new ClickDispatchListener(this, 3));

                // In onCreate this visibility follows the isBizAdded flag read through ls, while
                // onResume decides from the database row count; onResume runs after onCreate and
                // clears and rebuilds the card, so the card is not shown twice.
                boolean isBizAdded2 = ls.prefs.getBoolean("isBizAdded", false);
                if (isBizAdded2) {
                    bizHolder.setVisibility(0);
                    addBizCard();
                } else {
                    bizHolder.setVisibility(8);
                }

                try {
                    SharedPreferences sp33 = getSharedPreferences("in.brasaro.crafty", 0);
                    sp33.getClass();
                    new CraftyDatabaseHelper(this, "in.brasaro.crafty",
                            (android.database.sqlite.SQLiteDatabase.CursorFactory) null, 11);
                    AppContext.init(this);
                    new OkHttpClient();
                    // Defaults to false: a missing appdata string, config object or banner key is
                    // swallowed by the inner catch and just hides the promo card.
                    boolean isPromoEnabled = false;
                    try {
                        String bannerConfig = sp33.getString("appdata", "");
                        if (bannerConfig == null)
                            bannerConfig = "";
                        isPromoEnabled = new JSONObject(bannerConfig).getJSONObject("config")
                                .getBoolean("isBannerAdEnable");
                    } catch (JSONException e1) {
                    }

                    // When enabled, appdata must also carry a promo object with image URL, title
                    // and username strings; any missing key throws JSONException into the catch
                    // below.
                    if (isPromoEnabled) {
                        String appDataStr = ls.prefs.getString("appdata", "");
                        if (appDataStr == null)
                            appDataStr = "";
                        JSONObject appData = new JSONObject(appDataStr);
                        JSONObject promo = appData.getJSONObject("promo");

                        // Glide shows the progress placeholder until the remote promo image
                        // arrives, then draws it into mPromoImage.
                        Glide.with(this)
                                .load(promo.getString("appCurrentInstagramPromotionImageUrl"))
                                .placeholder(R.drawable.progress_animation)
                                .into(mPromoImage);

                        mPromoTitle.setText(promo.getString("appCurrentInstagramPromotionTitle"));
                        String caption = promo.getString("appCurrentInstagramPromotionUsername");
                        mPromoCaption.setText(caption);

                        // The click listener receives the parsed promo object itself, so it acts
                        // on the same data shown on the card.
                        mPromoCard.setOnClickListener(new ActionClickListener(4, this, promo));
                    } else {
                        mPromoCard.setVisibility(8);
                    }

                    // Order matters inside this try: the load methods rethrow JSONException
                    // unchanged, so a failure in loadFestivals also skips the web view, the
                    // featured list and hiding the tweet creator text, and a failure in
                    // loadDynamicWebView skips loadFeatured.
                    loadFestivals();
                    loadDynamicWebView();
                    loadFeatured();

                    mTweetCreatorText.setVisibility(8);
                } catch (JSONException e) {
                    // Malformed app data: the remaining home sections are skipped
                }

                // Called outside the try above, so the in-app message is still considered when app
                // data broke the home sections.
                showInAppMessage();

                // check permission
                boolean permission = false;
                // 0 is PERMISSION_GRANTED. Below API 33 this permission does not exist, so the
                // check reports denied and the older permission set is requested.
                if (checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == 0) {
                    permission = true;
                }

                if (!permission) {
                    requestPermissions();
                }
                // Returning here keeps the logged-in path away from the login redirect below.
                return;
            }

            // Not logged in: the login screen is started and System.exit(0) then ends the whole
            // process, not just this activity.
            Intent intent2 = new Intent(this, LoginScreen.class);
            startActivity(intent2);
            System.exit(0);
        } catch (JSONException e) {
            // The JSONException object leaves onCreate unchanged, though onCreate declares no
            // checked exception.
            throw sneakyThrow(e);
        }
    }

    /**
     * Runs after onCreate and on every return to this screen; it relies on bottomBar, db and
     * bizHolder from the logged-in branch of onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Reselects Home each time the screen returns; by now the navigation listener from
        // onCreate is attached.
        bottomBar.setSelectedItemId(R.id.home);

        int bizCount = db.getAllBusinesses().size();
        // Decided from the database row count, not the preference flag. For example, 1 row shows
        // the holder, empties it and adds exactly one fresh card; 0 rows hides the holder and
        // leaves its old views in place.
        if (bizCount == 0) {
            bizHolder.setVisibility(8);
        } else {
            bizHolder.setVisibility(0);
            // Clearing first is required because addBizCard appends a new card on every call.
            bizHolder.removeAllViews();
            addBizCard();
        }

        // A new client with argument 3 is made on each resume to call refresh; its result is not
        // used here.
        CraftyApiClient apiClient = new CraftyApiClient(this, 3);
        apiClient.refresh();
    }

    /**
     * Appends one FestivalModel per entry of the current array in appdata, then notifies the
     * adapter once. Each entry needs an integer category, a boolean access and string thumb, name
     * and date; a missing or mistyped key stops the loop, and entries already added stay in
     * mFestivalRecords without the adapter being notified.
     */
    public final void loadFestivals() {
        try {
            String appData = ls.prefs.getString("appdata", "");
            if (appData == null)
                appData = "";
            JSONObject appDataJson = new JSONObject(appData);
            JSONArray festivals = appDataJson.getJSONArray("current");

            int len = festivals.length();
            // Iterates the half-open range 0 until len, so an array of 3 gives indices 0, 1 and 2,
            // and an empty array adds nothing but still notifies the adapter.
            IntIterator iterator = (IntIterator) RangesKt.until(0, len).iterator();
            while (iterator.hasNext()) {
                int index = iterator.nextInt();
                JSONObject festival = festivals.getJSONObject(index);

                festival.getClass();
                FestivalModel model = new FestivalModel();
                model.setCategory(festival.getInt("category"));
                model.setAccess(festival.getBoolean("access"));

                String thumb = festival.getString("thumb");
                thumb.getClass();
                model.setThumb(thumb);

                String name = festival.getString("name");
                name.getClass();
                model.setName(name);

                String time = festival.getString("date");
                time.getClass();
                model.setDate(time);

                mFestivalRecords.add(model);
            }
            mFestivalAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            // JSONException leaves the method unchanged and lands in the inner catch of onCreate,
            // which skips the later home sections.
            throw sneakyThrow(e);
        }
    }

    /**
     * Same pattern as loadFestivals but over the featured array; only category, thumb and name are
     * read, so access and date keep the FestivalModel defaults.
     */
    public final void loadFeatured() {
        try {
            String appData = ls.prefs.getString("appdata", "");
            if (appData == null)
                appData = "";
            JSONObject appDataJson = new JSONObject(appData);
            JSONArray festivals = appDataJson.getJSONArray("featured");

            int len = festivals.length();
            IntIterator iterator = (IntIterator) RangesKt.until(0, len).iterator();
            while (iterator.hasNext()) {
                int index = iterator.nextInt();
                JSONObject festival = festivals.getJSONObject(index);

                festival.getClass();
                FestivalModel model = new FestivalModel();
                model.setCategory(festival.getInt("category"));

                String thumb = festival.getString("thumb");
                thumb.getClass();
                model.setThumb(thumb);

                String name = festival.getString("name");
                name.getClass();
                model.setName(name);

                mFeaturedRecords.add(model);
            }
            mFeaturedAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds a personalised URL, a header map and a matching cookie set from stored user,
     * business, locale and device data, then loads the page in mDynamicWebView. appUserInfo must
     * hold user_id and user_csrftoken, or JSONException leaves the method before anything is
     * loaded; only the site base is optional.
     */
    public final void loadDynamicWebView() {
        try {
            WebSettings settings = mDynamicWebView.getSettings();
            settings.getClass();
            // JavaScript, DOM storage and database storage are enabled for the page, file URL
            // access is off, content URIs stay allowed, and scripts may open windows.
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowContentAccess(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);

            // The business is looked up by the currentBizId preference, default 0; its id becomes
            // the bid parameter.
            BusinessModel business = db.getBusinessById(ls.prefs.getInt("currentBizId", 0));
            SharedPreferences sharedPref = getSharedPreferences("in.brasaro.crafty", 0);
            sharedPref.getClass();
            new CraftyDatabaseHelper(this, "in.brasaro.crafty",
                    (android.database.sqlite.SQLiteDatabase.CursorFactory) null, 11);
            AppContext.init(this);
            new OkHttpClient();
            String appUserInfoString = sharedPref.getString("appUserInfo", "");
            if (appUserInfoString == null)
                appUserInfoString = "";
            JSONObject appUserInfo = new JSONObject(appUserInfoString);
            String userId = appUserInfo.getString("user_id");
            userId.getClass();
            String currentBid = String.valueOf(business.getId());
            SharedPreferences sharedPref4 = getSharedPreferences("in.brasaro.crafty", 0);
            sharedPref4.getClass();
            String appUserInfo22 = sharedPref4.getString("appUserInfo", "");
            if (appUserInfo22 == null)
                appUserInfo22 = "";
            JSONObject appUserInfo2 = new JSONObject(appUserInfo22);
            String dynamicUrl = "";

            int version = Build.VERSION.SDK_INT;
            Locale locale = null;
            // API 24 and above take the first entry of the configuration's locale list, older
            // versions the single locale field. A device set to Hindi (India), for example, gives
            // languageCode hi and countryCode IN.
            if (version >= 24) {
                locale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
            } else {
                locale = getResources().getConfiguration().locale;
            }
            String languageCode = locale.getLanguage();
            String countryCode = locale.getCountry();

            String deviceInfo = UserAgentHelper.getDeviceInfo(this).toString();
            deviceInfo.getClass();
            byte[] bytes = deviceInfo.getBytes(Charsets.UTF_8);
            bytes.getClass();
            // The device description is encoded as UTF-8 bytes, then as Base64 with flag 0, which
            // is Base64.DEFAULT.
            String deviceConfig = Base64.encodeToString(bytes, 0);
            deviceConfig.getClass();

            SharedPreferences sharedPrefVersion = getSharedPreferences("in.brasaro.crafty", 0);
            sharedPrefVersion.getClass();
            new CraftyDatabaseHelper(this, "in.brasaro.crafty",
                    (android.database.sqlite.SQLiteDatabase.CursorFactory) null, 11);
            AppContext.init(this);
            new OkHttpClient();
            // A missing remote config or url.website only logs the error and leaves dynamicUrl
            // empty, so the built address starts directly with app/dynamic/ and is relative.
            try {
                String remoteConfig = sharedPrefVersion.getString("crafty_remote_config", "");
                if (remoteConfig == null)
                    remoteConfig = "";
                JSONObject rc = (new JSONObject(remoteConfig)).getJSONObject("url");
                String website = rc.getString("website");
                website.getClass();
                dynamicUrl = website;
            } catch (JSONException e) {
                Log.e("CRAFTY", e.toString());
                dynamicUrl = "";
            }

            SharedPreferences isPremiumEnabled3 = getSharedPreferences("in.brasaro.crafty", 0);
            isPremiumEnabled3.getClass();
            new CraftyDatabaseHelper(this, "in.brasaro.crafty",
                    (android.database.sqlite.SQLiteDatabase.CursorFactory) null, 11);
            AppContext.init(this);
            new OkHttpClient();
            boolean isPremiumEnabled = isPremiumEnabled3.getBoolean("isPremiumEnabled", false);

            String csrftoken = appUserInfo2.getString("user_csrftoken");

            String mDeviceId = appHelper.getDeviceId();

            // The base is joined without a separator, so url.website must end with a slash. With a
            // base ending in /, uid 42, bid 7 and premium false, the URL reads base +
            // app/dynamic/?uid=42&bid=7&premium=false&csrftoken=..., then language, country, SDK
            // version, device id, device config and two fixed utm parameters, with no value
            // escaped.
            StringBuilder urlBuilderhelol = new StringBuilder();
            urlBuilderhelol.append(dynamicUrl);
            urlBuilderhelol.append("app/dynamic/?uid=");
            urlBuilderhelol.append(userId);
            urlBuilderhelol.append("&bid=");
            urlBuilderhelol.append(currentBid);
            urlBuilderhelol.append("&premium=");
            urlBuilderhelol.append(isPremiumEnabled);
            urlBuilderhelol.append("&csrftoken=");

            urlBuilderhelol.append(csrftoken);
            urlBuilderhelol.append("&languageCode=");
            urlBuilderhelol.append(languageCode);
            urlBuilderhelol.append("&countryCode=");
            urlBuilderhelol.append(countryCode);
            urlBuilderhelol.append("&buildVersion=");
            urlBuilderhelol.append(version);
            urlBuilderhelol.append("&deviceId=");
            urlBuilderhelol.append(mDeviceId);
            urlBuilderhelol.append("&deviceConfig=");
            urlBuilderhelol.append(deviceConfig);
            urlBuilderhelol.append("&utm_medium=main_activity");
            urlBuilderhelol.append("&utm_source=crafty_app");

            String dynamicUrlhelol = urlBuilderhelol.toString();

            // Extra request headers handed to loadUrl for the page request; the cookies set below
            // carry the same identifiers for the fixed origin.
            HashMap map = new HashMap<>();

            String uid = appUserInfo2.getString("user_id");
            map.put("Crafty-User-Id", uid);

            SharedPreferences sharedPrefPremium = getSharedPreferences("in.brasaro.crafty", 0);
            sharedPrefPremium.getClass();
            new CraftyDatabaseHelper(this, "in.brasaro.crafty",
                    (android.database.sqlite.SQLiteDatabase.CursorFactory) null, 11);
            AppContext.init(this);
            new OkHttpClient();
            boolean isPremiumEnabled2 = sharedPrefPremium.getBoolean("isPremiumEnabled", false);
            String premiumStatus = String.valueOf(isPremiumEnabled2);
            // The premium and testing flags travel as the strings true or false.
            map.put("Crafty-Premium", premiumStatus);

            SharedPreferences sharedPrefTesting = getSharedPreferences("in.brasaro.crafty", 0);
            sharedPrefTesting.getClass();
            new CraftyDatabaseHelper(this, "in.brasaro.crafty",
                    (android.database.sqlite.SQLiteDatabase.CursorFactory) null, 11);
            AppContext.init(this);
            new OkHttpClient();
            boolean isTestingEnable = sharedPrefTesting.getBoolean("isTestingEnable", false);
            String testingStatus = String.valueOf(isTestingEnable);
            map.put("Crafty-Test", testingStatus);

            String csrfToken = appUserInfo2.getString("user_csrftoken");
            map.put("Crafty-Csrf", csrfToken);

            SharedPreferences sharedPrefCsrf = getSharedPreferences("in.brasaro.crafty", 0);
            sharedPrefCsrf.getClass();
            new CraftyDatabaseHelper(this, "in.brasaro.crafty",
                    (android.database.sqlite.SQLiteDatabase.CursorFactory) null, 11);
            AppContext.init(this);
            new OkHttpClient();

            // The ANDROID_ID secure setting becomes the device-id header value; getClass makes a
            // null result fail here.
            String mAndroidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
            mAndroidId.getClass();
            map.put("Crafty-Device-Id", mAndroidId);

            // A new random UUID on each call, so every page load carries a distinct request id.
            UUID uuid3 = UUID.randomUUID();
            String id = uuid3.toString();
            map.put("Crafty-Request-Id", id);

            SharedPreferences sharedPrefSession = getSharedPreferences("in.brasaro.crafty", 0);
            sharedPrefSession.getClass();
            new CraftyDatabaseHelper(this, "in.brasaro.crafty",
                    (android.database.sqlite.SQLiteDatabase.CursorFactory) null, 11);
            AppContext.init(this);
            new OkHttpClient();
            String sessionId = sharedPrefSession.getString("session_id", "");
            if (sessionId == null)
                sessionId = "";
            map.put("Crafty-Session-Id", sessionId);

            String appCode = getString(R.string.app_code);
            map.put("Crafty-App-Code", appCode);

            String appVersion = getString(R.string.app_version);
            map.put("Crafty-App-Version", appVersion);

            SharedPreferences sharedPrefFIID = getSharedPreferences("in.brasaro.crafty", 0);
            sharedPrefFIID.getClass();
            String fiid = sharedPrefFIID.getString("FIID", "");
            if (fiid == null)
                fiid = "";
            map.put("Crafty-Firebase-Id", fiid);

            SharedPreferences sharedPrefPlatform = getSharedPreferences("in.brasaro.crafty", 0);
            sharedPrefPlatform.getClass();
            // The platform header value comes from a preference whose key is Android, default
            // empty.
            String platform = sharedPrefPlatform.getString("Android", "");
            if (platform == null)
                platform = "";
            map.put("Crafty-Plateform", platform);

            // Bearer followed by the same csrf token that also goes into the query, the csrf
            // header and the cookie.
            String str2244 = "Bearer ";
            String str3244 = appUserInfo2.getString("user_csrftoken");
            String str4244 = str2244 + str3244;
            map.put("Authorization", str4244);

            Object obj = map.get("Crafty-User-Id");
            Object obj2 = map.get("Crafty-Csrf");
            Object obj3 = map.get("Crafty-Session-Id");
            Object obj4 = map.get("Crafty-App-Code");
            Object obj5 = map.get("Crafty-App-Version");
            Object obj6 = map.get("Crafty-Firebase-Id");
            Object obj7 = map.get("Crafty-Device-Id");

            // Seven name=value pairs joined by semicolons without spaces, with values taken from
            // the header map, so cookie and headers match within one call. Example:
            // uid=42;csrftoken=t;sessionid=s;appcode=c;appversion=v;firebaseid=f;deviceid=d.
            StringBuilder cookie = new StringBuilder();
            cookie.append("uid=");
            cookie.append(obj);
            cookie.append(";");
            cookie.append("csrftoken=");
            cookie.append(obj2);
            cookie.append(";");
            cookie.append("sessionid=");
            cookie.append(obj3);
            cookie.append(";");
            cookie.append("appcode=");
            cookie.append(obj4);
            cookie.append(";");
            cookie.append("appversion=");
            cookie.append(obj5);
            cookie.append(";");
            cookie.append("firebaseid=");
            cookie.append(obj6);
            cookie.append(";");
            cookie.append("deviceid=");
            cookie.append(obj7);

            String cookie2 = cookie.toString();

            CookieManager.getInstance();
            // Splitting on the semicolon recovers the seven pairs, so each can be passed to
            // setCookie as its own cookie string.
            List cookieList = StringsKt.split(cookie2, new String[] { ";" }, false, 0);

            // Existing cookies are removed first so values from an earlier user or session do not
            // remain beside the new ones.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();

            IntIterator cIterator = (IntIterator) CollectionsKt.getIndices((Collection) cookieList)
                    .iterator();
            while (cIterator.hasNext()) {
                int index = cIterator.nextInt();
                CookieManager cookieManager = CookieManager.getInstance();
                // Every pair is stored for one fixed origin, not for the host of the dynamic URL.
                cookieManager.setCookie("https://app.example", (String) cookieList.get(index));
            }

            // The load starts with the custom headers; AppWebViewClient then replaces the plain
            // client installed in onCreate.
            mDynamicWebView.loadUrl(dynamicUrlhelol, map);
            mDynamicWebView.setWebViewClient(new AppWebViewClient(this, 0));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Shows at most one dialog, and only when all three conditions hold: the appdata config has
     * isInAppMessageEnable true, the inAppFlag preference is true, and the stored message's
     * visibility is the string 1. Any failed JSON read ends it without a dialog.
     */
    public final void showInAppMessage() {
        SharedPreferences sharedPrefIAM = getSharedPreferences("in.brasaro.crafty", 0);
        sharedPrefIAM.getClass();
        new CraftyDatabaseHelper(this, "in.brasaro.crafty",
                (android.database.sqlite.SQLiteDatabase.CursorFactory) null, 11);
        AppContext.init(this);
        new OkHttpClient();
        boolean isInAppMessageEnabled = false;
        try {
            String configData = sharedPrefIAM.getString("appdata", "");
            if (configData == null)
                configData = "";
            isInAppMessageEnabled = (new JSONObject(configData)).getJSONObject("config")
                    .getBoolean("isInAppMessageEnable");
        } catch (JSONException e) {
        }

        if (isInAppMessageEnabled) {
            // The timestamp is taken once and passed to the image listener and both button
            // listeners, so they share the same moment.
            Date date4 = new Date();
            long timeInMillis = date4.getTime();
            boolean shouldShowInAppMessage = ls.prefs.getBoolean("inAppFlag", false);
            if (shouldShowInAppMessage) {
                try {
                    String messageDataStr = ls.prefs.getString("inAppMessageData", "");
                    if (messageDataStr == null)
                        messageDataStr = "";
                    JSONObject messageData = new JSONObject(messageDataStr);

                    // Only the text 1 counts; a JSON number 1 also passes because getString
                    // converts it, but true or 01 do not.
                    String visibility = messageData.getString("visibility");
                    boolean isVisible = "1".equals(visibility);
                    if (isVisible) {
                        View dialogView = LayoutInflater.from(this).inflate(R.layout.in_app_message_template, null);

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setView(dialogView);

                        ImageView popupImage = dialogView.findViewById(R.id.popup_image);
                        MaterialTextView popupTitle = dialogView.findViewById(R.id.popup_title);
                        MaterialTextView popupCaption = dialogView.findViewById(R.id.popup_caption);

                        Glide.with(this)
                                .load(messageData.getString("img"))
                                .placeholder(R.drawable.progress_animation)
                                .into(popupImage);

                        String title = messageData.getString("title");
                        popupTitle.setText(title);

                        String caption = messageData.getString("caption");
                        popupCaption.setText(caption);

                        // getString never returns null, so only an empty title matters; when the
                        // title is empty both title and caption are hidden, even if the caption
                        // has text, leaving the image and the buttons.
                        String checkTitle = messageData.getString("title");
                        if (checkTitle == null || checkTitle.length() == 0) {
                            String check = messageData.getString("title");
                            if (check == null || check.length() == 0) {
                                popupTitle.setVisibility(8);
                                popupCaption.setVisibility(8);
                            }
                        }

                        // Tapping the image gets the same message object and timestamp as the
                        // buttons.
                        popupImage.setOnClickListener(new InAppClickListener(this, messageData, timeInMillis));

                        String ctaLabel = messageData.getString("cta");
                        // The same listener class serves both buttons and differs only in its last
                        // argument: 0 for the positive button, 1 for the negative one.
                        InAppActionListener ctaListener = new InAppActionListener(this, messageData, timeInMillis, 0);
                        builder.setPositiveButton(ctaLabel, ctaListener);

                        String dismissLabel = messageData.getString("dismiss");
                        InAppActionListener dismissListener = new InAppActionListener(this, messageData, timeInMillis,
                                1);
                        builder.setNegativeButton(dismissLabel, dismissListener);

                        builder.show();
                        return;
                    }
                } catch (JSONException e) {
                    // A missing key such as img, cta or dismiss only logs this line, and no dialog
                    // appears.
                    Log.e("CRAFTY", "Failed to load in app message data");
                }
            }
        }
    }

    /**
     * Opens the URL with ACTION_VIEW; startActivity throws ActivityNotFoundException when no
     * installed app handles the URI.
     */
    public final void openUrl(String url) {
        Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Builds a new card view tree for the current business on every call and appends it to
     * bizHolder, so callers clear the holder first to avoid duplicate cards.
     */
    public final void addBizCard() {
        BusinessModel business = db.getBusinessById(ls.prefs.getInt("currentBizId", 0));

        MaterialCardView bizCard = new MaterialCardView(this, null);
        LinearLayout bizCardLayout = new LinearLayout(this);
        LinearLayout businessNameUsername = new LinearLayout(this);
        ImageView businessLogo = new ImageView(this);
        MaterialTextView businessUsername = new MaterialTextView(this, null);
        MaterialTextView businessName = new MaterialTextView(this, null);
        ImageView businessPremiumIcon = new ImageView(this);

        // LayoutParams sizes and margins here are raw pixels, so the 150 by 150 logo and the
        // 32-pixel margins look smaller on denser screens.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(150, 150);
        LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(64, 64);

        linearLayoutParams.setMarginEnd(4 * 8);
        linearLayoutParams2.setMarginEnd(4 * 8);
        // Gravity 16 is CENTER_VERTICAL; the 17 used for bizCardLayout below is CENTER.
        linearLayoutParams2.gravity = 16;
        linearLayoutParams2.setMarginStart(4 * 32);

        businessLogo.setLayoutParams(linearLayoutParams);
        businessPremiumIcon.setLayoutParams(linearLayoutParams2);

        businessPremiumIcon.setColorFilter(R.color.metcolor_primary);
        bizCardLayout.setGravity(17);

        try {
            Glide.with(this)
                    .load(business.getLogo())
                    .placeholder(R.drawable.progress_animation)
                    .circleCrop()
                    .into(businessLogo);
        } catch (ImageLoadException e) {
        }

        // -2 is WRAP_CONTENT in both dimensions; the one params object is set on four views.
        LinearLayout.LayoutParams wrapContent = new LinearLayout.LayoutParams(-2, -2);
        bizCardLayout.setLayoutParams(wrapContent);
        businessNameUsername.setLayoutParams(wrapContent);
        businessName.setLayoutParams(wrapContent);
        businessUsername.setLayoutParams(wrapContent);

        // Orientation 1 is vertical, stacking the name above the username; 0 is horizontal,
        // placing the logo beside that column.
        businessNameUsername.setOrientation(1);
        bizCardLayout.setOrientation(0);

        businessName.setText(business.getName());
        businessUsername.setText(business.getUsername());

        int premiumType = business.getVerified();
        // Only a verified value of exactly 1 shows the header star; any other value hides it.
        if (premiumType == 1) {
            mPremiumIcon.setVisibility(0);
            Glide.with(this)
                    .load(R.drawable.ic_round_stars_24)
                    .into(mPremiumIcon);
        } else {
            mPremiumIcon.setVisibility(8);
        }

        businessName.setTextAppearance(R.style.TextAppearance_MaterialComponents_Headline6);
        businessUsername.setTextAppearance(R.style.TextAppearance_MaterialComponents_Body2);
        businessName.setTextColor(getResources().getColor(R.color.material_black));
        businessUsername.setTextColor(getResources().getColor(R.color.material_black));

        businessNameUsername.addView(businessName);
        businessNameUsername.addView(businessUsername);

        // -1 is MATCH_PARENT in both dimensions, with 32-pixel side margins and 16-pixel top and
        // bottom margins.
        LinearLayout.LayoutParams linearLayoutParams3 = new LinearLayout.LayoutParams(-1, -1);
        linearLayoutParams3.setMargins(32, 16, 32, 16);
        bizCard.setLayoutParams(linearLayoutParams3);

        bizCard.setCardBackgroundColor(getResources().getColor(R.color.metcolor_primary_appbar));
        bizCard.setElevation(0.0f);

        bizCard.setContentPadding(32, 32, 32, 32);

        bizCard.setClickable(true);
        // Action 12 of ClickDispatchListener, which the onCreate card wiring leaves free.
        bizCard.setOnClickListener(new ClickDispatchListener(this, 12));

        float radius = 4.0f * 8.0f;
        bizCard.setRadius(radius);

        // The card starts fully transparent and fades to opaque over 1000 ms each time it is
        // rebuilt.
        bizCard.setAlpha(0.0f);
        bizCard.setVisibility(0);
        bizCard.animate().alpha(1.0f).setDuration(1000L).setListener(null);

        bizCardLayout.addView(businessLogo);
        bizCardLayout.addView(businessNameUsername);
        bizCard.addView(bizCardLayout);

        bizHolder.addView(bizCard);
    }

    /**
     * On API 33 and above it asks for camera, notifications, audio recording and media images;
     * below that for external storage writes, camera and audio recording. 27 is the request code
     * that comes back with the result.
     */
    public final void requestPermissions() {
        String[] array;

        try {
            if (Build.VERSION.SDK_INT >= 33) {
                array = new String[] { "android.permission.CAMERA", "android.permission.POST_NOTIFICATIONS",
                        "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_IMAGES" };
            } else {
                array = new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO" };
            }

            ActivityCompat.requestPermissions(this, array, 27);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    /** Asked by the festival and featured cards when READ_MEDIA_IMAGES is missing. */
    public final void requestStoragePermission() {
        requestPermissions();
    }

    // Rethrows a checked exception without declaring it, so JSON errors propagate unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
