package in.brasaro.crafty.ui.screen.auth;

import com.android.volley.RequestQueue;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.WeakHashMap;

import in.brasaro.crafty.R;

import unnamed.ActionClickListener;
import unnamed.CraftyApiClient;
import unnamed.FetchConfigTask;
import unnamed.InsetsListener;
import unnamed.OtpSubmitClickListener;
import unnamed.OtpTextWatcher;
import unnamed.PreferenceStore;
import unnamed.SignupErrorListener;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import com.android.volley.toolbox.Volley;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Signup form screen for name, phone, e-mail, password, confirmation and an extra field. It also
 * runs the OTP dialog.
 */
public final class UserInfoAuthActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public PreferenceStore activityHelper;
    public TextInputEditText confirmPasswordInput;
    public TextInputEditText emailInput;
    public MaterialButton loginButton;
    public TextInputEditText extraInput;
    public TextInputEditText nameInput;
    public TextInputEditText passwordInput;
    public TextInputEditText phoneInput;
    public MaterialButton nextButton;
    public RequestQueue requestQueue;
    // The same views under the names ActionClickListener uses (extraInput holds the country).
    public TextInputEditText mNameInput;
    public TextInputEditText mCountryInput;
    public TextInputEditText mEmailInput;
    public TextInputEditText mNoInput;
    public TextInputEditText mPassInput;
    public TextInputEditText mPass2Input;
    public RequestQueue mRequestQueue;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        this.setContentView(R.layout.activity_user_info_auth);
        final View viewById = this.findViewById(16908290);
        final InsetsListener insetsHandler;
        insetsHandler = new InsetsListener(9);
        ViewCompat.setOnApplyWindowInsetsListener(viewById, insetsHandler);
        // finish() returns immediately, so everything below still runs in this call.
        this.finish();
        this.activityHelper = new PreferenceStore(this, 0);
        // requestQueue is assigned here, before the lookup below is queued on it.
        this.requestQueue = Volley.newRequestQueue(this);
        new CraftyApiClient(this, 3).refresh();
        final View viewById2 = this.findViewById(R.id.nextBtn);
        this.nextButton = (MaterialButton)viewById2;
        final View viewById3 = this.findViewById(R.id.loginBtn);
        this.loginButton = (MaterialButton)viewById3;
        final View viewById4 = this.findViewById(R.id.nameInput);
        this.nameInput = (TextInputEditText)viewById4;
        final View viewById5 = this.findViewById(R.id.phoneInput);
        this.phoneInput = (TextInputEditText)viewById5;
        final View viewById6 = this.findViewById(R.id.emailInput);
        this.emailInput = (TextInputEditText)viewById6;
        final View viewById7 = this.findViewById(R.id.passwordInput);
        this.passwordInput = (TextInputEditText)viewById7;
        final View viewById8 = this.findViewById(R.id.confirmPasswordInput);
        this.confirmPasswordInput = (TextInputEditText)viewById8;
        final View viewById9 = this.findViewById(R.id.extraInput);
        this.extraInput = (TextInputEditText)viewById9;
        this.mNameInput = this.nameInput;
        this.mCountryInput = this.extraInput;
        this.mEmailInput = this.emailInput;
        this.mNoInput = this.phoneInput;
        this.mPassInput = this.passwordInput;
        this.mPass2Input = this.confirmPasswordInput;
        this.mRequestQueue = this.requestQueue;
        final SignupErrorListener signupErrorListener;
        signupErrorListener = new SignupErrorListener(this);
        final InsetsListener insetsListener;
        insetsListener = new InsetsListener(10);
        final StringRequest stringRequest;
        // This lookup is sent on every onCreate with caching off. Its response and errors go to
        // the two listeners built just above.
        final String ipInfoUrl = "https://api.ipregistry.co/?key=YOUR_IPREGISTRY_API_KEY&pretty=true&fields=ip,carrier,connection,location.country.calling_code,user_agent,security";
        stringRequest = new StringRequest(0, ipInfoUrl, signupErrorListener, insetsListener);
        stringRequest.setShouldCache(false);
        final RequestQueue requestQueue = this.requestQueue;
        if (requestQueue != null) {
            requestQueue.add(stringRequest);
            // The buttons are wired only after the lookup is queued. A null queue throws before
            // any listener is set.
            final MaterialButton nextButton = this.nextButton;
            if (nextButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nextBtn");
                throw null;
            }
            final ActionClickListener actionClickListener;
            // ActionClickListener indexes on this screen: 0 next, 1 login, 2 OTP cancel, 3 info
            // cancel, 4 info OK.
            actionClickListener = new ActionClickListener(this, 0);
            nextButton.setOnClickListener((View.OnClickListener)actionClickListener);
            final MaterialButton loginButton = this.loginButton;
            if (loginButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loginBtn");
                throw null;
            }
            final ActionClickListener actionClickListener2;
            actionClickListener2 = new ActionClickListener(this, 1);
            loginButton.setOnClickListener((View.OnClickListener)actionClickListener2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
        throw null;
    }

    /**
     * Stores a fresh user_oid, launches FetchConfigTask for the entered e-mail with
     * mainDispatcher, and opens the four-box OTP dialog. It needs emailInput from onCreate;
     * without it the guard at the end throws.
     */
    public final void sendOtpAndShowDialog() {
        final CraftyApiClient craftyApiClient = new CraftyApiClient(this, 3);
        final TextInputEditText emailInput = this.emailInput;
        if (emailInput != null) {
            // An empty field gives "". A null getText() becomes the text "null" through
            // String.valueOf.
            final String email = String.valueOf(emailInput.getText());
            ((PreferenceStore)craftyApiClient.helper).putString("user_oid", CraftyApiClient.generateRequestId());
            final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            final FetchConfigTask fetchConfigTask = new FetchConfigTask(craftyApiClient, email, null, 1);
            BuildersKt.launch(GlobalScope.INSTANCE, mainDispatcher, CoroutineStart.DEFAULT, fetchConfigTask);
            final View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_otp_verification_layout, null);
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setView(inflate);
            final View viewById = inflate.findViewById(R.id.otpSubmitButton);
            final MaterialButton materialButton = (MaterialButton)viewById;
            final View viewById2 = inflate.findViewById(R.id.cancelBtn);
            final MaterialButton materialButton2 = (MaterialButton)viewById2;
            final View viewById3 = inflate.findViewById(R.id.otp1);
            final TextInputEditText textInputEditText = (TextInputEditText)viewById3;
            final View viewById4 = inflate.findViewById(R.id.otp2);
            final TextInputEditText textInputEditText2 = (TextInputEditText)viewById4;
            final View viewById5 = inflate.findViewById(R.id.otp3);
            final TextInputEditText textInputEditText3 = (TextInputEditText)viewById5;
            final View viewById6 = inflate.findViewById(R.id.otp4);
            final TextInputEditText textInputEditText4 = (TextInputEditText)viewById6;
            final OtpTextWatcher otpTextWatcher;
            // The watchers link the boxes in order otp1, otp2, otp3, otp4. The fourth watcher
            // points at the submit button instead of a box.
            otpTextWatcher = new OtpTextWatcher(textInputEditText, textInputEditText2, 0);
            textInputEditText.addTextChangedListener(otpTextWatcher);
            final OtpTextWatcher otpTextWatcher2;
            otpTextWatcher2 = new OtpTextWatcher(textInputEditText2, textInputEditText3, 1);
            textInputEditText2.addTextChangedListener(otpTextWatcher2);
            final OtpTextWatcher otpTextWatcher3;
            otpTextWatcher3 = new OtpTextWatcher(textInputEditText3, textInputEditText4, 2);
            textInputEditText3.addTextChangedListener(otpTextWatcher3);
            final OtpTextWatcher otpTextWatcher4;
            otpTextWatcher4 = new OtpTextWatcher(textInputEditText4, materialButton, 3);
            textInputEditText4.addTextChangedListener(otpTextWatcher4);
            // show() must run before the submit listener is built, because that listener takes the
            // dialog it returns.
            final AlertDialog dialog = alertDialogBuilder.show();
            final ActionClickListener actionClickListener;
            actionClickListener = new ActionClickListener(this, 2);
            materialButton2.setOnClickListener((View.OnClickListener)actionClickListener);
            final OtpSubmitClickListener otpSubmitClickListener;
            otpSubmitClickListener = new OtpSubmitClickListener(textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, this, inflate, dialog, 1);
            materialButton.setOnClickListener((View.OnClickListener)otpSubmitClickListener);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEmailInput");
        throw null;
    }

    /**
     * Info dialog with OK and cancel buttons. The dialog returned by show() is not kept here.
     */
    public final void showInfoDialog() {
        final View inflate = LayoutInflater.from(this).inflate(R.layout.field_info_layout, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        // Both casts require okBtn and cancelBtn in field_info_layout to be MaterialButtons.
        final MaterialButton materialButton2 = (MaterialButton)inflate.findViewById(R.id.okBtn);
        final MaterialButton materialButton = (MaterialButton)inflate.findViewById(R.id.cancelBtn);
        final ActionClickListener actionClickListener;
        actionClickListener = new ActionClickListener(this, 4);
        materialButton2.setOnClickListener((View.OnClickListener)actionClickListener);
        final ActionClickListener actionClickListener2;
        actionClickListener2 = new ActionClickListener(this, 3);
        materialButton.setOnClickListener((View.OnClickListener)actionClickListener2);
        builder.show();
    }
}
