package unnamed;

import android.view.View;

import in.brasaro.crafty.MainActivity;

import org.json.JSONObject;

/** The in-app message's picture: the same as its call-to-action button. */
public final class InAppClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final JSONObject messageData;
    public final long shownAt;

    public InAppClickListener(MainActivity activity, JSONObject messageData, long shownAt) {
        this.activity = activity;
        this.messageData = messageData;
        this.shownAt = shownAt;
    }

    @Override
    public void onClick(View view) {
        InAppActionListener.act(activity, messageData, shownAt, 0);
    }
}
