/*
 * Hosts one WebView screen and picks what to load from the starting Intent: an "addons" extra
 * selects the links or editor page, a "title" extra opens the "weburl" extra, and otherwise a data
 * Uri with host "addons" is routed through handleAddonPath or loadAddonPage. Add-on URLs combine a
 * remote config JSON with stored user JSON, both read from the "in.brasaro.crafty" shared
 * preferences, with configUrl doing the config lookup. onCreate first checks connectivity and may
 * hand off to the maintenance screen; otherwise it configures the WebView, loads a page, then
 * attaches the chrome client, page client, JavaScript bridge and download handler.
 * onActivityResult returns a picked file to the pending filePathCallback.
 */
package in.brasaro.crafty.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.appbar.MaterialToolbar;

import in.brasaro.crafty.R;
import in.brasaro.crafty.ui.screen.UnderMaintenanceActivity;


import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContext;
import unnamed.CraftyDatabaseHelper;
import unnamed.CraftyWebViewClient;
import unnamed.DownloadHandler;
import unnamed.FileChooserClient;
import unnamed.InsetsListener;
import unnamed.JsBridge;
import unnamed.MessageFormatter;
import unnamed.NavClickListener;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

public final class WebViewHelper extends AppCompatActivity {
    /**
     * Passed as the mode to every getSharedPreferences call here; 0 is Context.MODE_PRIVATE.
     */
    public static final int defaultCode;
    /**
     * Pending file-chooser callback; onActivityResult hands it one result and then clears it, so a
     * later chooser request can store its own.
     */
    public ValueCallback filePathCallback;
    public WebView webView;
    /** The same WebView, under the name TaskRunnable and CraftyWebViewClient use. */
    public WebView mWebView;
    /**
     * Holds the "weburl" extra as text; because of String.valueOf, a missing extra becomes the
     * four-letter string "null", not a null reference.
     */
    public String webUrl;
    public WebViewClient webViewClient;
    public MaterialToolbar topAppBar;

    static {
        defaultCode = 0;
    }

    @Override
    public final void onActivityResult(int code, int returnCode, Intent data) {
        super.onActivityResult(code, returnCode, data);
        // Only results for request code 1603 are handled; any other code goes to super alone.
        if (code == 1603) {
            if (this.filePathCallback != null) {
                // -1 is Activity.RESULT_OK, so a cancelled pick or a result without data gives
                // null, and the callback then receives a null array, which the WebView treats as a
                // cancelled chooser.
                String result = (data != null && returnCode == -1) ? data.getDataString() : null;
                Uri[] resultArray = result != null ? new Uri[]{Uri.parse(result)} : (Uri[]) null;
                ValueCallback callback = this.filePathCallback;
                if (callback != null) {
                    callback.onReceiveValue(resultArray);
                }
                // Cleared after delivery so the same callback is never answered twice.
                this.filePathCallback = (ValueCallback) null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // With the decor no longer fitting system windows, content can draw under the system
            // bars, and the listener set next on the content view receives the window insets
            // instead.
            WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
            this.setContentView(R.layout.web_helper);
            View content = this.findViewById(android.R.id.content);
            InsetsListener insetsListener = new InsetsListener(21);
            ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);

            // Without Wi-Fi, cellular or ethernet transport, show the maintenance screen
            ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService("connectivity");
            // getActiveNetwork returns null when there is no default network, which the check
            // below treats as offline.
            Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCapabilities cap;
            // The checks short-circuit: cap is assigned and read only when a network exists, and
            // the transport tests run only when capabilities were found.
            if (activeNetwork == null
                    || (cap = connectivityManager.getNetworkCapabilities(activeNetwork)) == null
                    || !cap.hasTransport(1) && !cap.hasTransport(0) && !cap.hasTransport(3)) {
                final Intent in = (new Intent(this, UnderMaintenanceActivity.class))
                        .putExtra("message", "No Internet connection is available, Turn on Data or WiFi Connection.");
                this.startActivity(in);
                // finish removes this screen so Back does not return to an empty WebView, and
                // return skips all WebView setup.
                this.finish();
                return;
            }

            // A plain client keeps navigation inside the WebView during the initial load; it is
            // replaced by CraftyWebViewClient at the end of onCreate.
            webViewClient = new WebViewClient();
            this.webView = (WebView) this.findViewById(R.id.webView2);
            this.mWebView = this.webView;
            this.topAppBar = (MaterialToolbar) this.findViewById(R.id.webhelper_topAppBar);
            webUrl = String.valueOf(this.getIntent().getStringExtra("weburl"));
            webView.setWebViewClient(webViewClient);
            CookieManager.getInstance().setAcceptCookie(true);
            WebSettings settings = this.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            // 130 is View.FOCUS_DOWN.
            this.webView.requestFocus(130);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowContentAccess(true);
            settings.setSupportZoom(true);

            if (this.getIntent().hasExtra("addons")) {
                final String addon = this.getIntent().getStringExtra("addons");
                if (addon != null) {
                    switch (addon) {
                        case "links": {
                            SharedPreferences sharedPreferences = this.getSharedPreferences("in.brasaro.crafty", defaultCode);
                            MessageFormatter.fetchRemoteConfig(sharedPreferences, this, this);
                            String linksURL;
                            try {
                                String config = sharedPreferences.getString("crafty_remote_config", "");
                                if (config == null) {
                                    config = "";
                                }
                                // Reads url.linkLoginUrl from the stored config; a missing or
                                // malformed config leaves linksURL as "".
                                linksURL = new JSONObject(config).getJSONObject("url").getString("linkLoginUrl");
                            } catch (JSONException e) {
                                Log.e("CRAFTY", e.toString());
                                linksURL = "";
                            }
                            SharedPreferences userInfo = this.getSharedPreferences("in.brasaro.crafty", defaultCode);
                            new CraftyDatabaseHelper(this);
                            AppContext.init(this);
                            new OkHttpClient();
                            String appUserInfo = userInfo.getString("appUserInfo", "");
                            if (appUserInfo == null) {
                                appUserInfo = "";
                            }
                            // Unlike the config read, this parse has no catch of its own:
                            // malformed appUserInfo throws a JSONException that reaches the outer
                            // catch and is rethrown, so onCreate stops here. Empty stored info
                            // gives userID "".
                            String userID = appUserInfo.isEmpty() ? "" : new JSONObject(appUserInfo).getString("user_id");
                            SharedPreferences userInfo2 = MessageFormatter.getUserPreferences(
                                    userID, this, "in.brasaro.crafty", defaultCode);
                            new CraftyDatabaseHelper(this);
                            AppContext.init(this);
                            new OkHttpClient();
                            String appUserInfo2 = userInfo2.getString("appUserInfo", "");
                            if (appUserInfo2 == null) {
                                appUserInfo2 = "";
                            }
                            String user_csrftoken = appUserInfo2.isEmpty() ? "" : new JSONObject(appUserInfo2).getString("user_csrftoken");
                            String url = MessageFormatter.buildUrl(user_csrftoken, linksURL,
                                    "?utm_source=crafty&utm_medium=addons&uid=", userID, "&csrf=")
                                    .append(user_csrftoken).toString();
                            this.webView.loadUrl(url);
                            this.topAppBar.setTitle("Links Addon");
                            break;
                        }
                        case "editor": {
                            SharedPreferences sharedPreferences = this.getSharedPreferences("in.brasaro.crafty", defaultCode);
                            MessageFormatter.fetchRemoteConfig(sharedPreferences, this, this);
                            String editorURL = "";
                            try {
                                String config = sharedPreferences.getString("crafty_remote_config", "");
                                if (config == null) {
                                    config = "";
                                }
                                editorURL = new JSONObject(config).getJSONObject("url").getString("linkEditorUrl");
                            } catch (JSONException e) {
                                Log.e("CRAFTY", e.toString());
                            }
                            // If the config lookup failed, editorURL is still "" when it is
                            // loaded.
                            this.webView.loadUrl(editorURL);
                            this.topAppBar.setTitle("Image Editor Addon");
                            break;
                        }
                        default:
                            break;
                    }
                }
            } else if (this.getIntent().hasExtra("title")) {
                // Other apps can start this screen too: only the app's own site gets the bridge
                if (isAppSite(webUrl)) {
                    // A page off the config's host is not loaded; for example a missing "weburl"
                    // extra becomes "null", which has no host, so isAppSite is false.
                    this.webView.loadUrl(webUrl);
                }
                // The title is set even when no page was loaded.
                this.topAppBar.setTitle(this.getIntent().getStringExtra("title"));
            } else {
                Uri function = this.getIntent().getData();
                if (function != null) {
                    String host = function.getHost();
                    if (host != null && host.equals("addons")) {
                        String path = function.getPath();
                        if (path != null) {
                            switch (path) {
                                case "/studio":
                                    loadAddonPage("baseWebsite", "app/addons/studio/?uid=", "Studio");
                                    break;
                                default:
                                    handleAddonPath(path);
                                    break;
                            }
                        }
                    }
                }
            }

            // These replace the plain client and add the chrome client, so the page already loaded
            // above is then handled by them.
            this.webView.setWebChromeClient(new FileChooserClient(this, 1));
            this.webView.setWebViewClient(new CraftyWebViewClient(this, 1));
            Context applicationContext = this.getApplicationContext();
            JsBridge jsBridge = new JsBridge();
            // The bridge gets the application context rather than this activity.
            jsBridge.context = applicationContext;
            this.webView.addJavascriptInterface(jsBridge, "Android");
            this.webView.setDownloadListener(new DownloadHandler(this));
            this.topAppBar.setNavigationOnClickListener(new NavClickListener(this, 15));
        } catch (Throwable thrown) {
            // Writing throw lets the compiler treat the catch as ending the method; sneakyThrow
            // itself never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens an add-on page of the site: the remote config's url[urlKey] + path + the user's id and
     * csrf token, titled title. Without a stored user the page opens without them.
     */
    public final void loadAddonPage(String urlKey, String path, String title) {
        SharedPreferences prefs = this.getSharedPreferences("in.brasaro.crafty", defaultCode);
        // Empty when the config or the key is missing, so the URL then starts with path.
        String base = configUrl(urlKey);
        String uid = "";
        String csrf = "";
        try {
            String info = prefs.getString("appUserInfo", "");
            JSONObject user = new JSONObject(info == null ? "" : info);
            // getString throws when user_id is absent or the info is empty, which leaves both uid
            // and csrf "" even if a token is stored; with user_id present, optString gives "" for
            // a missing token.
            uid = user.getString("user_id");
            csrf = user.optString("user_csrftoken", "");
        } catch (JSONException e) {
            Log.e("CRAFTY", "add-on page without a user: " + e);
        }
        // For example, base B, path "?uid=", uid 42 and csrf t load
        // B?uid=42&csrf=t&utm_source=crafty&utm_medium=addons.
        this.webView.loadUrl(base + path + uid + "&csrf=" + csrf + "&utm_source=crafty&utm_medium=addons");
        this.topAppBar.setTitle(title);
    }

    /** The remote config's url[urlKey], or "" when the config or the key is missing. */
    public final String configUrl(String urlKey) {
        try {
            String config = this.getSharedPreferences("in.brasaro.crafty", defaultCode).getString("crafty_remote_config", "");
            // An empty or absent config makes new JSONObject("") throw, so it falls into the catch
            // and returns "".
            return new JSONObject(config == null ? "" : config).getJSONObject("url").getString(urlKey);
        } catch (JSONException e) {
            Log.e("CRAFTY", e.toString());
            return "";
        }
    }

    /** Whether url is on the host of the remote config's baseWebsite. */
    public final boolean isAppSite(String url) {
        String host = Uri.parse(url).getHost();
        // Hosts are compared with equals, so case must match exactly; without a baseWebsite entry
        // the config's host is null and every URL is rejected.
        return host != null && host.equals(Uri.parse(configUrl("baseWebsite")).getHost());
    }

    /** crafty://addons/<name>: the links and editor add-ons by name, any other as app/addons/<name>/. */
    public final void handleAddonPath(String path) {
        // Strips only leading and trailing slashes: "/photo/" becomes "photo", and "//a/b/"
        // becomes "a/b".
        String name = path.replaceAll("^/+|/+$", "");
        if (name.equals("links")) {
            loadAddonPage("linkLoginUrl", "?utm_medium=addons&uid=", "Links Addon");
        } else if (name.equals("editor")) {
            loadAddonPage("linkEditorUrl", "?uid=", "Image Editor Addon");
        } else if (name.length() > 0) {
            // Uppercases only the first character, so "photo" is titled "Photo" and opens
            // baseWebsite + "app/addons/photo/?uid=".
            String title = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            loadAddonPage("baseWebsite", "app/addons/" + name + "/?uid=", title);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, and T is inferred as RuntimeException at the call
        // site, so the original Throwable is rethrown unchanged without a throws clause.
        throw (T) thrown;
    }
}
