package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.volley.DefaultRetryPolicy;

import in.brasaro.crafty.ui.WebCreatorActivity;

/**
 * The editor page's client for template tid: once the page has loaded, the template's details
 * are fetched (templateDetails); ApiResponseHandler sets the output size and ratio and, the first
 * time, loads the template's category into the grid.
 */
public final class TemplateWebViewClient extends WebViewClient {
    public final WebCreatorActivity activity;
    public final String tid;
    public boolean requested;

    public TemplateWebViewClient(WebCreatorActivity activity, String tid) {
        this.activity = activity;
        this.tid = tid;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (requested || activity.requestQueue == null) {
            return;
        }
        requested = true;
        ApiResponseHandler handler = new ApiResponseHandler(8, activity, tid);
        CategoryRequest request = new CategoryRequest(tid, activity, new CraftyApiClient(activity, 3).getApiUrl(),
                handler, new SimpleCallbacks(16), 1);
        request.setShouldCache(false);
        request.retryPolicy = new DefaultRetryPolicy(10000, 3, 1.0f);
        activity.requestQueue.add(request);
    }
}
