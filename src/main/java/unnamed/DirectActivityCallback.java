/*
 * Volley response and error listener whose mode selects one of three handlers for a
 * DirectActivity. Mode 0 reads an Instagram scrape result, copies a repost caption to the
 * clipboard and opens InstagramRepostActivity for images. Mode 1 opens WebCreatorActivity for a
 * template. Any other mode checks login status and, when logged out, clears local data and returns
 * to LoginScreen. Each handler acts only on a JSON code of 200. The last mode, and any network
 * error in every mode, ends with DirectActivity.startBackgroundSync.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import in.brasaro.crafty.ui.DirectActivity;
import in.brasaro.crafty.ui.WebCreatorActivity;
import in.brasaro.crafty.ui.screen.LoginScreen;
import in.brasaro.crafty.ui.template.InstagramRepostActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class DirectActivityCallback implements Response.Listener<String>, Response.ErrorListener
{
    /**
     * Chooses the branch in onResponse: 0 for a repost, 1 for a template, and any other value for
     * the login-status check.
     */
    public final int mode;
    public final DirectActivity activity;

    public DirectActivityCallback(DirectActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * In mode 0 a JSONException is swallowed; in mode 1 it is logged and reported to the user.
     * Steps already done before the failure are kept.
     */
    @Override
    public void onResponse(String res)
    {
        int i = mode;
        DirectActivity activity = this.activity;
        switch (i)
        {
            case 0:
                final int DEFAULT_VALUE = DirectActivity.DEFAULT_VALUE;
                try
                {
                    JSONObject obj = new JSONObject(res);
                    // Any code other than 200 leaves the activity unchanged; a missing key along
                    // the nested path below throws JSONException and ends this branch silently.
                    if (obj.getInt("code") == 200)
                    {
                        JSONObject scrape = obj.getJSONObject("result").getJSONObject("instagram").getJSONObject("scrape").getJSONObject("data");
                        JSONObject media = scrape.getJSONObject("media");
                        JSONArray download = scrape.getJSONArray("download");
                        String username = media.getJSONObject("owner").getString("username");
                        // For a username u, the clipboard text is "#Repost of @u", then a line
                        // "using @exampleapp", a blank line, and finally the post caption.
                        String caption = "#Repost of @" + username + "\nusing @exampleapp\n\n" + media.getString("caption");
                        Object systemService;
                        systemService = activity.getSystemService("clipboard");
                        // The clipboard service is stored on the activity field before use; if it
                        // is null, the check below throws the Kotlin uninitialized-property
                        // exception.
                        activity.clipboardManager = (ClipboardManager) systemService;
                        ClipData clip = ClipData.newPlainText("caption", caption);
                        ClipboardManager cm = activity.clipboardManager;
                        if (cm == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("clipboardManager");
                            throw null;
                        }
                        // The caption is copied before the media type is checked, so it stays on
                        // the clipboard even when a video repost is refused.
                        cm.setPrimaryClip(clip);
                        // Only the first download entry is examined; an empty array throws
                        // JSONException here, after the clipboard has already been set.
                        JSONObject o = download.getJSONObject(0);
                        if (Intrinsics.areEqual(o.getString("type"), "mp4"))
                        {
                            Toast.makeText(activity, "Currently only image repost supported", 0).show();
                        }
                        else
                        {
                            Intent intent = new Intent(activity, InstagramRepostActivity.class);
                            intent.putExtra("username", username);
                            intent.putExtra("url", o.getString("url"));
                            intent.putExtra("profile", media.getJSONObject("owner").getString("profile_pic_url"));
                            // Heights above 1080 select the portrait type "por". For example, 1350
                            // gives "por", while exactly 1080 or 1000 gives the square type "sq".
                            if (o.getJSONObject("dimensions").getInt("height") > 1080)
                                intent.putExtra("type", "por");
                            else
                                intent.putExtra("type", "sq");
                            activity.startActivity(intent);
                        }
                    }
                }
                catch (JSONException ignored)
                {
                }
                break;
            case 1:
                final int DEFAULT_CODE = DirectActivity.DEFAULT_VALUE;
                try
                {
                    JSONObject obj = new JSONObject(res);
                    if (obj.getInt("code") == 200)
                    {
                        JSONObject result = obj.getJSONObject("result");
                        if (result != null)
                        {
                            // The template ID, category, ratio and showFrame flag go in as extras;
                            // a missing key throws before startActivity, so no screen opens.
                            activity.startActivity(new Intent(activity, WebCreatorActivity.class)
                                    .putExtra("tid", result.getString("ID"))
                                    .putExtra("category", result.getString("category"))
                                    .putExtra("ratio", result.getString("ratio"))
                                    .putExtra("showFrame", result.getBoolean("showFrame")));
                        }
                    }
                }
                catch (JSONException e)
                {
                    Log.e("CRAFTY", "Failed to open template", e);
                    Toast.makeText(activity, "Unable to open template", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                try
                {
                    JSONObject obj = new JSONObject(res);
                    // Logout handling runs only when code is 200 and result.is_login is false; a
                    // true flag or another code goes straight to the finally block.
                    if (obj.getInt("code") == 200 && !obj.getJSONObject("result").getBoolean("is_login"))
                    {
                        // Local tables are reset first, then the stored preferences are cleared,
                        // and only then does the login screen start.
                        new CraftyDatabaseHelper(activity, "in.brasaro.crafty", null, 11).resetTables();
                        PreferenceStore prefs = activity.prefs;
                        if (prefs != null)
                        {
                            prefs.preferences.edit().clear().apply();
                            // The preferences are wiped and LoginScreen is started with a fixed
                            // set of intent flags.
                            activity.startActivity(new Intent(activity, LoginScreen.class).setFlags(268468224));
                        }
                        else
                        {
                            // A null prefs field throws the Kotlin uninitialized-property
                            // exception under the name ls, after the tables have already been
                            // reset.
                            Intrinsics.throwUninitializedPropertyAccessException("ls");
                            throw null;
                        }
                    }
                }
                catch (JSONException e)
                {
                    // Unlike the mode 1 handler, this one does not pass the exception to the log
                    // call.
                    Log.e("CRAFTY", "Failed to fetch user login status");
                }
                finally
                {
                    // The finally block makes background sync start after every outcome of this
                    // branch: no change, logout, or parse failure.
                    DirectActivity.startBackgroundSync(activity);
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError err)
    {
        // Network or server failures start background sync whatever the mode, matching the finally
        // block of the default branch.
        DirectActivity.startBackgroundSync(activity);
    }
}
