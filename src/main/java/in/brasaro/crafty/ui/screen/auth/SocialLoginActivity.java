package in.brasaro.crafty.ui.screen.auth;

import android.accounts.Account;
import com.android.volley.RequestQueue;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import in.brasaro.crafty.R;

import unnamed.AppContext;
import unnamed.ApiResponseHandler;
import unnamed.AuthErrorListener;
import unnamed.CraftyDatabaseHelper;
import unnamed.GraphLogger;
import unnamed.PreferenceStore;
import unnamed.RequestBodyRequest;
import unnamed.ResponseCallback;
import unnamed.SignInCompleteListener;
import unnamed.SignupRequest;
import unnamed.SocialLoginClickListener;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import com.android.volley.toolbox.Volley;

/**
 * Login screen with Google, e-mail and guest buttons. Google results come back through
 * onActivityResult, and e-mail calls go through requestQueue.
 */
public final class SocialLoginActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public static final int FLAGS = 0;
    public PreferenceStore activityHelper;
    public FirebaseAuth auth;
    public GoogleSignInClient googleSignInClient;
    public MaterialButton emailButton;
    public MaterialButton googleButton;
    public RequestQueue requestQueue;
    public MaterialButton guestButton;
    public String pendingEmail;
    public String pendingPassword;

    /**
     * auth is taken here and fetched again in onCreate. The pending fields start as empty strings,
     * not null.
     */
    public SocialLoginActivity() {
        final FirebaseAuth instance;
        instance = FirebaseAuth.getInstance();
        this.auth = instance;
        this.pendingEmail = "";
        this.pendingPassword = "";
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != 5) {
            return;
        }
        final Task<GoogleSignInAccount> accountTask = GoogleSignIn.getSignedInAccountFromIntent(intent);
        try {
            // A failure of type SignInException comes out of getResult and is caught below. Any
            // other failure type is not caught here.
            final GoogleSignInAccount googleSignInAccount = ((GoogleSignInAccount)accountTask.getResult(ApiException.class));
            // A null account ends handling without any message.
            if (googleSignInAccount == null) {
                return;
            }
            final String idToken = googleSignInAccount.getIdToken();
            final AuthCredential googleTokenCredential;
            googleTokenCredential = GoogleAuthProvider.getCredential(idToken, null);
            final Task signInTask = this.auth.signInWithCredential(googleTokenCredential);
            final SignInCompleteListener signInCompleteListener;
            // The listener gets this activity and the account, so the outcome of the auth call is
            // handled there.
            signInCompleteListener = new SignInCompleteListener(29, this, googleSignInAccount);
            signInTask.addOnCompleteListener(signInCompleteListener);
        }
        catch (ApiException ex) {
            // On failure the exception text is shown in a toast and nothing else happens.
            final SocialLoginActivity socialLoginActivity = this;
            String string;
            string = ex.toString();
            Toast.makeText(socialLoginActivity, (CharSequence)string, 0).show();
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        this.setContentView(R.layout.activity_social_login);
        final View viewById = this.findViewById(16908290);
        final GraphLogger graphLogger;
        graphLogger = new GraphLogger(9);
        ViewCompat.setOnApplyWindowInsetsListener(viewById, graphLogger);
        // activityHelper and requestQueue are set here. The e-mail methods read requestQueue, so
        // they must not run before onCreate.
        this.activityHelper = new PreferenceStore(this, 0);
        final View viewById2 = this.findViewById(R.id.googleBtn);
        this.googleButton = (MaterialButton)viewById2;
        final View viewById3 = this.findViewById(R.id.emailBtn);
        this.emailButton = (MaterialButton)viewById3;
        final View viewById4 = this.findViewById(R.id.guestBtn);
        this.guestButton = (MaterialButton)viewById4;
        this.requestQueue = Volley.newRequestQueue(this);
        // Sign-in options: copy of the defaults with an ID token for the web client and the e-mail scope
        final GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        new HashSet<>();
        new HashMap<>();
        final String webClientId = this.getString(R.string.default_web_client_id);
        // The web client id resource must be non-empty. It must also match any server client id
        // already on the defaults, or checkArgument rejects it.
        final GoogleSignInOptions options = new GoogleSignInOptions.Builder(defaultOptions).requestIdToken(webClientId).requestEmail().build();
        final GoogleSignInClient googleSignInClient;
        // The client is built on every onCreate and kept in a field for later use.
        googleSignInClient = GoogleSignIn.getClient(this, options);
        this.googleSignInClient = googleSignInClient;
        final FirebaseAuth instance;
        instance = FirebaseAuth.getInstance();
        this.auth = instance;
        // The guard messages use mGoogleBtn-style names, not the field names used here.
        final MaterialButton googleButton = this.googleButton;
        if (googleButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGoogleBtn");
            throw null;
        }
        final SocialLoginClickListener socialLoginClickListener;
        // Listener indexes are 0 for Google, 1 for e-mail and 2 for guest.
        socialLoginClickListener = new SocialLoginClickListener(this, 0);
        googleButton.setOnClickListener((View.OnClickListener)socialLoginClickListener);
        final MaterialButton emailButton = this.emailButton;
        if (emailButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEmailBtn");
            throw null;
        }
        final SocialLoginClickListener socialLoginClickListener2;
        socialLoginClickListener2 = new SocialLoginClickListener(this, 1);
        emailButton.setOnClickListener((View.OnClickListener)socialLoginClickListener2);
        final MaterialButton guestButton = this.guestButton;
        if (guestButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGuestBtn");
            throw null;
        }
        final SocialLoginClickListener socialLoginClickListener3;
        socialLoginClickListener3 = new SocialLoginClickListener(this, 2);
        guestButton.setOnClickListener((View.OnClickListener)socialLoginClickListener3);
    }

    /**
     * Posts an e-mail and password sign-in to stableApiUrl from the stored remote config. It needs
     * requestQueue from onCreate; without it the guard at the end throws.
     */
    public final void signInWithEmail(final String email, final String password) {
        final SharedPreferences sharedPreferences = this.getSharedPreferences("in.brasaro.crafty", 0);
        new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
        AppContext.init(this);
        final OkHttpClient okHttpClient = new OkHttpClient();
        String apiUrl;
        // A missing or unparsable config, or a missing url object or stableApiUrl key, throws
        // JSONException. The error is logged under CRAFTY, apiUrl becomes empty, and the request
        // is still queued.
        try {
            final String remoteConfig = sharedPreferences.getString("crafty_remote_config", "");
            apiUrl = new JSONObject(remoteConfig == null ? "" : remoteConfig).getJSONObject("url").getString("stableApiUrl");
        }
        catch (JSONException ex) {
            Log.e("CRAFTY", ex.toString());
            apiUrl = "";
        }
        final SocialLoginActivity socialLoginActivity = this;
        // The password also goes to the response handler, so the success path has it.
        final ApiResponseHandler apiResponseHandler = new ApiResponseHandler(0, socialLoginActivity, password);
        final AuthErrorListener errorListener = new AuthErrorListener(socialLoginActivity, 0);
        final StringRequest requestBodyRequest;
        requestBodyRequest = new RequestBodyRequest(email, password, socialLoginActivity, apiUrl, apiResponseHandler, errorListener, 3);
        // Sign-in responses are not cached.
        requestBodyRequest.setShouldCache(false);
        final RequestQueue requestQueue = this.requestQueue;
        if (requestQueue != null) {
            requestQueue.add(requestBodyRequest);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
        throw null;
    }

    /**
     * Uses the same config lookup, empty-url fallback and requestQueue precondition as
     * signInWithEmail.
     */
    public final void signUpWithEmail(final String name, final String email, final String password) {
        final SharedPreferences sharedPreferences = this.getSharedPreferences("in.brasaro.crafty", 0);
        new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
        AppContext.init(this);
        final OkHttpClient okHttpClient = new OkHttpClient();
        String apiUrl;
        try {
            final String remoteConfig = sharedPreferences.getString("crafty_remote_config", "");
            apiUrl = new JSONObject(remoteConfig == null ? "" : remoteConfig).getJSONObject("url").getString("stableApiUrl");
        }
        catch (JSONException ex) {
            Log.e("CRAFTY", ex.toString());
            apiUrl = "";
        }
        final SocialLoginActivity socialLoginActivity = this;
        // The callback keeps the email and password along with this activity.
        final ResponseCallback responseCallback = new ResponseCallback(socialLoginActivity, email, password, 11);
        final AuthErrorListener errorListener = new AuthErrorListener(socialLoginActivity, 1);
        final StringRequest signupRequest;
        signupRequest = new SignupRequest(name, email, password, socialLoginActivity, apiUrl, responseCallback, errorListener, 3);
        // Unlike sign-in, the signup request is marked cacheable.
        signupRequest.setShouldCache(true);
        final RequestQueue requestQueue = this.requestQueue;
        if (requestQueue != null) {
            requestQueue.add(signupRequest);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
        throw null;
    }
}
