/*
 * Handles clicks for one of three screens, chosen by the constructor used: the sign-up screen, the
 * search screen, or a promo card on the main screen. onClick tries the promo delegate first, then
 * the search branch, then the sign-up switch, and each branch returns, so only one handler runs
 * per click. On sign-up, action 0 checks the inputs and sends an email sign-up request, 1 opens
 * the login screen, 2 and 3 open a link from a string resource, and any other value sends a full
 * registration. Each request reads its URL, goes onto the owning activity's Volley queue, and
 * hands its answer to the listener objects built here.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.toolbox.StringRequest;
import com.google.android.material.textview.MaterialTextView;

import in.brasaro.crafty.MainActivity;
import in.brasaro.crafty.ui.screen.LoginActivity;
import in.brasaro.crafty.ui.screen.SearchActivity;
import in.brasaro.crafty.ui.screen.auth.UserInfoAuthActivity;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click handler for the sign-up screen; {@code action} selects which button was pressed.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * The meaning depends on the constructor: for the search screen it picks back or search, for
     * the promo card it is passed to ClickDispatchListener, and for sign-up it selects a case in
     * the switch.
     */
    public final int action;
    public final UserInfoAuthActivity activity;

    /**
     * Leaves search and promoClick null, so onClick falls through to the sign-up switch.
     */
    public ActionClickListener(UserInfoAuthActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /** SearchActivity: action 0 is the toolbar's back arrow, 1 the search button. */
    private SearchActivity search;

    /** MainActivity's promo card: the click is ClickDispatchListener kind 4's (log and open). */
    private View.OnClickListener promoClick;

    /**
     * activity is null here, which works only because onClick checks search before it reaches the
     * switch that reads activity.
     */
    public ActionClickListener(SearchActivity search, int action) {
        this.action = action;
        this.activity = null;
        this.search = search;
    }

    /**
     * The whole click is delegated to a ClickDispatchListener built with the same action, main
     * activity and promo JSON.
     */
    public ActionClickListener(int action, MainActivity main, JSONObject promo) {
        this.action = action;
        this.activity = null;
        this.promoClick = new ClickDispatchListener(action, main, promo);
    }

    /**
     * Search button: sends the typed keyword as task searchHashtag (TaskRequest kind 3); the
     * answer goes to CallbackDispatcher kind 27, which fetches and draws the results.
     */
    private void onSearchClick() {
        // Trimming makes whitespace-only input count as empty: "   " becomes "", so the error
        // shows and no request is queued.
        String keyword = String.valueOf(search.mInput.getText()).trim();
        if (keyword.isEmpty()) {
            search.mInput.setError("Enter a keyword");
            return;
        }
        // The endpoint comes from a CraftyApiClient of kind 3 built on the search screen.
        String apiUrl = new CraftyApiClient(search, 3).getApiUrl();
        StringRequest searchRequest = new TaskRequest(search, keyword, apiUrl,
                new CallbackDispatcher(search, 27), new GraphLogger(4), 3);
        // Search results are not cached, so repeating a keyword asks the server again.
        searchRequest.setShouldCache(false);
        search.mRequestQueue.add(searchRequest);
    }

    @Override
    public final void onClick(View v) {
        // The promo delegate is checked first, so a promo listener never reaches the search or
        // sign-up code.
        if (promoClick != null) {
            promoClick.onClick(v);
            return;
        }
        if (search != null) {
            if (action == 0) {
                search.finish();
            } else {
                onSearchClick();
            }
            return;
        }
        switch (action) {
            case 0: {
                CharSequence fullName = activity.mNameInput.getText();
                activity.mCountryInput.getText();
                CharSequence email = activity.mEmailInput.getText();
                activity.mNoInput.getText();
                CharSequence pass = activity.mPassInput.getText();
                activity.mPass2Input.getText();

                // Each empty field gets its own error, so several errors can show at once.
                if (fullName == null || fullName.length() == 0) {
                    activity.mNameInput.setError("Enter your full name");
                }
                if (email == null || email.length() == 0) {
                    activity.mEmailInput.setError("Enter valid email address");
                }
                if (pass == null || pass.length() == 0) {
                    activity.mPassInput.setError("Set your password");
                }

                // Stops here only when name, email and password are all empty; if any one is
                // filled, the flow goes on to the email pattern check.
                if ((fullName == null || fullName.length() == 0)
                        && (email == null || email.length() == 0)
                        && (pass == null || pass.length() == 0)) {
                    return;
                }

                // A request is sent only when the email matches Android's built-in email pattern;
                // otherwise only the email error is set.
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    String.valueOf(email);
                    // The email text doubles as the user name for the sign-up request.
                    String userName = String.valueOf(email);
                    // Builds a progress dialog from a layout and sets its message; the dialog is
                    // passed to ApiResponseHandler kind 4 together with the activity.
                    View dialogView = LayoutInflater.from(activity).inflate(2131492985, null);
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
                    alertBuilder.setView(dialogView);
                    ((MaterialTextView) dialogView.findViewById(2131296638)).setText("Processing your request");
                    AlertDialog progressDialog = alertBuilder.create();

                    // Reads the stable API URL from the cached remote config.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("in.brasaro.crafty", 0);
                    new CraftyDatabaseHelper(activity, "in.brasaro.crafty", null, 11);
                    AppContext.init(activity);
                    new OkHttpClient();
                    String apiUrl;
                    // The URL is read from the path url.stableApiUrl; if the preference is
                    // missing, the "" default makes JSONObject throw, so apiUrl becomes "" and the
                    // request is still queued.
                    try {
                        String remoteConfig = sharedPreferences.getString("crafty_remote_config", "");
                        apiUrl = new JSONObject(remoteConfig == null ? "" : remoteConfig)
                                .getJSONObject("url").getString("stableApiUrl");
                    } catch (JSONException e) {
                        Log.e("CRAFTY", e.toString());
                        apiUrl = "";
                    }

                    ApiResponseHandler listener = new ApiResponseHandler(4, progressDialog, activity);
                    GraphLogger errorListener = new GraphLogger(10);
                    StringRequest emailSignupRequest = new EmailSignupRequest(userName, activity, apiUrl, listener, errorListener);
                    // Unlike the search request, this request may be cached.
                    emailSignupRequest.setShouldCache(true);
                    activity.mRequestQueue.add(emailSignupRequest);
                } else {
                    activity.mEmailInput.setError("Enter a valid email address");
                }
                break;
            }
            case 1:
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                break;
            case 3:
                // Actions 3 and 2 open the same string resource as a URI with ACTION_VIEW;
                // getResources().getString and Context.getString return the same text.
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(activity.getResources().getString(2131886398)));
                activity.startActivity(webIntent);
                break;
            case 2:
                Intent newIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(activity.getString(2131886398)));
                activity.startActivity(newIntent);
                break;
            default: {
                // The default case covers every action besides 0 to 3 and sends all five fields as
                // read, after String.valueOf turns each into a String.
                CharSequence fullName = activity.mNameInput.getText();
                String name = String.valueOf(fullName);
                CharSequence email = activity.mEmailInput.getText();
                String emailAddress = String.valueOf(email);
                CharSequence location = activity.mCountryInput.getText();
                String location2 = String.valueOf(location);
                CharSequence phone = activity.mNoInput.getText();
                String phoneNum = String.valueOf(phone);
                CharSequence password = activity.mPassInput.getText();
                String password2 = String.valueOf(password);

                // Reads the stable API URL from the cached remote config.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("in.brasaro.crafty", 0);
                new CraftyDatabaseHelper(activity, "in.brasaro.crafty", null, 11);
                AppContext.init(activity);
                new OkHttpClient();
                String apiUrl;
                try {
                    String remoteConfig = sharedPreferences.getString("crafty_remote_config", "");
                    apiUrl = new JSONObject(remoteConfig == null ? "" : remoteConfig)
                            .getJSONObject("url").getString("stableApiUrl");
                } catch (JSONException e) {
                    Log.e("CRAFTY", e.toString());
                    apiUrl = "";
                }

                // The success listener gets the email and password along with kind 13;
                // RegisterErrorListener handles failures.
                RegisterSuccessListener listener = new RegisterSuccessListener(activity, emailAddress, password2, 13);
                RegisterErrorListener errorListener = new RegisterErrorListener(activity);
                StringRequest registerRequest = new RegisterUserRequest(name, emailAddress, location2, phoneNum,
                        password2, activity, apiUrl, listener, errorListener);
                registerRequest.setShouldCache(true);
                activity.mRequestQueue.add(registerRequest);
                break;
            }
        }
    }
}
