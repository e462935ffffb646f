package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A link card (settings: rate us, other apps, delete request, privacy policy): kind 3 opens the
 * url outside the app, logging which card was used.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final String url;
    public final String label;
    public final int kind;

    public LinkClickListener(AppCompatActivity activity, String url, String label, int kind) {
        this.activity = activity;
        this.url = url;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("link_label", label);
        bundle.putString("link_url", url);
        try {
            ValueHolder2.getInstance(activity).logEvent("link_open", bundle);
        } catch (RuntimeException noAnalytics) {
            // analytics is optional for opening a link
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(Intent.createChooser(intent, label));
        } catch (RuntimeException noHandler) {
            Toast.makeText(activity, "No app can open " + label, Toast.LENGTH_SHORT).show();
        }
    }
}
