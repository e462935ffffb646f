package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.brasaro.crafty.helper.WebViewHelper;
import in.brasaro.crafty.ui.screen.CoinActivity;
import in.brasaro.crafty.ui.screen.SubscriptionActivity;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import com.android.volley.RequestQueue;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CraftyWebViewClient extends WebViewClient {
    public static final int CLASS_INIT = 0;
    /**
     * The activity that owns the WebView; branches cast it to SubscriptionActivity or
     * WebViewHelper, so the mode must match the host's real class or a ClassCastException results.
     */
    public final AppCompatActivity host;
    /**
     * Mode 0 selects the subscription-screen paths, mode 1 also enables login autofill, and any
     * value other than 0 uses the WebViewHelper paths for errors and link handling.
     */
    public final int mode;

    public CraftyWebViewClient(AppCompatActivity baseActivity, int i) {
        this.mode = i;
        this.host = baseActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        try {
            // Only mode 1 has page-finished behaviour; every other mode just delegates to the
            // superclass.
            switch (this.mode) {
                case 1:
                    WebViewHelper webViewHelper = (WebViewHelper) this.host;
                    // The prefix match is case-sensitive, so autofill runs on the login page and
                    // on any path or query beneath it.
                    if (str != null && StringsKt.startsWith(str, "https://auth.example/login", false)) {
                        // Preferences are opened in private mode (0) under the app's package name.
                        SharedPreferences sharedPreferences = webViewHelper.getSharedPreferences("in.brasaro.crafty", 0);
                        sharedPreferences.getClass();
                        new CraftyDatabaseHelper(webViewHelper, "in.brasaro.crafty", null, 11);
                        AppContext.init(webViewHelper);
                        new OkHttpClient();
                        String string = sharedPreferences.getString("appUserInfo", "");
                        if (string == null) {
                            string = "";
                        }
                        // A missing stored value falls back to the empty string, and an empty or
                        // malformed value makes JSONObject throw; reading user_email also throws
                        // if that field is absent, and the catch block rethrows either.
                        JSONObject jSONObject = new JSONObject(string);
                        String string2 = jSONObject.getString("user_email");
                        SharedPreferences userPreferences = webViewHelper.getSharedPreferences("in.brasaro.crafty", 0);
                        new CraftyDatabaseHelper(webViewHelper, "in.brasaro.crafty", null, 11);
                        AppContext.init(webViewHelper);
                        new OkHttpClient();
                        String string3 = userPreferences.getString("auth_token", "");
                        if (string3 == null) {
                            string3 = "";
                        }
                        // The stored auth token is Base64 with default flags; decoding it and
                        // reading the bytes as UTF-8 yields the text placed in the password field.
                        byte[] decode = Base64.decode(string3, 0);
                        decode.getClass();
                        String str2 = new String(decode, Charset.forName("UTF-8"));
                        WebView webView2 = webViewHelper.mWebView;
                        // JSONObject.quote turns both values into JavaScript string literals, so
                        // quotes or backslashes inside them cannot break the injected script.
                        if (webView2 != null) {
                            // Fills in the stored credentials on the login page and submits it.
                            webView2.evaluateJavascript(StringsKt.trimIndent("\n                                (function() {\n                               \n                                     var em = document.getElementById('login-email');\n                                     var pa = document.getElementById('login-password');\n                                     \n                                     var email = " + JSONObject.quote(string2) + ";\n                                     var pass = " + JSONObject.quote(str2) + ";\n                                     \n                                     em.value = email;\n                                     pa.value = pass;\n                                     \n                                     em.dispatchEvent(new Event('input', {bubbles:true}));\n                                     pa.dispatchEvent(new Event('input', {bubbles:true}));\n                                    \n                                    var a = document.getElementsByTagName('button');\n                                    a[0].click();\n                                })()\n                            "), new ScriptResultCallback());
                        } else {
                            // mWebView is a lateinit property, so an unset value throws
                            // UninitializedPropertyAccessException here instead of a
                            // NullPointerException later.
                            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                            throw null;
                        }
                    }
                    // The superclass callback runs after the script is queued, whether or not the
                    // URL matched.
                    super.onPageFinished(webView, str);
                    return;
                default:
                    super.onPageFinished(webView, str);
                    return;
            }
        } catch (Throwable th) {
            // Checked exceptions such as JSONException escape unchanged through rethrow, since
            // this override cannot declare them.
            throw rethrow(th);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        int i = this.mode;
        AppCompatActivity baseActivity = this.host;
        // Failures of subresources such as images or scripts get only default handling; main-frame
        // errors, or a null request, go on to leave the screen.
        if (webResourceRequest != null && !webResourceRequest.isForMainFrame()) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            return;
        }
        switch (i) {
            case 0:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Mode 0 moves from the subscription screen to CoinActivity after a main-frame
                // error.
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) baseActivity;
                int i2 = SubscriptionActivity.INITIAL_FLAG;
                subscriptionActivity.startActivity(new Intent(subscriptionActivity, CoinActivity.class).setFlags(268468224));
                return;
            // Any other mode closes the WebViewHelper activity after the default handling.
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                ((WebViewHelper) baseActivity).finish();
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            int i3 = this.mode;
            AppCompatActivity baseActivity = this.host;
            switch (i3) {
                case 0: {
                    SubscriptionActivity subscriptionActivity = (SubscriptionActivity) baseActivity;
                    // A null request becomes the string "null", which fails the prefix test and
                    // falls through to the superclass.
                    String str = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
                    if (StringsKt.startsWith(str, "crafty://purchase", false)) {
                        Uri parse = Uri.parse(str);
                        String queryParameter = parse.getQueryParameter("id");
                        String queryParameter2 = parse.getQueryParameter("currency");
                        if (queryParameter == null || StringsKt.isBlank(queryParameter) || queryParameter2 == null || StringsKt.isBlank(queryParameter2)) {
                            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                        }
                        String sessionToken = new CraftyApiClient(subscriptionActivity, 3).getApiUrl();
                        // Two separate PurchaseCallback instances act as the success listener and
                        // the error listener, both bound to the subscription activity.
                        PurchaseCallback listener = new PurchaseCallback(subscriptionActivity);
                        PurchaseCallback errorListener = new PurchaseCallback(subscriptionActivity);
                        Request requestBodyRequest = new RequestBodyRequest(subscriptionActivity, queryParameter, queryParameter2, sessionToken, listener, errorListener);
                        // Volley adds timeout times the multiplier on each retry, so with 1.0 the
                        // 10,000 ms timeout doubles on each of up to 3 retries: 10 s, 20 s, 40 s,
                        // 80 s.
                        DefaultRetryPolicy retrySettings = new DefaultRetryPolicy(10000, 3, 1.0f);
                        // Caching is off, so every purchase link produces a fresh network call.
                        requestBodyRequest.setShouldCache(false);
                        RequestQueue requestQueue2 = subscriptionActivity.mRequestQueue;
                        if (requestQueue2 != null) {
                            requestBodyRequest.setRetryPolicy(retrySettings);
                            requestQueue2.add(requestBodyRequest);
                            // Returning true stops the WebView from trying to navigate to the
                            // custom-scheme URL itself.
                            return true;
                        }
                        // mRequestQueue is lateinit; if it has not been set, this throws instead
                        // of dropping the purchase.
                        Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
                        throw null;
                    }
                    return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                }
                default: {
                    WebViewHelper webViewHelper = (WebViewHelper) baseActivity;
                    // The getClass calls in this branch act as null checks; a null request or a
                    // null android_id throws NullPointerException, which the catch rethrows.
                    webResourceRequest.getClass();
                    String uri = webResourceRequest.getUrl().toString();
                    uri.getClass();
                    // App-site links are not loaded directly by the WebView; they are reloaded
                    // below with headers and cookies, and true is returned.
                    if (StringsKt.startsWith(uri, "https://app.example", false)) {
                        SharedPreferences sharedPreferences = webViewHelper.getSharedPreferences("in.brasaro.crafty", 0);
                        sharedPreferences.getClass();
                        String str = "";
                        String string2 = sharedPreferences.getString("appUserInfo", "");
                        if (string2 == null) {
                            string2 = "";
                        }
                        // Reading user_id and user_csrftoken throws JSONException if either is
                        // absent, which aborts the navigation through the catch block.
                        JSONObject jSONObject = new JSONObject(string2);
                        HashMap hashMap = new HashMap();
                        hashMap.put("Crafty-User-Id", jSONObject.getString("user_id"));
                        hashMap.put("Crafty-Csrf", jSONObject.getString("user_csrftoken"));
                        webViewHelper.getSharedPreferences("in.brasaro.crafty", 0).getClass();
                        new CraftyDatabaseHelper(webViewHelper, "in.brasaro.crafty", null, 11);
                        AppContext.init(webViewHelper);
                        new OkHttpClient();
                        String string3 = Settings.Secure.getString(webViewHelper.getContentResolver(), "android_id");
                        string3.getClass();
                        hashMap.put("Crafty-Device-Id", string3);
                        // A new random UUID is generated on every intercepted navigation.
                        hashMap.put("Crafty-Request-Id", UUID.randomUUID().toString());
                        SharedPreferences sharedPreferences2 = webViewHelper.getSharedPreferences("in.brasaro.crafty", 0);
                        sharedPreferences2.getClass();
                        new CraftyDatabaseHelper(webViewHelper, "in.brasaro.crafty", null, 11);
                        AppContext.init(webViewHelper);
                        new OkHttpClient();
                        String string4 = sharedPreferences2.getString("session_id", "");
                        if (string4 == null) {
                            string4 = "";
                        }
                        hashMap.put("Crafty-Session-Id", string4);
                        // App code and version come from string resources of the host activity.
                        hashMap.put("Crafty-App-Code", webViewHelper.getString(2131886148));
                        hashMap.put("Crafty-App-Version", webViewHelper.getString(2131886150));
                        SharedPreferences sharedPreferences3 = webViewHelper.getSharedPreferences("in.brasaro.crafty", 0);
                        sharedPreferences3.getClass();
                        String string5 = sharedPreferences3.getString("FIID", "");
                        if (string5 == null) {
                            string5 = "";
                        }
                        hashMap.put("Crafty-Firebase-Id", string5);
                        SharedPreferences sharedPreferences4 = webViewHelper.getSharedPreferences("in.brasaro.crafty", 0);
                        sharedPreferences4.getClass();
                        // The platform value is read from the preference key "Android" and stays
                        // the empty string when that key is missing or null.
                        String string6 = sharedPreferences4.getString("Android", "");
                        if (string6 != null) {
                            str = string6;
                        }
                        hashMap.put("Crafty-Plateform", str);
                        StringBuilder sb = new StringBuilder();
                        sb.append("Bearer ");
                        // Authorization reuses the CSRF token as its Bearer value, e.g. "Bearer
                        // abc" for token abc.
                        sb.append(jSONObject.getString("user_csrftoken"));
                        hashMap.put("Authorization", sb.toString());
                        // The cookie string repeats seven of the header values as name=value pairs
                        // joined by semicolons, e.g. uid=42;csrftoken=abc;sessionid=s1 and so on
                        // through deviceid.
                        StringBuilder sb2 = new StringBuilder("uid=");
                        sb2.append(hashMap.get("Crafty-User-Id"));
                        sb2.append(";csrftoken=");
                        sb2.append(hashMap.get("Crafty-Csrf"));
                        sb2.append(";sessionid=");
                        sb2.append(hashMap.get("Crafty-Session-Id"));
                        sb2.append(";appcode=");
                        sb2.append(hashMap.get("Crafty-App-Code"));
                        sb2.append(";appversion=");
                        sb2.append(hashMap.get("Crafty-App-Version"));
                        sb2.append(";firebaseid=");
                        sb2.append(hashMap.get("Crafty-Firebase-Id"));
                        sb2.append(";deviceid=");
                        sb2.append(hashMap.get("Crafty-Device-Id"));
                        String sb3 = sb2.toString();
                        CookieManager.getInstance();
                        // Splitting on ';' gives one name=value string per cookie, seven in all; a
                        // ';' inside any stored value would split it into extra parts.
                        List cookieParts = StringsKt.split(sb3, new String[]{";"}, false, 0);
                        // All stored cookies are cleared before the new set is written for the
                        // app-site origin.
                        CookieManager.getInstance().removeAllCookies(null);
                        CookieManager.getInstance().flush();
                        // Walks the index range of the split list and sets each part as a separate
                        // cookie for the app site.
                        Iterator iterator = CollectionsKt.getIndices((Collection) cookieParts).iterator();
                        while (true) {
                            IntIterator indexIterator = (IntIterator) iterator;
                            if (!indexIterator.hasNext()) {
                                break;
                            }
                            int index = indexIterator.nextInt();
                            CookieManager.getInstance().setCookie("https://app.example", (String) cookieParts.get(index));
                        }
                        // The same URL is reloaded with the map sent as extra HTTP headers; if the
                        // view is null, nothing loads, but the method still returns true.
                        if (webView != null) {
                            webView.loadUrl(uri, hashMap);
                        }
                    } else {
                        // Only these three schemes and the home site leave the WebView; any other
                        // URL loads in place through the superclass.
                        if (!StringsKt.startsWith(uri, "tel:", false) && !StringsKt.startsWith(uri, "mailto:", false) && !StringsKt.startsWith(uri, "sms:", false) && !StringsKt.startsWith(uri, "https://home.example/", false)) {
                            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                        }
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(uri));
                        // The link goes to whichever app handles ACTION_VIEW, and then this
                        // activity finishes; if no app handles it, startActivity throws
                        // ActivityNotFoundException, which the catch rethrows.
                        webViewHelper.startActivity(intent);
                        webViewHelper.finish();
                    }
                    return true;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the erased cast lets the original
        // throwable propagate unchanged; the return type only lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }
}
