/*
 * Runs a template editor screen: a grid of image or video templates grouped by language, strips of
 * selectable frames, and a WebView that renders the chosen template with the user's business
 * details and a randomly chosen colour. onCreate sends users whose stored isUserLogin flag is
 * false to SocialLoginActivity and ends the process. Otherwise it binds the views, reads base URLs
 * and frame lists from stored JSON and, when the launching intent has extras, builds a share link,
 * applies the frame and ratio options and calls loadTemplateUrl. selectTab controls which tool
 * panel is visible; its templates and video cases also set mediaType and refill visibleTemplates
 * from allTemplates for the shared adapter. saveOrShare either snapshots the content card into a
 * scaled JPEG that onImageSaved records and shares, or, for premium video, posts a request on the
 * shared Volley queue.
 */
package in.brasaro.crafty.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.brasaro.crafty.R;
import in.brasaro.crafty.model.BusinessModel;
import in.brasaro.crafty.model.HistoryModel;
import in.brasaro.crafty.model.TemplateModel;
import in.brasaro.crafty.ui.screen.auth.SocialLoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.WeakHashMap;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.AppContext;
import unnamed.ByteArrayPool;
import unnamed.CategoryRequest;
import unnamed.ClickDispatchListener;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import unnamed.CraftyApiClient;
import unnamed.CraftyDatabaseHelper;
import kotlinx.coroutines.Dispatchers;
import unnamed.DefaultWebViewClient;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ErrorRunnable;
import unnamed.FetchConfigTask;
import unnamed.FileChooserClient;
import unnamed.FrameClickListener;
import com.bumptech.glide.RequestBuilder;
import com.android.volley.DefaultRetryPolicy;
import unnamed.JsonBuilder;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import unnamed.NavClickListener;
import kotlin.jvm.internal.Ref;
import kotlin.LazyKt;
import unnamed.PreferenceStore;
import unnamed.RequestBodyRequest;
import unnamed.ValueHolder;
import unnamed.ResponseCallback2;
import unnamed.ShareClickListener;
import unnamed.ShowErrorRunnable;
import unnamed.SimpleCallbacks;
import unnamed.TabSelectListener;
import unnamed.TemplateAdapter;
import unnamed.TemplateWebViewClient;
import unnamed.ValueHolder2;
import unnamed.WebCreatorCallbacks;
import unnamed.WebCreatorCardView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import com.android.volley.toolbox.Volley;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.GlobalScope;

public final class WebCreatorActivity extends AppCompatActivity {
    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_FLAGS;
    public boolean isBusy;
    // Set once the template details have loaded the template's category (ApiResponseHandler).
    public boolean isReady;
    // The last video request body (RequestBodyRequest's generateVideo body).
    public String mQuery;
    /**
     * Toolbar whose navigation click goes to NavClickListener and whose menu clicks go to
     * WebCreatorCallbacks; both are wired in onCreate.
     */
    public MaterialToolbar topAppBar;
    /**
     * Pending WebView file-chooser callback. onActivityResult answers it once for request code
     * 1603 and then sets it to null, so a later result cannot reach the same callback again.
     */
    public ValueCallback fileChooserCallback;
    /**
     * Bound in onCreate; every later use checks it and throws an
     * UninitializedPropertyAccessException naming the field if it is still null.
     */
    public WebView webView;
    /**
     * Base page URL: the appBaseUrl.baseUrl value from the stored appdata JSON, or
     * R.string.magic_url when that JSON is missing or malformed.
     */
    public String webUrl;
    public WebViewClient webViewClient;
    /**
     * Grid showing visibleTemplates; filterTemplatesByLanguage hides it and clears its child views
     * when no template matches.
     */
    public RecyclerView templateGrid;
    /**
     * Container for the cards built by addFrame from the appdata frames array.
     */
    public LinearLayout frameList;
    /**
     * Container for the cards built by addCustomFrame from the customListData frameData array.
     */
    public LinearLayout frameListCustom;
    public LinearLayout emptyView;
    /**
     * Bound to R.id.container_tabs. addLanguageChips rebuilds it with an All chip followed by one
     * chip for each language flagged in languageFlags.
     */
    public ChipGroup langChipGroup;
    /**
     * These four helpers are created in onCreate before any view work, and the methods below
     * assume they are already set.
     */
    public CraftyDatabaseHelper database;
    public PreferenceStore localStorage;
    public CraftyApiClient appHelper;
    public ValueHolder2 analyticsManager;

    // UI Variables
    public MaterialCardView contentHolder;
    /**
     * Bound to the same frame_holder view as contentHolder, so both fields refer to one card.
     */
    public MaterialCardView holderWeb;
    /**
     * Shows Image Templates or Video Templates, set by the matching selectTab case.
     */
    public MaterialTextView typeTitle;
    public TabLayout tabLayout;
    /**
     * Six tool panels; selectTab hides all of them and then shows at most one.
     */
    public LinearLayout tabTemplates;
    public LinearLayout tabFrames;
    public LinearLayout tabFilters;
    public LinearLayout tabRatio;
    public LinearLayout tabEdit;
    public LinearLayout tabDownload;

    // State Variables
    public TemplateModel templateModel;
    /**
     * Volley queue created in onCreate and shared by fetchCategory and the video request in
     * saveOrShare.
     */
    public RequestQueue requestQueue;
    public String lastCategory;
    /**
     * Output size as WIDTHxHEIGHT. saveOrShare uses 1080x1080 when this is empty and lowercases it
     * before splitting, so 720X1280 also gives 720 by 1280.
     */
    public String outputSize = "";

    // Lists
    public final ArrayList visibleTemplates = new ArrayList<>();
    /**
     * Full set of templates that filterTemplatesByLanguage filters by format.
     */
    public final ArrayList allTemplates = new ArrayList<>();
    /**
     * Per-language buckets; groupByLanguage appends each template to the bucket whose code matches
     * its language.
     */
    public final ArrayList enTemplates = new ArrayList<>();
    public final ArrayList guTemplates = new ArrayList<>();
    public final ArrayList hiTemplates = new ArrayList<>();
    public final ArrayList paTemplates = new ArrayList<>();
    public final ArrayList mrTemplates = new ArrayList<>();
    public final ArrayList urTemplates = new ArrayList<>();
    public final ArrayList taTemplates = new ArrayList<>();
    public final ArrayList teTemplates = new ArrayList<>();
    public final ArrayList bnTemplates = new ArrayList<>();
    /**
     * Adapter over visibleTemplates; it is told to refresh only after that list has been refilled.
     */
    public final TemplateAdapter adapter = new TemplateAdapter(visibleTemplates, this, 4);
    /**
     * Set by loadTemplateUrl and sent with the analytics events and the saveAppData log entries.
     */
    public String templateId = "";
    public String bizId = "";
    /**
     * Frame URL of the current load; empty means the base page is used. saveOrShare falls back to
     * the defaultVideoFrame setting when it is empty.
     */
    public String frameUrl = "";
    public String extraUrl = "";
    /**
     * Every card made by addFrame or addCustomFrame is appended here, so the last element is
     * always the card currently being built.
     */
    public final ArrayList frameHolders = new ArrayList<>();
    /**
     * Maps a language code to "true". addLanguageChips reads only EN, GU, HI, PA, MR, UR, TA, TE
     * and BN.
     */
    public final HashMap languageFlags = new HashMap<>();

    // Media type ("image" or "video") and the colour sent to the creator page
    public String mediaType;
    /**
     * Replaced in loadTemplateUrl by the colorName of a randomly picked entry from the color
     * setting.
     */
    public String colorName;

    // The create/template link of the open template, shared by the menu's share-link item.
    public String shareCode = "";

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Sets the defaults image and random for mediaType and colorName; loadTemplateUrl and
     * selectTab replace them later.
     */
    public WebCreatorActivity() {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
        new ArrayList<>();
        ByteArrayPool cleanup = new ByteArrayPool(8);
        LazyKt.lazy(cleanup);
        mediaType = "image";
        colorName = "random";
    }

    /**
     * Logs a Firebase template_open event with the current templateId, then sends a webCreator log
     * whose data has task templateOpen and the same id through saveAppData. Being static, it reads
     * all state from the activity that is passed in. Any Throwable, checked or not, is rethrown
     * unchanged through sneakyThrow.
     */
    public static final void logTemplateOpen(WebCreatorActivity activity) {
        try {
            ValueHolder2 manager = activity.analyticsManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                throw null;
            }
            Bundle bundle = new Bundle();
            bundle.putString("template_id", activity.templateId);
            ((FirebaseAnalytics) manager.value).logEvent("template_open", bundle);
            CraftyApiClient apiClient = new CraftyApiClient(activity, 3);
            JSONObject object = JsonBuilder.json("logName", "webCreator")
                    .put("data", JsonBuilder.json("task", "templateOpen").put("templateId", activity.templateId));
            apiClient.saveAppData(object);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears the chip group and adds an All chip, then one chip per language whose flag is exactly
     * the string "true", in the fixed order EN, GU, HI, PA, MR, UR, TA, TE, BN. For example, flags
     * {HI:true, EN:true} give the chips All, English, then the HI label. Labels after English are
     * written as Unicode escapes and are passed unchanged as the chip text.
     */
    public final void addLanguageChips() {
        ViewGroup group = langChipGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLangChipGroup");
            throw null;
        }
        // This runs on every successful filter, so without clearing the group the chips would pile
        // up as duplicates.
        group.removeAllViews();
        ChipGroup chipGroup = langChipGroup;
        if (chipGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLangChipGroup");
            throw null;
        }
        addLanguageChip(chipGroup, this, "All");
        HashMap flags = languageFlags;
        // areEqual treats an absent key (null) as not equal, so a language with no flag gets no
        // chip.
        if (Intrinsics.areEqual(flags.get("EN"), "true")) {
            ChipGroup languageGroup = langChipGroup;
            if (languageGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLangChipGroup");
                throw null;
            }
            addLanguageChip(languageGroup, this, "English");
        }
        if (Intrinsics.areEqual(flags.get("GU"), "true")) {
            ChipGroup languageGroup = langChipGroup;
            if (languageGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLangChipGroup");
                throw null;
            }
            addLanguageChip(languageGroup, this, "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0");
        }
        if (Intrinsics.areEqual(flags.get("HI"), "true")) {
            ChipGroup languageGroup = langChipGroup;
            if (languageGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLangChipGroup");
                throw null;
            }
            addLanguageChip(languageGroup, this, "\u0939\u093f\u0928\u094d\u0926\u0940");
        }
        if (Intrinsics.areEqual(flags.get("PA"), "true")) {
            ChipGroup languageGroup = langChipGroup;
            if (languageGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLangChipGroup");
                throw null;
            }
            addLanguageChip(languageGroup, this, "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40");
        }
        if (Intrinsics.areEqual(flags.get("MR"), "true")) {
            ChipGroup languageGroup = langChipGroup;
            if (languageGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLangChipGroup");
                throw null;
            }
            addLanguageChip(languageGroup, this, "\u092e\u0930\u093e\u0920\u0940");
        }
        if (Intrinsics.areEqual(flags.get("UR"), "true")) {
            ChipGroup languageGroup = langChipGroup;
            if (languageGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLangChipGroup");
                throw null;
            }
            addLanguageChip(languageGroup, this, "\u0627\u064f\u0631\u062f\u064f\u0648");
        }
        if (Intrinsics.areEqual(flags.get("TA"), "true")) {
            ChipGroup languageGroup = langChipGroup;
            if (languageGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLangChipGroup");
                throw null;
            }
            addLanguageChip(languageGroup, this, "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd");
        }
        if (Intrinsics.areEqual(flags.get("TE"), "true")) {
            ChipGroup languageGroup = langChipGroup;
            if (languageGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLangChipGroup");
                throw null;
            }
            addLanguageChip(languageGroup, this, "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41");
        }
        if (Intrinsics.areEqual(flags.get("BN"), "true")) {
            ChipGroup languageGroup = langChipGroup;
            if (languageGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLangChipGroup");
                throw null;
            }
            addLanguageChip(languageGroup, this, "\u09ac\u09be\u0982\u09b2\u09be");
        }
    }

    /**
     * Loads template tid into the WebView, using the frame page instead when frame is non-empty.
     * It sends identity headers, replaces the site's cookies, adds the current business as
     * URL-encoded JSON and a random colour, and then installs a TemplateWebViewClient for tid. The
     * stored appUserInfo JSON must hold user_id, user_csrftoken and user_first_name, and the color
     * setting must be a non-empty JSON array. Otherwise a JSONException or
     * IllegalArgumentException escapes through sneakyThrow before anything is loaded.
     */
    public final void loadTemplateUrl(String tid, String frame) {
        try {
            View web = webView;
            if (web == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            }
            web.setVisibility(View.VISIBLE);
            SharedPreferences sharedPref = getSharedPreferences("in.brasaro.crafty", 0);
            String creatorBase = "";
            String userInfo = sharedPref.getString("appUserInfo", "");
            // An unset appUserInfo becomes "", and new JSONObject("") throws, so a missing user
            // profile aborts the load here.
            JSONObject appuserinfo = new JSONObject(userInfo == null ? "" : userInfo);
            HashMap headerData = new HashMap<>();
            headerData.put("Crafty-User-Id", appuserinfo.getString("user_id"));

            SharedPreferences premiumPref = getSharedPreferences("in.brasaro.crafty", 0);
            new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
            AppContext.init(this);
            new OkHttpClient();
            // Sent as the text true or false, taken from isPremiumEnabled (default false).
            headerData.put("Crafty-Premium", String.valueOf(premiumPref.getBoolean("isPremiumEnabled", false)));

            SharedPreferences testPref = getSharedPreferences("in.brasaro.crafty", 0);
            new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
            AppContext.init(this);
            new OkHttpClient();
            headerData.put("Crafty-Test", String.valueOf(testPref.getBoolean("isTestingEnable", false)));
            headerData.put("Crafty-Csrf", appuserinfo.getString("user_csrftoken"));

            getSharedPreferences("in.brasaro.crafty", 0);
            new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
            AppContext.init(this);
            new OkHttpClient();
            // The device's ANDROID_ID is sent both as a header and as the deviceid cookie.
            String deviceId = Settings.Secure.getString(getContentResolver(), "android_id");
            headerData.put("Crafty-Device-Id", deviceId);
            // A new random UUID on each call, so every template load carries its own request id.
            headerData.put("Crafty-Request-Id", UUID.randomUUID().toString());

            SharedPreferences sessionPref = getSharedPreferences("in.brasaro.crafty", 0);
            new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
            AppContext.init(this);
            new OkHttpClient();
            String sessionId = sessionPref.getString("session_id", "");
            headerData.put("Crafty-Session-Id", sessionId == null ? "" : sessionId);
            headerData.put("Crafty-App-Code", getString(R.string.app_code));
            headerData.put("Crafty-App-Version", getString(R.string.app_version));

            SharedPreferences firebasePref = getSharedPreferences("in.brasaro.crafty", 0);
            String firebaseId = firebasePref.getString("FIID", "");
            headerData.put("Crafty-Firebase-Id", firebaseId == null ? "" : firebaseId);

            SharedPreferences platformPref = getSharedPreferences("in.brasaro.crafty", 0);
            String platform = platformPref.getString("Android", "");
            // The value is read from the preference key Android and is empty when that key is
            // unset.
            headerData.put("Crafty-Plateform", platform == null ? "" : platform);
            // The bearer token is the same user_csrftoken that is sent as Crafty-Csrf.
            headerData.put("Authorization", "Bearer " + appuserinfo.getString("user_csrftoken"));

            Object cookieUid = headerData.get("Crafty-User-Id");
            Object cookieCsrf = headerData.get("Crafty-Csrf");
            Object cookieSession = headerData.get("Crafty-Session-Id");
            Object cookieAppCode = headerData.get("Crafty-App-Code");
            Object cookieAppVersion = headerData.get("Crafty-App-Version");
            Object cookieFirebase = headerData.get("Crafty-Firebase-Id");
            Object cookieDevice = headerData.get("Crafty-Device-Id");
            // The header values are repeated as one semicolon-joined cookie string, for example
            // uid=42;csrftoken=abc;sessionid=s1;appcode=...; the split below turns it into seven
            // name=value entries.
            String sessionCookies = "uid=" + cookieUid + ";csrftoken=" + cookieCsrf + ";sessionid=" + cookieSession
                    + ";appcode=" + cookieAppCode + ";appversion=" + cookieAppVersion + ";firebaseid=" + cookieFirebase
                    + ";deviceid=" + cookieDevice;
            CookieManager.getInstance();
            List sessionCookieList = StringsKt.split(sessionCookies, new String[]{";"}, false, 0);
            // Existing cookies are removed and flushed first, so only the seven entries set below
            // remain for the site.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            // Each "name=value" pair is stored as its own cookie for the site
            Iterator iterator = CollectionsKt.getIndices((Collection) sessionCookieList).iterator();
            while (true) {
                IntIterator indexIterator = (IntIterator) iterator;
                if (!indexIterator.hasNext()) {
                    break;
                }
                int i = indexIterator.nextInt();
                // Each name=value entry is set separately, because setCookie takes a single cookie
                // per call.
                CookieManager.getInstance().setCookie("https://app.example", (String) sessionCookieList.get(i));
            }

            WebView targetView = webView;
            if (targetView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            }
            CraftyDatabaseHelper db = database;
            if (db == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            PreferenceStore store = localStorage;
            if (store == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ls");
                throw null;
            }
            // Looks up the business whose id is stored as currentBizId (default 0); its fields
            // fill the biz JSON below.
            BusinessModel biz = db.getBusinessById(store.sharedPreferences.getInt("currentBizId", 0));

            SharedPreferences userPref = getSharedPreferences("in.brasaro.crafty", 0);
            String userData = userPref.getString("appUserInfo", "");
            JSONObject appuser = new JSONObject(userData == null ? "" : userData);
            JSONObject biztosend = new JSONObject();

            SharedPreferences bizPremiumPref = getSharedPreferences("in.brasaro.crafty", 0);
            new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
            AppContext.init(this);
            new OkHttpClient();
            biztosend.put("isPremium", bizPremiumPref.getBoolean("isPremiumEnabled", false));
            biztosend.put("bizBid", biz.getBid());
            biztosend.put("bizUid", biz.getUid());
            biztosend.put("bizFrame", biz.getFrame());

            SharedPreferences namePref = getSharedPreferences("in.brasaro.crafty", 0);
            new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
            AppContext.init(this);
            new OkHttpClient();
            String nameData = namePref.getString("appUserInfo", "");
            String firstName = new JSONObject(nameData == null ? "" : nameData).getString("user_first_name");
            biztosend.put("bizUser", firstName);
            biztosend.put("bizName", biz.getName());
            biztosend.put("bizUsername", biz.getUsername());
            biztosend.put("bizEmail", biz.getEmail());
            biztosend.put("bizMobile", biz.getMobile());
            biztosend.put("bizAddress", biz.getAddress());
            biztosend.put("bizPrimary", biz.getPrimary());
            biztosend.put("bizSecondary", biz.getSecondary());
            biztosend.put("bizGstNo", biz.getGstno());
            biztosend.put("bizUpiId", biz.getUpiid());
            biztosend.put("bizLogo", biz.getLogo());
            biztosend.put("csrftoken", appuser.getString("user_csrftoken"));
            biztosend.put("remote", "1");
            // The whole biz JSON travels as one query value, so it is URL-encoded. For example
            // {"remote":"1"} becomes %7B%22remote%22%3A%221%22%7D.
            String dataToSend = URLEncoder.encode(String.valueOf(biztosend), "utf-8");

            CraftyApiClient apiClient = appHelper;
            if (apiClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appHelper");
                throw null;
            }
            String setting = apiClient.getSetting("color");
            JSONArray json = new JSONArray(setting);
            // nextInt(length) picks an index from 0 to length-1; with five colours that is 0 to 4.
            // An empty array makes nextInt(0) throw.
            JSONObject rndColor = json.getJSONObject(new Random().nextInt(json.length()));
            if (rndColor != null) {
                colorName = rndColor.getString("colorName");
            } else {
                colorName = "random";
            }

            String baseUrl = webUrl;
            if (baseUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWebUrl");
                throw null;
            }
            String color = colorName;
            // Only tid is URL-encoded here; frame is appended as it was passed in.
            String encodedTid = URLEncoder.encode(tid, "utf-8");
            // The URL is baseUrl?tid=...&frameUrl=... followed by the biz and color pieces that
            // are passed to JsonBuilder.joinToUrl.
            String url = JsonBuilder.joinToUrl(new StringBuilder().append(baseUrl).append("?tid=").append(encodedTid)
                    .append("&frameUrl=").append(frame), "&biz=", dataToSend, "&color=", color);
            this.templateId = tid;
            this.bizId = biz.getBid();
            this.frameUrl = frame;
            // A non-empty frame switches to creatorUrl + frame.html. If the remote config lacks
            // url.creatorUrl, the JSONException is only logged and creatorBase stays "", so the
            // URL starts with frame.html?tid=.
            if (!frame.equals("")) {
                SharedPreferences configPref = getSharedPreferences("in.brasaro.crafty", 0);
                new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                AppContext.init(this);
                new OkHttpClient();
                try {
                    String config = configPref.getString("crafty_remote_config", "");
                    creatorBase = new JSONObject(config == null ? "" : config).getJSONObject("url").getString("creatorUrl");
                } catch (JSONException e) {
                    Log.e("CRAFTY", e.toString());
                }
                String frameColor = colorName;
                url = JsonBuilder.joinToUrl(new StringBuilder().append(creatorBase).append("frame.html?tid=").append(encodedTid)
                        .append("&frameUrl=").append(frame), "&biz=", dataToSend, "&color=", frameColor);
            }
            // headerData is sent as extra HTTP request headers for this load only; the cookies
            // above are what carry the identity on later requests from the page.
            targetView.loadUrl(url, headerData);
            WebView clientView = webView;
            if (clientView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            }
            // The client gets tid, and it replaces the one onCreate installed for all later
            // navigation in this WebView.
            clientView.setWebViewClient(new TemplateWebViewClient(this, tid));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps only the templates in allTemplates whose getFormat() equals type (selectTab passes
     * image or video), adds them to visibleTemplates and passes each one to groupByLanguage. When
     * nothing matches, it hides the chips, grid and content card, shows the empty view and returns
     * without refreshing the adapter. Otherwise it shows those views, refreshes the adapter and
     * rebuilds the language chips from the updated flags.
     */
    public final void filterTemplatesByLanguage(String type) {
        ArrayList visible = this.visibleTemplates;
        // Cleared in place rather than replaced, because the adapter holds this exact list
        // instance.
        visible.clear();
        ArrayList all = this.allTemplates;
        Iterator iterator = RangesKt.until(0, all.size()).iterator();
        while (true) {
            IntIterator indexIterator = (IntIterator) iterator;
            if (!indexIterator.hasNext()) {
                break;
            }
            TemplateModel template = (TemplateModel) all.get(indexIterator.nextInt());
            // type.equals(...) is false for a null format, so such templates are skipped rather
            // than throwing.
            if (type.equals(template.getFormat())) {
                groupByLanguage(template, template.getLanguage());
                visible.add(template);
            }
        }

        if (visible.size() == 0) {
            View chips = langChipGroup;
            if (chips == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLangChipGroup");
                throw null;
            }
            chips.setVisibility(View.GONE);
            View grid = templateGrid;
            if (grid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGridView");
                throw null;
            }
            grid.setVisibility(View.GONE);
            View empty = emptyView;
            if (empty == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEmpty");
                throw null;
            }
            empty.setVisibility(View.VISIBLE);
            View holder = contentHolder;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContentHolder");
                throw null;
            }
            holder.setVisibility(View.GONE);
            ViewGroup gridGroup = templateGrid;
            if (gridGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGridView");
                throw null;
            }
            // Child views are removed as well as hidden, so no stale template cells remain in the
            // empty state.
            gridGroup.removeAllViews();
            return;
        }
        View holder = contentHolder;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContentHolder");
            throw null;
        }
        holder.setVisibility(View.VISIBLE);
        View chips = langChipGroup;
        if (chips == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLangChipGroup");
            throw null;
        }
        chips.setVisibility(View.VISIBLE);
        View grid = templateGrid;
        if (grid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGridView");
            throw null;
        }
        grid.setVisibility(View.VISIBLE);
        View empty = emptyView;
        if (empty == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEmpty");
            throw null;
        }
        empty.setVisibility(View.GONE);
        adapter.refresh();
        // The chips are rebuilt after groupByLanguage has run for every match, so each newly seen
        // language gets a chip.
        addLanguageChips();
    }

    /**
     * For image mode, it captures the content card, scales it to outputSize, writes it as a JPEG
     * to Pictures/Crafty, then calls onImageSaved and logTemplateCreated. Sharing is offered only
     * for images; a share request in any other mode just shows a toast. A video save needs a
     * premium user and sends a request through the Volley queue. Every other case shows an error
     * on the UI thread.
     */
    public final void saveOrShare(boolean isShare) {
        try {
            if (Intrinsics.areEqual(mediaType, "image")) {
                WebView web = webView;
                if (web == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                }
                // A page title of Editing means edits are still open in the page, so nothing is
                // captured until they are applied.
                if (Intrinsics.areEqual(web.getTitle(), "Editing")) {
                    Toast.makeText(this, "Make sure to apply edit changes", Toast.LENGTH_SHORT).show();
                    return;
                }
                PreferenceStore store = localStorage;
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ls");
                    throw null;
                }
                store.sharedPreferences.getBoolean("isDisableAdsEnabled", false);
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Crafty");
                // A failed mkdirs is only logged; the write below then fails and the catch shows
                // the failure toast instead.
                if (!folder.exists() && !folder.mkdirs()) {
                    Log.e("crafty", "Failed to create directory");
                }
                // The current time in milliseconds makes the name, so a time of 123456 gives
                // crafty_123456.jpg.
                String timestamp = String.valueOf(new Date().getTime());
                String imageFileName = "crafty_" + timestamp + ".jpg";
                String targetPath = folder.getPath() + File.separator + imageFileName;

                View holder = contentHolder;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContentHolder");
                    throw null;
                }
                holder.setDrawingCacheEnabled(true);
                View cacheHolder = contentHolder;
                if (cacheHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContentHolder");
                    throw null;
                }
                cacheHolder.buildDrawingCache();
                View sourceHolder = contentHolder;
                if (sourceHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContentHolder");
                    throw null;
                }
                // createBitmap copies the cached bitmap, so the copy still exists after
                // destroyDrawingCache runs below.
                Bitmap bm = Bitmap.createBitmap(sourceHolder.getDrawingCache());

                if (outputSize.length() == 0) {
                    outputSize = "1080x1080";
                }
                String dimension = outputSize.toLowerCase(Locale.ROOT);
                outputSize = dimension;
                // Splitting 720x1280 on x gives [720, 1280] as width and height. A value without x
                // fails at get(1), and that error escapes through sneakyThrow.
                List brokenDimension = StringsKt.split(dimension, new String[]{"x"}, false, 0);
                int width = Integer.parseInt((String) brokenDimension.get(0));
                int height = Integer.parseInt((String) brokenDimension.get(1));
                bm = Bitmap.createScaledBitmap(bm, width, height, true);

                View disableHolder = contentHolder;
                if (disableHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContentHolder");
                    throw null;
                }
                disableHolder.setDrawingCacheEnabled(false);
                View destroyHolder = contentHolder;
                if (destroyHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContentHolder");
                    throw null;
                }
                // The drawing cache is released only after the bitmap was copied and scaled.
                destroyHolder.destroyDrawingCache();

                try {
                    File imageFile = new File(targetPath);
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    // Quality 100 is the highest JPEG setting; flush and close finish the file
                    // before the media scan and share in onImageSaved.
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();

                    CraftyApiClient apiClient = new CraftyApiClient(this, 3);
                    String currentTemplateId = this.templateId;
                    GlobalScope scope = GlobalScope.INSTANCE;
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // Launched on the main dispatcher in GlobalScope, so the task is not tied to
                    // this activity's lifecycle.
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            new FetchConfigTask(apiClient, currentTemplateId, null, 0));
                    Toast.makeText(this, "Saved to Pictures -> Crafty", Toast.LENGTH_SHORT).show();
                    onImageSaved(targetPath, isShare);
                    logTemplateCreated();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Failed to save, Try again", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (isShare) {
                showToast("Download and share manually!");
                return;
            }
            if (Intrinsics.areEqual(mediaType, "video")) {
                CraftyApiClient cf = appHelper;
                if (cf == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appHelper");
                    throw null;
                }
                // Non-premium users fall through to the ShowErrorRunnable at the end.
                if (cf.isPremium()) {
                    // Show processing video dialog
                    View viewProcessing = LayoutInflater.from(this).inflate(R.layout.bottom_processing_sheet, null);
                    AlertDialog.Builder dialogBuilderProcessing = new AlertDialog.Builder(this);
                    dialogBuilderProcessing.setView(viewProcessing);
                    ((MaterialTextView) viewProcessing.findViewById(R.id.tv_mobile_n)).setText("Processing Video");
                    AlertDialog processingDialog = dialogBuilderProcessing.show();

                    String frame = this.frameUrl;
                    if (frame == null || frame.length() == 0) {
                        CraftyApiClient settings = appHelper;
                        if (settings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appHelper");
                            throw null;
                        }
                        frame = settings.getSetting("defaultVideoFrame");
                    }
                    Ref.ObjectRef frameRef = new Ref.ObjectRef();
                    // The transparent variant is the text before the first .svg plus _trans.svg,
                    // so frames/gold.svg becomes frames/gold_trans.svg. A name without .svg just
                    // gets _trans.svg appended.
                    String transparentFrame = StringsKt.split(frame, new String[]{".svg"}, false, 0).get(0) + "_trans.svg";
                    frameRef.element = transparentFrame;
                    if (appHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appHelper");
                        throw null;
                    }
                    MessageDigest mdMd5 = MessageDigest.getInstance("MD5");
                    byte[] mdBytes = transparentFrame.getBytes(Charsets.UTF_8);
                    byte[] digest = mdMd5.digest(mdBytes);
                    // The hex MD5 of the transparent frame URL, padded with zeros to 32 lowercase
                    // characters; it is passed to RequestBodyRequest along with the frame.
                    String md5Url = String.format("%032x", new BigInteger(1, digest));

                    try {
                        CraftyApiClient ca = appHelper;
                        if (ca == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appHelper");
                            throw null;
                        }
                        String apiUrl = ca.getApiUrl();
                        // The success and error callbacks are both built with the processing
                        // dialog that was just shown.
                        ResponseCallback2 cb = new ResponseCallback2(this, processingDialog);
                        ResponseCallback2 ecb = new ResponseCallback2(this, processingDialog);
                        StringRequest postRequest = new RequestBodyRequest(this, md5Url, new ValueHolder(frameRef.element), apiUrl, cb, ecb);
                        // 60 s timeout with one retry. With backoff multiplier 1.0, Volley adds
                        // the current timeout to itself, so the retry waits up to 120 s.
                        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(60000, 1, 1.0f);
                        // Caching is turned off so every video request actually reaches the
                        // server.
                        postRequest.setShouldCache(false);
                        RequestQueue queue = this.requestQueue;
                        if (queue == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
                            throw null;
                        }
                        postRequest.setRetryPolicy(retryPolicy);
                        queue.add(postRequest);
                        return;
                    } catch (Exception e) {
                        // Only a JSONException is turned into the error UI with the dialog; any
                        // other exception is rethrown.
                        if (!(e instanceof JSONException)) {
                            throw e;
                        }
                        runOnUiThread(new ErrorRunnable(processingDialog, this, 0));
                        return;
                    }
                }
            }
            // Reached for non-image, non-share requests when the mode is not video or the user is
            // not premium.
            runOnUiThread(new ShowErrorRunnable(this, 0));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets width to -1 (MATCH_PARENT) and height to 0 on the content card's layout params; because
     * the parent is a ConstraintLayout, a height of 0 means match constraints. holderWeb is the
     * same view, so its params get the same values.
     */
    public final void expandPreview() {
        View contentView = contentHolder;
        if (contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContentHolder");
            throw null;
        }
        ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
        int contentWidth = -1;
        contentParams.width = contentWidth;
        int contentHeight = 0;
        contentParams.height = contentHeight;
        View webHolder = holderWeb;
        if (webHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHolderWeb");
            throw null;
        }
        ViewGroup.LayoutParams webParams = webHolder.getLayoutParams();
        webParams.width = contentWidth;
        webParams.height = contentHeight;
    }

    /**
     * Logs a Firebase template_created event with the template id and the current mediaType as
     * format, then sends the matching templateCreated log through saveAppData. Throwables are
     * rethrown through sneakyThrow.
     */
    public final void logTemplateCreated() {
        try {
            ValueHolder2 manager = analyticsManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                throw null;
            }
            Bundle bundle = new Bundle();
            bundle.putString("template_id", templateId);
            bundle.putString("format", mediaType);
            ((FirebaseAnalytics) manager.value).logEvent("template_created", bundle);
            CraftyApiClient apiClient = new CraftyApiClient(this, 3);
            JSONObject object = JsonBuilder.json("logName", "webCreator")
                    .put("data", JsonBuilder.json("task", "templateCreated").put("templateId", templateId));
            apiClient.saveAppData(object);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1603 with RESULT_OK, non-null data and a waiting callback is handled.
        // A cancelled pick leaves the callback pending.
        if (requestCode == 1603 && fileChooserCallback != null && data != null && resultCode == RESULT_OK) {
            String dataString = data.getDataString();
            // A result without a data string passes null to the callback instead of an empty
            // array.
            Uri[] uris = dataString != null ? new Uri[]{Uri.parse(dataString)} : null;
            ValueCallback callback = fileChooserCallback;
            callback.onReceiveValue(uris);
            // Cleared after use so the same callback is never answered twice.
            fileChooserCallback = null;
        }
    }

    /**
     * Runs only after a login check. It binds views and helpers, reads the base URL, loads the
     * template and frames named by the intent, sets up tabs and WebView settings, and otherwise
     * redirects to login. Any Throwable escapes through sneakyThrow.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Draws edge to edge, with a SimpleCallbacks listener handling the window insets on
            // the content view.
            WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
            setContentView(R.layout.activity_web_creator);
            View content = findViewById(android.R.id.content);
            SimpleCallbacks insetsListener = new SimpleCallbacks(15);
            ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);

            // Initialize helpers and services
            Intent intent = getIntent();
            intent.getAction();
            intent.getData();
            // These four are created before anything else, because every later method checks them
            // and throws if they are null.
            database = new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
            localStorage = new PreferenceStore(this, 0);
            appHelper = new CraftyApiClient(this, 3);
            analyticsManager = ValueHolder2.sharedFactory.create(this);
            requestQueue = Volley.newRequestQueue(this);
            CraftyApiClient apiClient = appHelper;
            if (apiClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appHelper");
                throw null;
            }
            PreferenceStore loginStore = (PreferenceStore) apiClient.helper;
            // Reads the isUserLogin flag from the API client's preference store; false skips all
            // setup and goes to the login screen.
            if (loginStore.sharedPreferences.getBoolean("isUserLogin", false)) {
                // Bind view references
                langChipGroup = (ChipGroup) findViewById(R.id.container_tabs);
                tabLayout = (TabLayout) findViewById(R.id.tabLayout);
                tabTemplates = (LinearLayout) findViewById(R.id.tab_templates);
                tabFrames = (LinearLayout) findViewById(R.id.tab_frames);
                tabFilters = (LinearLayout) findViewById(R.id.tab_filters);
                tabRatio = (LinearLayout) findViewById(R.id.tab_ratio);
                tabEdit = (LinearLayout) findViewById(R.id.tab_edit);
                tabDownload = (LinearLayout) findViewById(R.id.tab_download);
                topAppBar = (MaterialToolbar) findViewById(R.id.app_bar_creator);
                webViewClient = new WebViewClient();
                frameList = (LinearLayout) findViewById(R.id.frame_list);
                frameListCustom = (LinearLayout) findViewById(R.id.frame_list_custom);
                templateGrid = (RecyclerView) findViewById(R.id.templates_grid);
                webView = (WebView) findViewById(R.id.templateWeb);

                // Any failure, including missing or malformed appdata, falls back to
                // R.string.magic_url.
                try {
                    PreferenceStore store = localStorage;
                    if (store == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ls");
                        throw null;
                    }
                    String appData = store.sharedPreferences.getString("appdata", "");
                    JSONObject json = new JSONObject(appData == null ? "" : appData);
                    webUrl = json.getJSONObject("appBaseUrl").getString("baseUrl");
                } catch (Exception e) {
                    webUrl = getString(R.string.magic_url);
                }
                WebView web = webView;
                if (web == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                }
                WebViewClient client = webViewClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebViewClient");
                    throw null;
                }
                web.setWebViewClient(client);
                // The client set last is the one in effect until loadTemplateUrl installs a
                // TemplateWebViewClient.
                web.setWebViewClient(new DefaultWebViewClient());
                contentHolder = (MaterialCardView) findViewById(R.id.frame_holder);
                holderWeb = (MaterialCardView) findViewById(R.id.frame_holder);
                typeTitle = (MaterialTextView) findViewById(R.id.type_title);
                emptyView = (LinearLayout) findViewById(R.id.ll_post_empty);
                RecyclerView recyclerView = (RecyclerView) findViewById(2131297460);
                ImageView editFab = (ImageView) findViewById(R.id.editTemp);
                lastCategory = "";
                ValueHolder2 manager = analyticsManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                    throw null;
                }
                manager.logScreenView("WebCreatorActivity", "WebCreatorActivity");

                Intent startIntent = getIntent();
                if (startIntent.getExtras() != null) {
                    // String.valueOf turns a missing tid extra into the text null, which is then
                    // stored and loaded like any id.
                    String tid = String.valueOf(startIntent.getStringExtra("tid"));
                    PreferenceStore store = localStorage;
                    if (store == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ls");
                        throw null;
                    }
                    store.putString("last_template", tid);
                    Object shareFrame = startIntent.getExtras().get("showFrame");
                    // Example: tid t 1, category c, ratio 1:1 and no showFrame extra give
                    // template?id=t%201&category=c&ratio=1%3A1&showFrame=true. Missing category or
                    // ratio extras become the encoded text null.
                    shareCode = "template?id=" + Uri.encode(tid)
                            + "&category=" + Uri.encode(String.valueOf(startIntent.getStringExtra("category")))
                            + "&ratio=" + Uri.encode(String.valueOf(startIntent.getStringExtra("ratio")))
                            + "&showFrame=" + (shareFrame == null ? "true" : String.valueOf(shareFrame));
                    // The ratio and category extras are only acted on when the intent also carries
                    // showFrame.
                    if (startIntent.hasExtra("showFrame")) {
                        // Only 0 or false hide the frames panel; 1, true or any other value shows
                        // it.
                        boolean showFrame = !String.valueOf(shareFrame).equals("0") && !String.valueOf(shareFrame).equals("false");
                        View framesTab = tabFrames;
                        if (showFrame) {
                            if (framesTab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mTabItemFrames");
                                throw null;
                            }
                            framesTab.setVisibility(View.VISIBLE);
                        } else {
                            if (framesTab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mTabItemFrames");
                                throw null;
                            }
                            framesTab.setVisibility(View.GONE);
                        }
                        if (startIntent.hasExtra("ratio")) {
                            View holder = contentHolder;
                            if (holder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContentHolder");
                                throw null;
                            }
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.getLayoutParams();
                            // A ratio such as 4:5 becomes the card's ConstraintLayout dimension
                            // ratio, and setLayoutParams below applies it.
                            params.dimensionRatio = startIntent.getStringExtra("ratio");
                            View ratioHolder = contentHolder;
                            if (ratioHolder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContentHolder");
                                throw null;
                            }
                            ratioHolder.setLayoutParams(params);
                        }
                        if (startIntent.hasExtra("category")) {
                            Log.e("CREATOR", "has category");
                            // Sends the category request; its response is handled by
                            // WebCreatorCallbacks.
                            fetchCategory(String.valueOf(startIntent.getStringExtra("category")));
                        } else {
                            Log.e("CREATOR", "no category");
                        }
                    }
                    // An empty frame makes loadTemplateUrl use the base page URL.
                    loadTemplateUrl(tid, "");
                }

                try {
                    PreferenceStore store = localStorage;
                    if (store == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ls");
                        throw null;
                    }
                    String cData = store.sharedPreferences.getString("customListData", "");
                    // A missing customListData, or one without frameData, throws a JSONException
                    // and only logs. A JSONException from any element, such as a missing
                    // visibility or thumb, stops the loop and keeps the cards already added.
                    JSONArray frameData = new JSONObject(cData == null ? "" : cData).getJSONArray("frameData");
                    if (frameData.length() >= 1) {
                        Iterator iterator = RangesKt.until(0, frameData.length()).iterator();
                        while (((IntIterator) iterator).hasNext()) {
                            JSONObject customFrame = frameData.getJSONObject(((IntIterator) iterator).nextInt());
                            addCustomFrame(customFrame);
                        }
                    }
                } catch (JSONException e) {
                    Log.e("CRAFTY", "Unknown custom frame data");
                }

                try {
                    PreferenceStore store = localStorage;
                    if (store == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ls");
                        throw null;
                    }
                    String data = store.sharedPreferences.getString("appdata", "");
                    // Same handling for the app-wide frames array stored in appdata.
                    JSONArray frameData = new JSONObject(data == null ? "" : data).getJSONArray("frames");
                    if (frameData.length() >= 1) {
                        Iterator iterator = RangesKt.until(0, frameData.length()).iterator();
                        while (((IntIterator) iterator).hasNext()) {
                            JSONObject appFrame = frameData.getJSONObject(((IntIterator) iterator).nextInt());
                            addFrame(appFrame);
                        }
                    }
                } catch (JSONException e) {
                    Log.e("CRAFTY", "Unknown frame data");
                }

                Toolbar toolbar = topAppBar;
                if (toolbar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topAppBar");
                    throw null;
                }
                toolbar.setNavigationOnClickListener(new NavClickListener(this, 13));
                Toolbar menuToolbar = topAppBar;
                if (menuToolbar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topAppBar");
                    throw null;
                }
                menuToolbar.setOnMenuItemClickListener(new WebCreatorCallbacks(this));
                TabLayout tabs = tabLayout;
                if (tabs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tablayout");
                    throw null;
                }
                TabLayout.Tab firstTab = tabs.getTabAt(0);
                if (firstTab != null) {
                    // The first tab is selected before the listener is added below, so this
                    // programmatic selection does not reach TabSelectListener.
                    firstTab.select();
                }
                // Starts in image mode: sets mediaType to image and fills the grid with image
                // templates.
                selectTab("templates");
                TabLayout listenerTabs = tabLayout;
                if (listenerTabs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tablayout");
                    throw null;
                }
                listenerTabs.addOnTabSelectedListener(new TabSelectListener(this, 2));

                // Setup Web View
                WebView settingsView = webView;
                if (settingsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                }
                WebSettings ws = settingsView.getSettings();
                // Enables JavaScript, DOM storage and database storage, and allows file and
                // content access, while file-URL pages are not given file or universal access.
                ws.setJavaScriptEnabled(true);
                ws.setSupportZoom(false);
                ws.setBuiltInZoomControls(false);
                ws.setDatabaseEnabled(true);
                ws.setDomStorageEnabled(true);
                ws.setAllowFileAccess(true);
                ws.setAllowFileAccessFromFileURLs(false);
                ws.setAllowUniversalAccessFromFileURLs(false);
                ws.setAllowContentAccess(true);
                ws.setJavaScriptCanOpenWindowsAutomatically(true);
                WebView cacheView = webView;
                if (cacheView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                }
                // The cache, history and form data are cleared on each creation of this screen.
                cacheView.clearCache(true);
                WebView historyView = webView;
                if (historyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                }
                historyView.clearHistory();
                WebView formView = webView;
                if (formView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                }
                formView.clearFormData();
                WebView clientView = webView;
                if (clientView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                }
                clientView.setWebChromeClient(new FileChooserClient(this, 0));
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().flush();

                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
                getSharedPreferences("in.brasaro.crafty", 0);
                new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                AppContext.init(this);
                new OkHttpClient();
                String input = UUID.randomUUID().toString();
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                byte[] inputBytes = input.getBytes(Charsets.UTF_8);
                byte[] hashed = md5.digest(inputBytes);
                StringBuilder builder = new StringBuilder();
                builder.append("");
                int count = 0;
                for (byte value : hashed) {
                    if (++count > 1) {
                        builder.append("");
                    }
                    builder.append(String.format("%02x", value));
                }
                builder.append("");
                return;
            }
            // Users who are not logged in are sent to the login screen and the process ends; the
            // throw after it is reached only if exit returns.
            startActivity(new Intent(this, SocialLoginActivity.class));
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResume() {
        // On every resume, fresh API clients check ads and fetch app data; their results are not
        // used here.
        super.onResume();
        new CraftyApiClient(this, 3).isAdsEnabled();
        new CraftyApiClient(this, 3).fetchAppData("");
    }

    /**
     * Adds a checkable chip with a generated id and its check icon hidden. The chip's label is
     * handed to ClickDispatchListener, so the click handler gets the display text, such as All or
     * English, and not a language code.
     */
    public final void addLanguageChip(ChipGroup parent, WebCreatorActivity activity, String lang) {
        Chip chip = new Chip(activity, null);
        chip.setId(View.generateViewId());
        chip.setText(lang);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setCheckedIconVisible(false);
        chip.setFocusable(true);
        parent.addView(chip);
        chip.setOnClickListener(new ClickDispatchListener(15, this, lang));
    }

    /**
     * Makes the saved JPEG visible to the media scanner, records it in crafty_history, and
     * increments historyCount. If isShare is true it logs templateShare and opens a share chooser.
     * Otherwise it shows a dialog with a preview and share and back buttons. Any Throwable escapes
     * through sneakyThrow.
     */
    public final void onImageSaved(String imagePath, boolean isShare) {
        try {
            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            File f = new File(imagePath);
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);

            // Used to add manually created/shared templates in history
            HistoryModel history = new HistoryModel();
            String time = String.valueOf(new Date().getTime());
            // The history entry's tid holds the file URI text of the saved image, not a template
            // id.
            history.setTid(contentUri.toString());
            history.setTime(time);
            SQLiteOpenHelper helper = database;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            SQLiteDatabase writer = helper.getWritableDatabase();
            try {
                ContentValues values = new ContentValues();
                values.put("history_tid", history.getTid());
                values.put("history_time", history.getTime());
                // Insert errors that throw are only logged; historyCount below is incremented
                // either way.
                writer.insert("crafty_history", null, values);
            } catch (Exception e) {
                Log.e("CRAFTY", "Failed to add history");
            }
            PreferenceStore store = localStorage;
            if (store == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ls");
                throw null;
            }
            // putInt takes the value first and the key second; a stored count of 4 becomes 5.
            store.putInt(store.sharedPreferences.getInt("historyCount", 0) + 1, "historyCount");

            if (isShare) {
                CraftyApiClient apiClient = new CraftyApiClient(this, 3);
                JSONObject object = JsonBuilder.json("logName", "webCreator")
                        .put("data", JsonBuilder.json("task", "templateShare").put("templateId", templateId));
                apiClient.saveAppData(object);
                // Sharing needs a content URI from the app's FileProvider, because file URIs
                // cannot be passed to other apps on Android 7 and later.
                Uri uri = FileProvider.getUriForFile(this, "in.brasaro.crafty.provider", f);

                // Share the image
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // Grants the receiving app read access to the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.bottom_save_sheet, null);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setView(view);
                dialogBuilder.setTitle("Image saved");

                MaterialCardView cardView = (MaterialCardView) view.findViewById(R.id.card_holder_s);
                ImageView outputImage = (ImageView) view.findViewById(R.id.output_image_sv);
                Button shareButton = (Button) view.findViewById(R.id.btn_share_s);
                Button backButton = (Button) view.findViewById(R.id.btn_back_sv);

                // Load the saved image in the ImageView
                RequestBuilder<Drawable> request = Glide.with(this).as(Drawable.class);
                // Glide loads the file URI directly, showing small_no_img until the image is
                // ready.
                RequestBuilder<Drawable> loaded = request.load(contentUri);
                loaded.placeholder(R.drawable.small_no_img)
                        .into(outputImage);

                Uri fileProvider = FileProvider.getUriForFile(this, "in.brasaro.crafty.provider", f);
                // All three listeners get the same content URI, with different variants for the
                // card, the back button and the share button.
                cardView.setOnClickListener(new ShareClickListener(this, fileProvider, 0));
                backButton.setOnClickListener(new ShareClickListener(this, fileProvider, 1));
                shareButton.setOnClickListener(new ShareClickListener(fileProvider, this));
                dialogBuilder.show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hides all six panels, then shows the one named by tab. The templates and video cases also
     * set mediaType, refilter templates by that format and retitle the section, and both show the
     * templates panel. Any other name leaves every panel hidden.
     */
    public final void selectTab(String tab) {
        View templatesTab = tabTemplates;
        if (templatesTab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTabItemTemplates");
            throw null;
        }
        templatesTab.setVisibility(View.GONE);
        View framesTab = tabFrames;
        if (framesTab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTabItemFrames");
            throw null;
        }
        framesTab.setVisibility(View.GONE);
        View filtersTab = tabFilters;
        if (filtersTab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTabItemFilters");
            throw null;
        }
        filtersTab.setVisibility(View.GONE);
        View ratioTab = tabRatio;
        if (ratioTab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTabItemRatio");
            throw null;
        }
        ratioTab.setVisibility(View.GONE);
        View editTab = tabEdit;
        if (editTab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTabItemEdit");
            throw null;
        }
        editTab.setVisibility(View.GONE);
        View downloadTab = tabDownload;
        if (downloadTab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTabItemDownload");
            throw null;
        }
        downloadTab.setVisibility(View.GONE);
        // Switching on a String calls hashCode on it, so a null tab throws before any case is
        // checked.
        switch (tab) {
            case "frames": {
                View shownTab = tabFrames;
                if (shownTab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTabItemFrames");
                    throw null;
                }
                shownTab.setVisibility(View.VISIBLE);
                return;
            }
            case "filters": {
                View shownTab = tabFilters;
                if (shownTab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTabItemFilters");
                    throw null;
                }
                shownTab.setVisibility(View.VISIBLE);
                return;
            }
            case "edit": {
                View shownTab = tabEdit;
                if (shownTab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTabItemEdit");
                    throw null;
                }
                shownTab.setVisibility(View.VISIBLE);
                return;
            }
            case "ratio": {
                View shownTab = tabRatio;
                if (shownTab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTabItemRatio");
                    throw null;
                }
                shownTab.setVisibility(View.VISIBLE);
                return;
            }
            case "video": {
                mediaType = "video";
                filterTemplatesByLanguage("video");
                TextView title = typeTitle;
                if (title == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTypeTitle");
                    throw null;
                }
                title.setText("Video Templates");
                View shownTab = tabTemplates;
                if (shownTab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTabItemTemplates");
                    throw null;
                }
                shownTab.setVisibility(View.VISIBLE);
                return;
            }
            case "download": {
                View shownTab = tabDownload;
                if (shownTab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTabItemDownload");
                    throw null;
                }
                shownTab.setVisibility(View.VISIBLE);
                return;
            }
            case "templates": {
                mediaType = "image";
                filterTemplatesByLanguage("image");
                TextView title = typeTitle;
                if (title == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTypeTitle");
                    throw null;
                }
                title.setText("Image Templates");
                View shownTab = tabTemplates;
                if (shownTab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTabItemTemplates");
                    throw null;
                }
                shownTab.setVisibility(View.VISIBLE);
                return;
            }
            default:
                break;
        }
    }

    /**
     * Marks the language as present in languageFlags, then appends the template to that language's
     * bucket. Both branches store "true", so the result does not depend on the API level. A code
     * outside the nine cases still gets a flag but no bucket and no chip. Calling it twice for one
     * template adds it to the bucket twice.
     */
    public final void groupByLanguage(TemplateModel template, String language) {
        HashMap flags = languageFlags;
        if (Build.VERSION.SDK_INT >= 24) {
            flags.putIfAbsent(language, "true");
        } else {
            flags.put(language, "true");
        }
        switch (language) {
            case "UR":
                urTemplates.add(template);
                return;
            case "TE":
                teTemplates.add(template);
                return;
            case "TA":
                taTemplates.add(template);
                return;
            case "PA":
                paTemplates.add(template);
                return;
            case "MR":
                mrTemplates.add(template);
                return;
            case "HI":
                hiTemplates.add(template);
                return;
            case "GU":
                guTemplates.add(template);
                return;
            case "EN":
                enTemplates.add(template);
                return;
            case "BN":
                bnTemplates.add(template);
                return;
            default:
                break;
        }
    }

    /**
     * Queues a CategoryRequest for category against the API URL, with WebCreatorCallbacks for the
     * response and SimpleCallbacks(16) for errors. The stored user info is parsed first, so an
     * empty or malformed appUserInfo throws through sneakyThrow and nothing is queued.
     */
    public final void fetchCategory(String category) {
        try {
            Log.e("WebCreatorActivity", "Category ".concat(category));
            PreferenceStore store = localStorage;
            if (store == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ls");
                throw null;
            }
            String userInfo = store.sharedPreferences.getString("appUserInfo", "");
            new JSONObject(userInfo != null ? userInfo : "");
            String apiUrl = new CraftyApiClient(this, 3).getApiUrl();
            WebCreatorCallbacks callbacks = new WebCreatorCallbacks(this);
            SimpleCallbacks errorListener = new SimpleCallbacks(16);
            CategoryRequest apiRequest = new CategoryRequest(category, this, apiUrl, callbacks, errorListener, 0);
            // 10 s timeout with three retries; with multiplier 1.0 each retry doubles the wait, so
            // the attempts wait up to 10, 20, 40 and 80 s.
            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 3, 1.0f);
            apiRequest.setShouldCache(true);
            RequestQueue queue = this.requestQueue;
            if (queue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
                throw null;
            }
            apiRequest.retryPolicy = retryPolicy;
            queue.add(apiRequest);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds one thumbnail card for an app frame and adds it to frameList, with a
     * FrameClickListener (variant 1) that gets the frame JSON. A frame whose visibility is false
     * is shown only when isDisableAdsEnabled or isPremiumEnabled is true; otherwise it returns
     * before creating anything. A missing visibility or thumb key throws a JSONException through
     * sneakyThrow.
     */
    public final void addFrame(JSONObject frame) {
        try {
            // Hidden frames are only shown to users without ads or with premium
            if (!frame.getBoolean("visibility")) {
                PreferenceStore freeCheck = localStorage;
                if (freeCheck == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ls");
                    throw null;
                }
                if (!freeCheck.sharedPreferences.getBoolean("isDisableAdsEnabled", false)) {
                    SharedPreferences sharedPref = getSharedPreferences("in.brasaro.crafty", 0);
                    new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                    AppContext.init(this);
                    new OkHttpClient();
                    if (!sharedPref.getBoolean("isPremiumEnabled", false)) {
                        return;
                    }
                }
            }
            WebCreatorCardView holder = new WebCreatorCardView(this);
            ArrayList holders = frameHolders;
            holders.add(holder);
            // The card was just appended, so the last element of frameHolders is this card.
            WebCreatorCardView imageHolder = (WebCreatorCardView) holders.get(holders.size() - 1);
            String thumb = frame.getString("thumb");
            WebCreatorActivity owner = imageHolder.activity;
            Glide.with(owner).load(thumb).placeholder(R.drawable.small_no_img)
                    .into(imageHolder.imageView);
            WebCreatorCardView textHolder = (WebCreatorCardView) holders.get(holders.size() - 1);
            // Title and subtitle are hidden, so a frame card shows only its thumbnail.
            textHolder.subtitleText.setVisibility(View.GONE);
            textHolder.titleText.setVisibility(View.GONE);
            ViewGroup list = frameList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFrameList");
                throw null;
            }
            list.addView(((WebCreatorCardView) holders.get(holders.size() - 1)).cardView);
            ((WebCreatorCardView) holders.get(holders.size() - 1)).cardView
                    .setOnClickListener(new FrameClickListener(this, frame, 1));
            WebCreatorCardView built = (WebCreatorCardView) holders.get(holders.size() - 1);
            ViewGroup contentLayout = built.contentLayout;
            contentLayout.addView(built.imageView);
            contentLayout.addView(built.titleText);
            contentLayout.addView(built.subtitleText);
            // The inner layout is assembled with image, title and subtitle in that order and then
            // attached to the card that is already in the list.
            built.cardView.addView(contentLayout);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same as addFrame, except the card goes into frameListCustom and its FrameClickListener uses
     * variant 0.
     */
    public final void addCustomFrame(JSONObject frame) {
        try {
            // Hidden frames are only shown to users without ads or with premium
            if (!frame.getBoolean("visibility")) {
                PreferenceStore freeCheck = localStorage;
                if (freeCheck == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ls");
                    throw null;
                }
                if (!freeCheck.sharedPreferences.getBoolean("isDisableAdsEnabled", false)) {
                    SharedPreferences sharedPref = getSharedPreferences("in.brasaro.crafty", 0);
                    new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                    AppContext.init(this);
                    new OkHttpClient();
                    if (!sharedPref.getBoolean("isPremiumEnabled", false)) {
                        return;
                    }
                }
            }
            WebCreatorCardView holder = new WebCreatorCardView(this);
            ArrayList holders = frameHolders;
            holders.add(holder);
            WebCreatorCardView imageHolder = (WebCreatorCardView) holders.get(holders.size() - 1);
            String thumb = frame.getString("thumb");
            WebCreatorActivity owner = imageHolder.activity;
            Glide.with(owner).load(thumb).placeholder(R.drawable.small_no_img)
                    .into(imageHolder.imageView);
            WebCreatorCardView textHolder = (WebCreatorCardView) holders.get(holders.size() - 1);
            textHolder.subtitleText.setVisibility(View.GONE);
            textHolder.titleText.setVisibility(View.GONE);
            ViewGroup list = frameListCustom;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFrameListCustom");
                throw null;
            }
            list.addView(((WebCreatorCardView) holders.get(holders.size() - 1)).cardView);
            ((WebCreatorCardView) holders.get(holders.size() - 1)).cardView
                    .setOnClickListener(new FrameClickListener(this, frame, 0));
            WebCreatorCardView built = (WebCreatorCardView) holders.get(holders.size() - 1);
            ViewGroup contentLayout = built.contentLayout;
            contentLayout.addView(built.imageView);
            contentLayout.addView(built.titleText);
            contentLayout.addView(built.subtitleText);
            built.cardView.addView(contentLayout);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e); the method never returns.
        throw (T) thrown;
    }
}
