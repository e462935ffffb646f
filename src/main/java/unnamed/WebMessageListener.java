package unnamed;

import android.net.Uri;
import android.webkit.WebView;

/**
 * Callback interface for receiving web messages.
 */
public interface WebMessageListener {
    /**
     * Called when a message is posted.
     * @param view Webview that the listener is registered on.
     * @param message WebMessage object.
     * @param sourceOrigin Source origin of the message.
     * @param isMainFrame Is the source the main frame.
     * @param replyProxy Allows posting a reply back to the origin.
     */
    public void onPostMessage(
            WebView view,
            PostedMessage message,
            Uri sourceOrigin,
            boolean isMainFrame,
            ReplyProxy replyProxy);
}
