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
import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.ApiRequest;
import unnamed.CoroutineContextHolder;
import unnamed.CraftyApiClient;
import unnamed.DefaultDispatchers;
import unnamed.DialogParams;
import unnamed.FetchConfigTask;
import unnamed.InsetsListener;
import unnamed.LateinitGuard;
import unnamed.OtpSubmitClickListener;
import unnamed.OtpTextWatcher;
import unnamed.PlainStringRequest;
import unnamed.PreferenceStore;
import unnamed.SignupErrorListener;
import unnamed.UiDispatcher;
import unnamed.ViewCompatHelper;
import unnamed.ViewInsetsHelper;
import androidx.appcompat.app.AppCompatActivity;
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

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        this.setContentView(R.layout.activity_user_info_auth);
        final View viewById = this.findViewById(16908290);
        final InsetsListener insetsHandler;
        insetsHandler = new InsetsListener(9);
        final WeakHashMap viewMap = ViewCompatHelper.viewMap;
        ViewInsetsHelper.setOnApplyWindowInsetsListener(viewById, insetsHandler);
        // finish() returns immediately, so everything below still runs in this call.
        this.finish();
        this.activityHelper = new PreferenceStore(this, 0);
        // requestQueue is assigned here, before the lookup below is queued on it.
        this.requestQueue = Volley.newRequestQueue(this);
        new CraftyApiClient(this, 3).initialize();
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
        final SignupErrorListener signupErrorListener;
        signupErrorListener = new SignupErrorListener(this);
        final InsetsListener insetsListener;
        insetsListener = new InsetsListener(10);
        final ApiRequest stringRequest;
        // This lookup is sent on every onCreate with caching off. Its response and errors go to
        // the two listeners built just above.
        final String ipInfoUrl = "https://api.ipregistry.co/?key=YOUR_IPREGISTRY_API_KEY&pretty=true&fields=ip,carrier,connection,location.country.calling_code,user_agent,security";
        stringRequest = new PlainStringRequest(0, ipInfoUrl, signupErrorListener, insetsListener);
        stringRequest.shouldCache = false;
        final RequestQueue requestQueue = this.requestQueue;
        if (requestQueue != null) {
            requestQueue.add(stringRequest);
            // The buttons are wired only after the lookup is queued. A null queue throws before
            // any listener is set.
            final MaterialButton nextButton = this.nextButton;
            if (nextButton == null) {
                LateinitGuard.throwUninitialized("nextBtn");
                throw null;
            }
            final ActionClickListener actionClickListener;
            // ActionClickListener indexes on this screen: 0 next, 1 login, 2 OTP cancel, 3 info
            // cancel, 4 info OK.
            actionClickListener = new ActionClickListener(this, 0);
            nextButton.setOnClickListener((View.OnClickListener)actionClickListener);
            final MaterialButton loginButton = this.loginButton;
            if (loginButton == null) {
                LateinitGuard.throwUninitialized("loginBtn");
                throw null;
            }
            final ActionClickListener actionClickListener2;
            actionClickListener2 = new ActionClickListener(this, 1);
            loginButton.setOnClickListener((View.OnClickListener)actionClickListener2);
            return;
        }
        LateinitGuard.throwUninitialized("mRequestQueue");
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
            ((PreferenceStore)craftyApiClient.store).putString("user_oid", CraftyApiClient.generateOid());
            final DefaultDispatchers defaultDispatcher = Dispatchers.getDefault();
            final UiDispatcher mainDispatcher = Dispatchers.getMain();
            final FetchConfigTask fetchConfigTask = new FetchConfigTask(craftyApiClient, email, null, 1);
            BuildersKt.launch(CoroutineContextHolder.instance, mainDispatcher, CoroutineStart.DEFAULT, fetchConfigTask);
            final View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_otp_verification_layout, null);
            final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
            final DialogParams params = (DialogParams)alertDialogBuilder.params;
            params.view = inflate;
            params.view = inflate;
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
            final AlertDialog2 dialog = alertDialogBuilder.show();
            final ActionClickListener actionClickListener;
            actionClickListener = new ActionClickListener(this, 2);
            materialButton2.setOnClickListener((View.OnClickListener)actionClickListener);
            final OtpSubmitClickListener otpSubmitClickListener;
            otpSubmitClickListener = new OtpSubmitClickListener(textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, this, inflate, dialog, 1);
            materialButton.setOnClickListener((View.OnClickListener)otpSubmitClickListener);
            return;
        }
        LateinitGuard.throwUninitialized("mEmailInput");
        throw null;
    }

    /**
     * Info dialog with OK and cancel buttons. The dialog returned by show() is not kept here.
     */
    public final void showInfoDialog() {
        final View inflate = LayoutInflater.from(this).inflate(R.layout.field_info_layout, null);
        final AlertDialogBuilder builder = new AlertDialogBuilder(this);
        final DialogParams params = (DialogParams)builder.params;
        params.view = inflate;
        params.view = inflate;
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
