/*
 * WebViewClient subclass with no overrides, so every callback keeps the platform default behavior.
 */
package unnamed;

import android.webkit.WebViewClient;

public final class DefaultWebViewClient extends WebViewClient
{
}
