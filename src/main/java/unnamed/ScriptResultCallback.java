package unnamed;

import android.webkit.ValueCallback;

/** Result of the login page's auto-fill script; nothing is done with it. */
public final class ScriptResultCallback implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String value) {
    }
}
