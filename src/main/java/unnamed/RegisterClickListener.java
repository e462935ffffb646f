/*
 * Handles taps on the registration screen, choosing the action by actionId: 0 sends a
 * RegisterRequest with the typed name, email and password; 1 opens the login screen; 2 logs an
 * analytics event, validates the form and sends an EmailRequest carrying only the email, along
 * with a dialog; 3 and 4 open web pages named by string resources; any other id opens a fixed web
 * page. Each screen field is read through a null check that throws
 * UninitializedPropertyAccessException naming the field when it has not been set.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.brasaro.crafty.ui.screen.LoginScreen;
import in.brasaro.crafty.ui.screen.RegisterScreen;
import com.android.volley.RequestQueue;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterClickListener implements View.OnClickListener {
    public final int actionId;
    public final RegisterScreen screen;

    public RegisterClickListener(RegisterScreen registerScreen, int actionId) {
        this.actionId = actionId;
        this.screen = registerScreen;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        RegisterScreen screen = this.screen;
        switch (actionId) {
            // Sends the fields exactly as typed, with no emptiness or format checks.
            case 0:
                TextInputEditText firstNameInput = screen.mFirstNameInput;
                if (firstNameInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirstNameInput");
                    throw null;
                }
                Editable text = firstNameInput.getText();
                TextInputEditText lastNameInput = screen.mLastNameInput;
                if (lastNameInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLastNameInput");
                    throw null;
                }
                Editable text2 = lastNameInput.getText();
                // The full name is first and last name joined by one space: "Ada" and "Lovelace"
                // give "Ada Lovelace"; a null Editable is concatenated as the text "null".
                String str = ((Object) text) + " " + ((Object) text2);
                TextInputEditText emailInput = screen.mEmailInput;
                if (emailInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEmailInput");
                    throw null;
                }
                // String.valueOf turns a null Editable into the string "null", not an empty
                // string.
                String valueOf = String.valueOf(emailInput.getText());
                TextInputEditText passwordInput = screen.mPasswordInput;
                if (passwordInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPasswordInput");
                    throw null;
                }
                String valueOf2 = String.valueOf(passwordInput.getText());
                // The API base address comes from a CraftyApiClient built for this screen and is
                // fetched again on every tap.
                String apiUrl = new CraftyApiClient(screen, 3).getApiUrl();
                // The email and password go both into the request and into the response callback.
                ResponseCallback responseCallback = new ResponseCallback(screen, valueOf, valueOf2, 7);
                RegisterErrorListener errorListener = new RegisterErrorListener(screen);
                // The request receives the full name, email, password, the screen, the base
                // address and both listeners.
                RegisterRequest request = new RegisterRequest(str, valueOf, valueOf2, screen, apiUrl, responseCallback, errorListener, 2);
                // Lets Volley's retry policy retry this request when the server answers with a
                // server error.
                request.setShouldRetryServerErrors(true);
                RequestQueue requestQueue2 = screen.mRequestQueue;
                if (requestQueue2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
                    throw null;
                }
                // The request queue must already have been set up by the screen; otherwise the
                // access above throws before anything is sent.
                requestQueue2.add(request);
                return;
            case 1:
                int i2 = RegisterScreen.REQUEST_FLAG;
                // Starts LoginScreen on top of this screen; this screen is not finished here.
                screen.startActivity(new Intent(screen, LoginScreen.class));
                return;
            // Validates in order: emptiness of all four fields first, then email format, and only
            // then any network call.
            case 2:
                // The analytics event is logged before validation, so every tap counts, including
                // ones that fail the checks below.
                ValueHolder2 analyticsWrapper = screen.analytics;
                if (analyticsWrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                ((FirebaseAnalytics) analyticsWrapper.value).logEvent("register_submit_click", null);
                TextInputEditText firstNameField = screen.mFirstNameInput;
                if (firstNameField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirstNameInput");
                    throw null;
                }
                Editable text3 = firstNameField.getText();
                TextInputEditText lastNameField = screen.mLastNameInput;
                if (lastNameField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLastNameInput");
                    throw null;
                }
                Editable text4 = lastNameField.getText();
                TextInputEditText emailField = screen.mEmailInput;
                if (emailField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEmailInput");
                    throw null;
                }
                Editable text5 = emailField.getText();
                TextInputEditText passwordField = screen.mPasswordInput;
                if (passwordField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPasswordInput");
                    throw null;
                }
                Editable text6 = passwordField.getText();
                TextInputEditText firstNameField2 = screen.mFirstNameInput;
                if (firstNameField2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirstNameInput");
                    throw null;
                }
                Editable text7 = firstNameField2.getText();
                // Each empty field gets its own error message, so all empty fields are marked in
                // one tap rather than only the first.
                if (text7 == null || text7.length() == 0) {
                    TextView textView = screen.mFirstNameInput;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirstNameInput");
                        throw null;
                    }
                    textView.setError("Enter first name");
                }
                TextInputEditText lastNameField2 = screen.mLastNameInput;
                if (lastNameField2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLastNameInput");
                    throw null;
                }
                Editable text8 = lastNameField2.getText();
                if (text8 == null || text8.length() == 0) {
                    TextView textView2 = screen.mLastNameInput;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLastNameInput");
                        throw null;
                    }
                    textView2.setError("Enter last name");
                }
                if (text5 == null || text5.length() == 0) {
                    TextView textView3 = screen.mEmailInput;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmailInput");
                        throw null;
                    }
                    textView3.setError("Enter valid email address");
                }
                if (text6 == null || text6.length() == 0) {
                    TextView textView4 = screen.mPasswordInput;
                    if (textView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPasswordInput");
                        throw null;
                    }
                    textView4.setError("Set your password");
                }
                // Stops when any of the four fields is empty. Processing continues to the email
                // check only when all fields are filled.
                if ((text3 == null || text3.length() == 0) || ((text4 == null || text4.length() == 0) || ((text5 == null || text5.length() == 0) || (text6 == null || text6.length() == 0)))) {
                    return;
                }
                // Patterns.EMAIL_ADDRESS needs a local part, an @ and a domain with at least one
                // dot-separated label after it, so text with no dot after the @ fails and gets an
                // error instead of a request.
                if (Patterns.EMAIL_ADDRESS.matcher(text5).matches()) {
                    String valueOf3 = String.valueOf(text5);
                    // The dialog is built from an inflated layout with its message set to
                    // "Processing your request"; create() builds it without showing it, and it is
                    // handed to the response callback.
                    View inflate = LayoutInflater.from(screen).inflate(2131492985, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(screen);
                    builder.setView(inflate);
                    ((MaterialTextView) inflate.findViewById(2131296638)).setText("Processing your request");
                    AlertDialog create = builder.create();
                    String apiUrl2 = new CraftyApiClient(screen, 3).getApiUrl();
                    ResponseCallback resultCallback = new ResponseCallback(25, create, screen);
                    MapEntryGuard mapEntryGuard = new MapEntryGuard(22);
                    // Only the email is sent here; name and password are not part of this request.
                    EmailRequest request2 = new EmailRequest(valueOf3, screen, apiUrl2, resultCallback, mapEntryGuard);
                    // Server errors are retried as for the request in action 0.
                    request2.setShouldRetryServerErrors(true);
                    RequestQueue requestQueue22 = screen.mRequestQueue;
                    if (requestQueue22 != null) {
                        requestQueue22.add(request2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
                        throw null;
                    }
                } else {
                    TextView textView5 = screen.mEmailInput;
                    if (textView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmailInput");
                        throw null;
                    }
                    textView5.setError("Enter a valid email address");
                    return;
                }
            case 3:
                int i3 = RegisterScreen.REQUEST_FLAG;
                // Opens the address from a string resource with ACTION_VIEW; startActivity throws
                // ActivityNotFoundException if no installed app can handle it.
                screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(screen.getResources().getString(2131886398))));
                return;
            case 4:
                int i4 = RegisterScreen.REQUEST_FLAG;
                // Same as action 3, but the resource is read with getString on the screen rather
                // than through getResources().
                screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(screen.getString(2131886435))));
                return;
            // Any actionId outside 0 to 4 lands here and opens the fixed address below.
            default:
                int i5 = RegisterScreen.REQUEST_FLAG;
                screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/terms/")));
                return;
        }
    }
}
