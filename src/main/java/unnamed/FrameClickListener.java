package unnamed;

import android.view.View;

import in.brasaro.crafty.ui.WebCreatorActivity;

import org.json.JSONObject;

/**
 * A frame card of the editor (kind 0 the user's custom frames, kind 1 the app's frames): reloads
 * the open template with that frame.
 */
public final class FrameClickListener implements View.OnClickListener {
    public final WebCreatorActivity activity;
    public final JSONObject frame;
    public final int kind;

    public FrameClickListener(WebCreatorActivity activity, JSONObject frame, int kind) {
        this.activity = activity;
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String thumb = frame.optString("thumb", "");
        String url = frame.optString("url", frame.optString("frame", thumb));
        activity.loadTemplateUrl(activity.templateId, url);
    }
}
