/*
 * Receives the result of one Volley request and stores what it needs, with the work chosen by
 * mode. onResponse parses the JSON body for its mode and writes the extracted values to the
 * client's PreferenceStore, a named SharedPreferences file or the notification database.
 * onErrorResponse writes fallback values instead. One instance serves as both success and error
 * listener, so a single mode drives both paths.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import in.brasaro.crafty.model.NotificationModel;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.VolleyError;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    /**
     * Fixed at construction, this selects the branch in both callbacks. A mode with no case of its
     * own takes the default branch in each callback.
     */
    public final int mode;
    /**
     * Its helper, queue and context fields are cast at each use to PreferenceStore,
     * CraftyDatabaseHelper and Context, so any other runtime type fails with ClassCastException
     * inside the callback.
     */
    public final CraftyApiClient client;

    public ResponseHandler(CraftyApiClient client, int mode) {
        this.mode = mode;
        this.client = client;
    }

    @Override
    public void onResponse(String response) {
        try {
            int mode = this.mode;
            // This empty string is the fetch argument in mode 0, and the fallback when "appdata"
            // is missing from preferences in mode 1.
            String appData = "";
            CraftyApiClient client = this.client;
            // Only cases 2, 3, 4, 6 and 9 and the default branch catch JSONException. In case 1,
            // malformed JSON or a missing key escapes through sneakyThrow to the caller.
            switch (mode) {
                case 0:
                    // Mode 0 ignores the body and asks the client to fetch the app data again.
                    client.fetchAppData(appData);
                    return;
                case 1: {
                    JSONObject appDataJson = new JSONObject(response);
                    JSONObject appData1 = appDataJson.getJSONObject("appdata");
                    String[] imgUrl = new String[]{appData1.getJSONObject("appBaseUrl").getString("imgUrl")};
                    // Every "[IMG_URL]" placeholder in the raw body is replaced by the imgUrl read
                    // from appdata.appBaseUrl. For example, "[IMG_URL]a.png" with imgUrl "img/"
                    // becomes "img/a.png". If the first parse fails, nothing has been written.
                    String newAppData = response.replace("[IMG_URL]", imgUrl[0]);
                    String newData = newAppData.replace("&quot;", "\\\"");
                    PreferenceStore preferenceManager = (PreferenceStore) client.helper;
                    // The text is parsed again after both replacements. The quotes are escaped so
                    // they stay inside their strings, and nothing has been stored yet.
                    String jsonString = new JSONObject(newData).getJSONObject("appdata").toString();
                    // Only the appdata object is stored, replacing any earlier value under that
                    // key.
                    preferenceManager.putString("appdata", jsonString);

                    // The value is read back from preferences rather than reusing jsonString. If
                    // the key were absent, the empty default would fail to parse and the
                    // JSONException would leave the callback.
                    String jsonString1 = preferenceManager.preferences.getString("appdata", appData);
                    JSONObject jsonObject1 = new JSONObject(jsonString1 != null ? jsonString1 : appData);

                    // A missing inAppMessage array, or an entry without a boolean visibility,
                    // throws here after appdata is already stored.
                    JSONArray jsonArray = jsonObject1.getJSONArray("inAppMessage");

                    boolean hasVisibility = false;
                    // Checks every index from 0 to length minus 1, and the flag becomes true if
                    // any entry is visible. Visibilities false then true store true; an empty
                    // array stores false.
                    Iterator iterator = RangesKt.until(0, jsonArray.length()).iterator();
                    while (iterator.hasNext()) {
                        int visibility = ((IntIterator) iterator).nextInt();
                        if (jsonArray.getJSONObject(visibility).getBoolean("visibility")) {
                            hasVisibility = true;
                        }
                    }

                    preferenceManager.putBoolean("inAppFlag", hasVisibility);

                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                    SaveDeviceIdTask task = new SaveDeviceIdTask(client, null, 4);
                    GlobalScope scope = GlobalScope.INSTANCE;
                    // Both coroutines start on the main dispatcher in GlobalScope, with
                    // SaveDeviceIdTask arguments 4 and 2, and only after inAppFlag is written.
                    // GlobalScope ties them to no lifecycle.
                    BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, task);
                    BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new SaveDeviceIdTask(client, null, 2));

                    return;
                }
                case 2:
                    try {
                        JSONObject response1 = new JSONObject(response);
                        JSONObject resObj1 = response1;
                        // Modes 2, 3, 6 and 9 share this guard. The body needs code 200 and a
                        // non-null result, or the callback returns without writing; a missing code
                        // key throws and is caught below.
                        if (response1.getInt("code") == 200) {
                            if (!resObj1.isNull("result")) {

                                JSONObject jsonObject1 = resObj1.getJSONObject("result");
                                JSONObject uData1 = jsonObject1;

                                Context context = (Context) client.context;
                                // Mode 0 is Context.MODE_PRIVATE. This writes to the named
                                // preferences file directly rather than through client.helper.
                                SharedPreferences sharedPreferences = context.getSharedPreferences("in.brasaro.crafty", 0);

                                // user_points is copied to totalCoins. apply updates the in-memory
                                // value at once and writes to disk in the background.
                                int points = uData1.getInt("user_points");

                                SharedPreferences.Editor editor = sharedPreferences.edit();

                                editor.putInt("totalCoins", points);
                                editor.apply();

                                return;
                            }
                            return;
                        }
                        return;
                    } catch (final JSONException e) {
                        return;
                    }
                case 3:
                    try {
                        JSONObject response3 = new JSONObject(response);
                        JSONObject resObj3 = response3;

                        if (response3.getInt("code") == 200) {
                            if (!resObj3.isNull("result")) {
                                // The result object is stored as JSON text under inAppMessageData.
                                String inAppMessageData1 = resObj3.getJSONObject("result").toString();
                                ((PreferenceStore) client.helper).putString("inAppMessageData", inAppMessageData1);
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (final JSONException e) {
                        return;
                    }
                case 4:
                    try {
                        JSONObject response4 = new JSONObject(response);
                        JSONObject resObj4 = response4;
                        ((PreferenceStore) client.helper).putBoolean("isUnderMaintenance", resObj4.getBoolean("isUnderMaintenance"));
                        return;
                    } catch (final JSONException e) {
                        return;
                    }
                case 6:
                    CraftyDatabaseHelper helper2 = (CraftyDatabaseHelper) client.queue;
                    try {

                        JSONObject response6 = new JSONObject(response);
                        JSONObject resObj6 = response6;
                        if (response6.getInt("code") == 200) {
                            if (!resObj6.isNull("result")) {
                                JSONArray notificationList = resObj6.getJSONArray("result");

                                Iterator iterator2 = RangesKt.until(0, notificationList.length()).iterator();

                                while (iterator2.hasNext()) {
                                    JSONObject jsonObject = notificationList.getJSONObject(((IntIterator) iterator2).nextInt());

                                    NotificationModel notification = new NotificationModel();
                                    String nid1 = jsonObject.getString("nid");
                                    notification.setNid(nid1);

                                    // An entry is skipped when the lookup by nid returns a model
                                    // with a non-blank nid; otherwise the whole JSON object is
                                    // inserted. An exception partway through keeps the rows
                                    // already inserted for earlier entries.
                                    String storedNid = helper2.getNotificationById(notification).getNid();
                                    if (storedNid == null || StringsKt.isBlank(storedNid)) {
                                        helper2.insertNotification(new NotificationModel(jsonObject));
                                    }
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (final JSONException e) {
                        return;
                    }
                case 7:
                    PreferenceStore preferenceManager7 = (PreferenceStore) client.helper;
                    PreferenceStore preferenceManager = preferenceManager7;
                    // Mode 7 stores the raw body without parsing, so any text, even invalid JSON,
                    // replaces the saved remote config.
                    preferenceManager.putString("crafty_remote_config", response);
                    return;
                case 9:
                    try {
                        JSONObject response9 = new JSONObject(response);
                        JSONObject resObj9 = response9;

                        if (response9.getInt("code") == 200) {
                            if (!resObj9.isNull("result")) {
                                JSONObject details = resObj9.getJSONObject("result");
                                PreferenceStore preferenceManager9 = (PreferenceStore) client.helper;
                                String customList = details.getString("user_custom");
                                preferenceManager9.putString("customListData", customList);
                                // isPremiumEnabled is reset to false before user_status picks the
                                // flags. Status 0 turns every flag off except isDisableAdsEnabled,
                                // and 1 only sets isUserBanned. Status 2 sets the premium flags
                                // without the testing keys; 3 also sets isTestingEnabled and
                                // isTestingEnable, which are distinct keys. Any other status
                                // leaves only the reset.
                                preferenceManager9.putBoolean("isPremiumEnabled", false);

                                int userStatus1 = details.getInt("user_status");

                                if (userStatus1 != 0) {
                                    if (userStatus1 != 1) {
                                        if (userStatus1 != 2) {
                                            if (userStatus1 == 3) {
                                                preferenceManager9.putBoolean("isUserBanned", false);
                                                preferenceManager9.putBoolean("isPremiumEnabled", true);
                                                preferenceManager9.putBoolean("isTestingEnabled", true);
                                                preferenceManager9.putBoolean("isAdsEnabled", false);
                                                preferenceManager9.putBoolean("isUserPremium", true);
                                                preferenceManager9.putBoolean("isDisableAdsEnabled", true);
                                                preferenceManager9.putBoolean("isUnderMaintenance", false);
                                                preferenceManager9.putBoolean("isTestingEnable", true);
                                            }
                                        } else {
                                            preferenceManager9.putBoolean("isUserBanned", false);
                                            preferenceManager9.putBoolean("isPremiumEnabled", true);
                                            preferenceManager9.putBoolean("isAdsEnabled", false);
                                            preferenceManager9.putBoolean("isUserPremium", true);
                                            preferenceManager9.putBoolean("isDisableAdsEnabled", true);
                                        }
                                    } else {
                                        preferenceManager9.putBoolean("isUserBanned", true);
                                    }
                                } else {
                                    preferenceManager9.putBoolean("isUserBanned", false);
                                    preferenceManager9.putBoolean("isPremiumEnabled", false);
                                    preferenceManager9.putBoolean("isTestingEnabled", false);
                                    preferenceManager9.putBoolean("isAdsEnabled", false);
                                    preferenceManager9.putBoolean("isUserPremium", false);
                                    preferenceManager9.putBoolean("isDisableAdsEnabled", true);
                                    preferenceManager9.putBoolean("isUnderMaintenance", false);
                                    preferenceManager9.putBoolean("isTestingEnable", false);
                                }

                                // The same details text is saved under both appUserInfo and
                                // userPersonalInfo.
                                String jsonString7 = details.toString();

                                preferenceManager9.putString("appUserInfo", jsonString7);
                                String jsonString8 = details.toString();
                                preferenceManager9.putString("userPersonalInfo", jsonString8);
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (final JSONException e) {
                        return;
                    }
                default:
                    try {
                        // The whole body is logged at error level under the CRAFTY tag before it
                        // is parsed.
                        Log.e("CRAFTY", response.toString());

                        JSONObject response10 = new JSONObject(response);
                        JSONObject resObj10 = response10;
                        if (resObj10.getInt("code") == 200) {

                            // Modes without their own case, such as 5 or 8, reach here. Code 200
                            // makes the client save businesses with false, and any other code
                            // writes nothing.
                            client.saveBusinesses(false);
                            return;
                        }
                        return;
                    } catch (final JSONException e) {
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Anything thrown in the switch leaves as the same object, without wrapping. That
            // includes JSONException from mode 1 and a failed cast from any mode.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        int mode = this.mode;
        CraftyApiClient client = this.client;
        switch (mode) {
            // When the mode 5 request fails, isUnderMaintenance is written false and nothing else
            // is stored.
            case 5:
                ((PreferenceStore) client.helper).putBoolean("isUnderMaintenance", false);
                return;
            // Every other mode stores the bundled default on failure, but modes other than 7
            // keep a "crafty_remote_config" that is already stored.
            default: {
                // Store the bundled default config instead.
                PreferenceStore preferenceManager = (PreferenceStore) client.helper;
                if (mode != 7 && preferenceManager.preferences.getString("crafty_remote_config", null) != null) {
                    return;
                }
                String remoteConfig = ((Context) client.context).getString(2131886200);
                preferenceManager.putString("crafty_remote_config", remoteConfig);
                return;
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and the original throwable, checked or
        // not, is thrown. The method never returns, so its RuntimeException return type exists
        // only so callers can write throw.
        throw (T) thrown;
    }
}
