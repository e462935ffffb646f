package unnamed;

import android.content.Intent;
import android.widget.Toast;

import in.brasaro.crafty.ui.WebCreatorActivity;
import in.brasaro.crafty.ui.screen.SubscriptionActivity;

/** Kind 0: a video template was exported without premium; says video needs premium and offers it. */
public final class ShowErrorRunnable implements Runnable {
    public final WebCreatorActivity activity;
    public final int kind;

    public ShowErrorRunnable(WebCreatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "Video templates are available for premium users", Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
    }
}
