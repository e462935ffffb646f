package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import in.brasaro.crafty.ui.WebCreatorActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the video export (generateVideo): closes the processing dialog; on success opens the
 * generated video (result.video or result.url) and logs it, on failure says so.
 */
public final class ResponseCallback2 implements Response.Listener<String>, Response.ErrorListener {
    public final WebCreatorActivity activity;
    public final AlertDialog dialog;

    public ResponseCallback2(WebCreatorActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        dialog.dismiss();
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("code") == 200) {
                JSONObject result = object.getJSONObject("result");
                String video = result.optString("video", result.optString("url", ""));
                Toast.makeText(activity, "Video ready", Toast.LENGTH_SHORT).show();
                activity.logTemplateCreated();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(video), "video/*");
                activity.startActivity(Intent.createChooser(intent, "Open video"));
                return;
            }
        } catch (JSONException e) {
            Log.e("CRAFTY", e.toString());
        }
        Toast.makeText(activity, "Failed to generate video, Try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dialog.dismiss();
        Toast.makeText(activity, "Failed to generate video, Try again", Toast.LENGTH_SHORT).show();
    }
}
