package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.brasaro.crafty.MainActivity;

/**
 * The home screen's dynamic panel (kind 0): pages of the app's own site stay in the panel, any
 * other link (tel:, mailto:, other hosts) opens outside through MainActivity.openUrl.
 */
public final class AppWebViewClient extends WebViewClient {
    public final MainActivity activity;
    public final int kind;

    public AppWebViewClient(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return route(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return route(url);
    }

    private boolean route(String url) {
        String pageHost = null;
        String current = activity.mDynamicWebView == null ? null : activity.mDynamicWebView.getUrl();
        if (current != null) {
            pageHost = Uri.parse(current).getHost();
        }
        Uri target = Uri.parse(url);
        String scheme = target.getScheme();
        boolean web = "http".equals(scheme) || "https".equals(scheme);
        if (web && (target.getHost() == null || target.getHost().equals(pageHost)
                || target.getHost().equals("app.example")
                || target.getHost().endsWith(".app.example"))) {
            return false;
        }
        try {
            activity.openUrl(url);
        } catch (RuntimeException noHandler) {
            // ActivityNotFoundException: nothing can open it; the panel stays where it is.
        }
        return true;
    }
}
