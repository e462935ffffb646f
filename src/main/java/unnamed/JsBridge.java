package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import in.brasaro.crafty.R;

/** window.Android in WebViewHelper's pages. */
public final class JsBridge {
    public Context context;

    @JavascriptInterface
    public void showToast(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @JavascriptInterface
    public void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Crafty", text));
        showToast("Copied");
    }

    @JavascriptInterface
    public String getAppVersion() {
        return context.getString(R.string.app_version);
    }
}
