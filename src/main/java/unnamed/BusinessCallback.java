/*
 * Handles a Volley string response for a business request and updates the local SQLite store and
 * shared preferences, with kind choosing the branch. Kind 0 treats the response as an add or
 * update: on code 200 it builds the logo URL from the stored appdata upload base, copies the
 * server's ids into the model, stores the row and makes it the current business. Any other kind
 * treats the response as a removal: on code 200 it deletes the row, then makes another stored
 * business current or clears the business flag. Checked exceptions outside the kind-0 handler are
 * rethrown unchecked.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.widget.Toast;

import in.brasaro.crafty.model.BusinessModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class BusinessCallback implements Response.Listener<String> {
    /**
     * Supplies the Android context and, through its helper field, the PreferenceStore that both
     * branches use.
     */
    public final CraftyApiClient context;
    /**
     * Selects the branch in onResponse: 0 adds or updates, any other value removes.
     */
    public final int kind;
    /**
     * Business the request concerned; kind 0 changes its logo and ids before storing it.
     */
    public final BusinessModel model;

    public BusinessCallback(CraftyApiClient craftyApiClient, BusinessModel businessModel, int i) {
        this.kind = i;
        this.context = craftyApiClient;
        this.model = businessModel;
    }

    @Override
    public final void onResponse(String response) {
        try {
            Context context;
            BusinessModel businessModel = this.model;
            CraftyApiClient craftyApiClient = this.context;
            CraftyDatabaseHelper craftyDatabaseHelper;
            switch (this.kind) {
                case 0:
                    context = (Context) craftyApiClient.context;
                    PreferenceStore preferenceStore = (PreferenceStore) craftyApiClient.helper;
                    Log.e("CRAFTY", response);
                    // A JSONException in this branch is logged and reported with a toast. The later
                    // steps are skipped.
                    try {
                        JSONObject object = new JSONObject(response);
                        // Only code 200 changes anything; any other code just shows a toast.
                        if (object.getInt("code") == 200) {
                            String logo = object.getJSONObject("result").getString("logo");
                            // A missing or malformed appdata entry, or one without appBaseUrl,
                            // throws JSONException, which the catch below reports.
                            String appData = preferenceStore.prefs.getString("appdata", "");
                            String uploadUrl = new JSONObject(appData != null ? appData : "").getJSONObject("appBaseUrl").getString("uploadUrl");
                            uploadUrl.getClass();
                            craftyDatabaseHelper = new CraftyDatabaseHelper(context, "in.brasaro.crafty", null, 11);
                            // Example: uploadUrl "u/" and logo "abc" give the logo "u/abc.jpg".
                            businessModel.setLogo(uploadUrl + logo + ".jpg");
                            // The server's id, bid and uid key the local row; an update replaces the
                            // row of the same id.
                            JSONObject saved = object.getJSONObject("result");
                            // optInt and optString keep the model's current value when the server
                            // omits that key.
                            businessModel.setId(saved.optInt("ID", businessModel.getId()));
                            businessModel.setBid(saved.optString("bid", businessModel.getBid()));
                            businessModel.setUid(saved.optString("uid", businessModel.getUid()));
                            // Uses the id as overwritten from the response, so the old row with
                            // that id is removed before the insert.
                            craftyDatabaseHelper.getWritableDatabase().delete("crafty_business", "business_id=?", new String[]{String.valueOf(businessModel.getId())});
                            craftyDatabaseHelper.insertBusiness(businessModel);
                            SharedPreferences.Editor editor = preferenceStore.prefs.edit();
                            editor.getClass();
                            editor.remove("currentBizId");
                            editor.apply();
                            // currentBizId ends up holding the stored business's id, and
                            // isBizAdded is set to true.
                            preferenceStore.putInt(businessModel.getId(), "currentBizId");
                            preferenceStore.putBoolean("isBizAdded", true);
                            Toast.makeText(context, "New business added", 0).show();
                        } else {
                            Toast.makeText(context, "Require ", 0).show();
                        }
                    } catch (JSONException e) {
                        Log.e("CRAFTY", "Failed to add business", e);
                        Toast.makeText(context, "Something goes wrong", Toast.LENGTH_SHORT).show();
                    }
                    return;
                default:
                    context = (Context) craftyApiClient.context;
                    Log.e("CRAFTY", response);
                    // A JSONException here is not caught locally; it reaches the outer catch and
                    // is rethrown unchecked.
                    if (new JSONObject(response).getInt("code") == 200) {
                        craftyDatabaseHelper = new CraftyDatabaseHelper(context, "in.brasaro.crafty", null, 11);
                        String[] args = new String[1];
                        int id = businessModel.getId();
                        SQLiteDatabase writableDatabase = craftyDatabaseHelper.getWritableDatabase();
                        try {
                            args[0] = String.valueOf(id);
                            // An SQLiteException from the delete is only logged, so the toast and
                            // the choice of the current business still run.
                            writableDatabase.delete("crafty_business", "business_id=?", args);
                        } catch (SQLiteException e) {
                            Log.e("CRAFTY", "Failed to remove business: [ID: " + id + "]");
                        }
                        Toast.makeText(context, "Business " + businessModel.getName() + " removed", 0).show();
                        // Another stored business becomes the current one; with none left the
                        // business flag is cleared.
                        PreferenceStore store = (PreferenceStore) craftyApiClient.helper;
                        // Read after the delete, so a row that was deleted is no longer a
                        // candidate.
                        java.util.ArrayList remaining = craftyDatabaseHelper.getAllBusinesses();
                        if (remaining.size() > 0) {
                            // The first business returned becomes the current one.
                            store.putInt(((BusinessModel) remaining.get(0)).getId(), "currentBizId");
                        } else {
                            store.prefs.edit().remove("currentBizId").apply();
                            store.putBoolean("isBizAdded", false);
                        }
                    } else {
                        Toast.makeText(context, "Something goes wrong", 0).show();
                    }
                    return;
            }
        } catch (Throwable th) {
            // Any Throwable, including a JSONException from the removal branch, goes to the caller
            // unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape; the RuntimeException return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
