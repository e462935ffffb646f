/*
 * Routes deep links and shared text from the launching intent to other screens. onCreate opens the
 * database helper, a PreferenceStore and a Volley queue, and starts a SyncTask coroutine when the
 * stored isUserLogin flag is set. For a data URI it switches on the host and then on the path or
 * path segments, and either starts a matching activity with extras or queues a TemplateRequest
 * that reports to DirectActivityCallback. Separately, plain-text ACTION_SEND whose text starts
 * with the checked prefix is trimmed and handed to loadSharedLink, which queues an uncached
 * request or asks for storage permission. The fallbacks call storeString("") on a CraftyApiClient
 * and open MainActivity.
 */
package in.brasaro.crafty.ui;

import com.android.volley.RequestQueue;
import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import in.brasaro.crafty.MainActivity;
import in.brasaro.crafty.R;
import in.brasaro.crafty.ui.screen.CoinActivity;
import in.brasaro.crafty.ui.screen.HistoryActivity;
import in.brasaro.crafty.ui.screen.LoginScreen;
import in.brasaro.crafty.ui.screen.RegisterScreen;
import in.brasaro.crafty.ui.screen.stickers.StickerPackageActivity;

import unnamed.CraftyApiClient;
import unnamed.CraftyDatabaseHelper;
import unnamed.DirectActivityCallback;
import unnamed.DirectListeners;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.PermissionRequester;
import unnamed.PreferenceStore;
import kotlinx.coroutines.GlobalScope;
import kotlin.text.StringsKt;
import unnamed.SyncTask;
import unnamed.TemplateRequest;
import com.android.volley.DefaultRetryPolicy;
import androidx.core.view.ViewCompat;
import com.android.volley.toolbox.Volley;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

public final class DirectActivity extends AppCompatActivity {

    /**
     * These fields are set in onCreate; loadSharedLink uses requestQueue, so it depends on
     * onCreate having run first.
     */
    public CraftyDatabaseHelper database;
    public ClipboardManager clipboardManager;
    public RequestQueue requestQueue;
    public PreferenceStore prefs;

    /**
     * Also used as the list index that keeps the part before "?" and as the DirectActivityCallback
     * mode: 0 for shared links, DEFAULT_VALUE + 1 = 1 for template links.
     */
    public final static int DEFAULT_VALUE = 0;

    // Launches the background sync task for the given activity.
    public static final void startBackgroundSync(DirectActivity activity) {
        // Differs from the launch in onCreate only by passing 1 instead of 0 as SyncTask's third
        // argument; GlobalScope ties the coroutine to no lifecycle, so it can outlive the
        // activity.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SyncTask(activity, null, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);

        setContentView(R.layout.activity_direct);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new DirectListeners(21));

        // Uses the same database name and version 11 as SettingActivity, so both open the same
        // database.
        database = new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
        prefs = new PreferenceStore(this, DEFAULT_VALUE);

        requestQueue = Volley.newRequestQueue(this);

        // The sync runs only for a logged-in user and does not wait for the routing below.
        if (prefs.preferences.getBoolean("isUserLogin", false))
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SyncTask(this, null, 0));

        // The URI branch and the ACTION_SEND branch are checked independently, so an intent
        // carrying both can start two screens.
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        Uri uri = intent.getData();

        // Every unmatched host, and a null host, calls storeString("") and then opens MainActivity.
        if (uri != null) {

            String host = uri.getHost();
            if (host != null) {
                switch (host) {
                    case "create" -> {
                        // The create host needs at least one saved business; with none, a toast is
                        // shown and AddBusinessActivity opens instead.
                        if (database.getAllBusinesses().size() > 0)
                            if (uri.getPath() != null) {
                                switch (uri.getPath()) {
                                    // Query parameters are passed as they are, so missing ones
                                    // become null extras: for a query id=5&category=x, tid is "5"
                                    // and ratio and showFrame are null. A template path with no
                                    // query starts nothing.
                                    case "/template" -> {
                                        if (uri.getQuery() != null)
                                            startActivity(new Intent(this, WebCreatorActivity.class)
                                                    .putExtra("tid", uri.getQueryParameter("id"))
                                                    .putExtra("category", uri.getQueryParameter("category"))
                                                    .putExtra("ratio", uri.getQueryParameter("ratio"))
                                                    .putExtra("showFrame", uri.getQueryParameter("showFrame"))
                                            );
                                    }
                                    default -> {
                                        new CraftyApiClient(this, 3).storeString("");
                                        startActivity(new Intent(this, MainActivity.class));
                                    }
                                }
                            } else {
                                new CraftyApiClient(this, 3).storeString("");
                                startActivity(new Intent(this, MainActivity.class));
                            }
                        else {
                            Toast.makeText(this, "Add business details first :)",
                                    Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(this, AddBusinessActivity.class));
                        }
                    }

                    // For the add, next and action hosts, a null or unmatched path starts nothing
                    // and, unlike the default host, skips the MainActivity fallback.
                    case "add" -> {
                        if (uri.getPath() != null)
                            switch (uri.getPath()) {
                                case "/business" -> startActivity(new Intent(this, AddBusinessActivity.class));
                            }
                    }

                    case "next" -> {
                        if (uri.getPath() != null)
                            switch (uri.getPath()) {
                                case "/home" -> startActivity(new Intent(this, MainActivity.class));

                                case "/business" -> startActivity(new Intent(this, AllBusinessActivity.class));

                                case "/setting" -> startActivity(new Intent(this, SettingActivity.class));

                                case "/recent" -> startActivity(new Intent(this, HistoryActivity.class));

                                case "/category" -> {
                                    // A missing id gives a null cid extra, while the title is
                                    // always "Category".
                                    if (uri.getQuery() != null) {
                                        String cid = uri.getQueryParameter("id");
                                        startActivity(new Intent(this, WebCreatorCategoryTemplateActivity.class)
                                                .putExtra("cid", cid)
                                                .putExtra("title", "Category"));
                                    }
                                }
                            }
                    }

                    case "action" -> {
                        if (uri.getPath() != null) {
                            switch (uri.getPath()) {
                                case "/login" -> startActivity(new Intent(this, LoginScreen.class));
                                case "/register" -> startActivity(new Intent(this, RegisterScreen.class));
                                case "/redeem" -> startActivity(new Intent(this, CoinActivity.class));
                            }
                        }
                    }

                    case "crafty.acme.example" -> {
                        // Needs at least two path segments: the first picks the kind and the
                        // second is the id. For example, /template/42 gives segments [template,
                        // 42] and tid "42", while a bare /template starts nothing.
                        if (uri.getPathSegments() != null && uri.getPathSegments().size() > 1 && uri.getPathSegments().get(0) != null)
                            switch (uri.getPathSegments().get(0)) {
                                case "template" -> {
                                    String tid = uri.getPathSegments().get(1);

                                    // The template request on this route carries an API URL taken
                                    // from a CraftyApiClient built with 3.
                                    final String apiEndPoint = new CraftyApiClient(this,
                                            3).getApiUrl();

                                    // Mode 1 tells this callback apart from the shared-link
                                    // callback, which uses mode 0.
                                    final DirectActivityCallback listener =
                                            new DirectActivityCallback(this, DEFAULT_VALUE + 1);

                                    final DirectListeners errorListener = new DirectListeners(22);

                                    TemplateRequest templateRequest = new TemplateRequest(tid,
                                            this, apiEndPoint, listener, errorListener);

                                    int timeoutMs = 10000;
                                    int maxRetries = 3;
                                    // A DefaultRetryPolicy with backoff multiplier 1.0 doubles the
                                    // timeout on each retry: 10 s, then 20, 40 and 80 s, across up
                                    // to four attempts.
                                    DefaultRetryPolicy retryPolicy =
                                            new DefaultRetryPolicy(timeoutMs, maxRetries, 1.0f);

                                    // Template responses may be cached, unlike shared-link
                                    // requests.
                                    templateRequest.setShouldCache(true);
                                    templateRequest.retryPolicy = retryPolicy;
                                    requestQueue.add(templateRequest);
                                }

                                case "category" -> {
                                    String cid = uri.getPathSegments().get(1);
                                    startActivity(new Intent(this, WebCreatorCategoryTemplateActivity.class)
                                            .putExtra("cid", cid)
                                            .putExtra("title", "Category"));
                                }

                                case "stickers" -> {
                                    String packId = uri.getPathSegments().get(1);
                                    startActivity(new Intent(this, StickerPackageActivity.class)
                                            .putExtra("packId", packId));
                                }
                            }
                    }

                    default -> {
                        new CraftyApiClient(this, 3).storeString("");
                        startActivity(new Intent(this, MainActivity.class));
                    }
                }
            } else {
                new CraftyApiClient(this, 3).storeString("");
                startActivity(new Intent(this, MainActivity.class));
            }
        }

        // ACTION_SEND intents with any type other than text/plain are ignored without a fallback.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                // String.valueOf turns a missing EXTRA_TEXT into the text "null", so startsWith
                // cannot fail; such text fails the prefix check and takes the fallback.
                String sharedText = String.valueOf(intent.getStringExtra(Intent.EXTRA_TEXT));
                if (sharedText.startsWith("https://www.instagram.com/")) {
                    // Keeps only the part before the first "?", which drops the query: "a/b?x=1"
                    // becomes "a/b", and text with no "?" stays whole.
                    String cleanUrl = StringsKt.split(sharedText, new String[]{"?"}, false, 0).get(DEFAULT_VALUE);
                    loadSharedLink(cleanUrl);
                } else {
                    new CraftyApiClient(this, 3).storeString("");
                    startActivity(new Intent(this, MainActivity.class));
                }
            }
        }

    }

    /**
     * Fetches the shared link on Android 13 and later, which never grant WRITE_EXTERNAL_STORAGE,
     * or while that permission is granted. Otherwise it asks for it (request code 27), and this
     * call loads nothing.
     */
    public final void loadSharedLink(String cleanUrl) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

            final DirectActivityCallback listener =
                    new DirectActivityCallback(this, DEFAULT_VALUE);

            final DirectListeners errorListener = new DirectListeners(22);

            // Built without an API URL, unlike the template route, using the four-argument
            // constructor.
            TemplateRequest templateRequest = new TemplateRequest(cleanUrl,
                    this, listener, errorListener);

            int timeoutMs = 15000;
            int maxRetries = 1;
            DefaultRetryPolicy retryPolicy =
                    new DefaultRetryPolicy(timeoutMs, maxRetries, 1.0f);

            templateRequest.setShouldCache(false);
            templateRequest.retryPolicy = retryPolicy;
            requestQueue.add(templateRequest);

        } else {
            try {
                // cleanUrl is not stored by this method, so granting the permission does not load
                // the link from here.
                PermissionRequester.requestPermissionsSafely(this, new String[]
                        { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 27);
            } catch (Exception ops) {
                // The trace is printed and the same exception is rethrown, so onCreate sees the
                // failure.
                ops.printStackTrace();
                throw ops;
            }
        }
    }

}
