/*
 * Signs a user in by Google account, by email and password, or by a "/login" deep link, and opens
 * registration and privacy actions. The constructor takes the FirebaseAuth instance and starts the
 * strings empty. onCreate resolves apiUrl from the cached remote config, builds the Google sign-in
 * client, binds views and click listeners, and posts the query of a "/login" link through a
 * LoginRequest. Results that come back with request code 5 are read as Google sign-in results, and
 * their ID token is turned into a Firebase credential. loginWithEmail sends a PasswordLoginRequest
 * to apiUrl. Both request paths need the apiUrl and mRequestQueue that onCreate sets.
 */
package in.brasaro.crafty.ui.screen;

import android.accounts.Account;
import com.android.volley.RequestQueue;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.AuthCredential;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContext;
import unnamed.InsetsListener;
import unnamed.CraftyDatabaseHelper;
import unnamed.LoginErrorListener;
import unnamed.LoginCallbacks;
import unnamed.ScreenClickListener;
import unnamed.LoginResponseListener;
import unnamed.LoginRequest;
import unnamed.PasswordLoginRequest;
import unnamed.ValueHolder2;
import unnamed.PreferenceStore;
import unnamed.ActionCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import com.android.volley.toolbox.StringRequest;
import androidx.core.view.WindowCompat;
import com.android.volley.toolbox.Volley;
import kotlin.jvm.internal.Intrinsics;

public final class LoginScreen extends AppCompatActivity {
   public static final int REQUEST_FLAG;
   public FirebaseAuth firebaseAuth;
   public GoogleSignInClient googleSignInClient;
   public MaterialButton mLoginBtn;
   public MaterialButton mGoogleBtn;
   public MaterialButton mRegisterBtn;
   public TextInputEditText emailInput;
   public TextInputEditText passwordInput;
   public MaterialCardView mPrivacyCard;
   public PreferenceStore prefs;
   /**
    * Points to the same PreferenceStore object as prefs, assigned in onCreate.
    */
   public PreferenceStore ls;
   public RequestQueue mRequestQueue;
   public ValueHolder2 analytics;
   public String pendingEmail;
   public String pendingPassword;
   /**
    * Stays empty until onCreate resolves it, and each request reads it when the request is built.
    */
   public String apiUrl;

   public LoginScreen() {
      // Taken here so the field is set before onCreate, which fetches the instance again.
      FirebaseAuth auth = FirebaseAuth.getInstance();
      this.firebaseAuth = auth;
      this.pendingEmail = "";
      this.pendingPassword = "";
      this.apiUrl = "";
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Any other request code is ignored once the superclass has seen it.
      if (requestCode == 5) {
         Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

         try {
            // getResult throws ApiException when sign-in failed, and the catch shows the exception
            // text in a toast.
            GoogleSignInAccount account = (GoogleSignInAccount)task.getResult(ApiException.class);
            // A null account falls through with no message and no sign-in.
            if (account != null) {
               String idToken = account.getIdToken();
               // The credential is built from the ID token alone, with no access token.
               AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
               this.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(new ActionCallback(18, this, account));
               // Returning here stops a successful result from reaching any later handling.
               return;
            }
         } catch (ApiException e) {
            Toast.makeText(this, e.toString(), 0).show();
         }
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Stays empty if the second config read below fails, and that empty value then becomes
      // apiUrl.
      String storedApiUrl = "";
      super.onCreate(savedInstanceState);
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      this.setContentView(2131492918);
      View content = this.findViewById(16908290);
      InsetsListener insetsListener = new InsetsListener(29);
      ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);
      this.prefs = new PreferenceStore(this, 0);
      // Both names now refer to one store, so a write through either is seen through the other.
      this.ls = this.prefs;
      new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
      this.analytics = ValueHolder2.sharedFactory.forContext(this);
      this.mRequestQueue = Volley.newRequestQueue(this);
      ValueHolder2 tracker = this.analytics;
      // Throws when the analytics holder was not obtained, and all remaining setup depends on
      // passing this check.
      if (tracker != null) {
         tracker.logScreen("LoginScreen", "LoginScreen");
         SharedPreferences sharedPreferences = this.getSharedPreferences("in.brasaro.crafty", 0);
         new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
         AppContext.init(this);
         new OkHttpClient();
         // The API base URL comes from the cached remote config, with a built-in fallback.
         String remoteApiUrl;
         try {
            String configData = sharedPreferences.getString("crafty_remote_config", "");
            // An empty or missing config, or one without "url" or "stableApiUrl", makes JSONObject
            // throw JSONException, which leaves the URL empty. For example,
            // {"url":{"stableApiUrl":"X"}} yields "X".
            remoteApiUrl = new JSONObject(configData == null ? "" : configData).getJSONObject("url").getString("stableApiUrl");
         } catch (JSONException e) {
            Log.e("CRAFTY", e.toString());
            remoteApiUrl = "";
         }

         // An empty result takes the built-in default. Otherwise the same preference is read and
         // parsed a second time, and that second result is used.
         if (remoteApiUrl.length() == 0) {
            this.apiUrl = "https://api.service.example/v1/";
         } else {
            SharedPreferences configPrefs = this.getSharedPreferences("in.brasaro.crafty", 0);
            new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
            AppContext.init(this);
            new OkHttpClient();
            try {
               String configData = configPrefs.getString("crafty_remote_config", "");
               String configuredUrl = new JSONObject(configData == null ? "" : configData).getJSONObject("url").getString("stableApiUrl");
               storedApiUrl = configuredUrl;
            } catch (JSONException e) {
               Log.e("CRAFTY", e.toString());
            }

            // If the second parse threw, this assigns the empty default, not the URL read first.
            this.apiUrl = storedApiUrl;
         }

         // Sign-in options: the defaults plus the email scope and an ID token for the server client id.
         GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
         new HashSet<>();
         new HashMap<>();
         String serverClientId = this.getString(2131886460);
         // requestIdToken is what makes account.getIdToken in onActivityResult return a token for
         // the Firebase credential. requestEmail adds the email scope.
         GoogleSignInOptions options = new GoogleSignInOptions.Builder(defaultOptions).requestIdToken(serverClientId).requestEmail().build();
         this.googleSignInClient = GoogleSignIn.getClient(this, options);
         FirebaseAuth auth = FirebaseAuth.getInstance();
         this.firebaseAuth = auth;
         this.getSharedPreferences("in.brasaro.crafty", 0);
         View loginView = this.findViewById(2131296882);
         this.mLoginBtn = (MaterialButton)loginView;
         View googleView = this.findViewById(2131296749);
         this.mGoogleBtn = (MaterialButton)googleView;
         View registerView = this.findViewById(2131297150);
         this.mRegisterBtn = (MaterialButton)registerView;
         View emailView = this.findViewById(2131296888);
         this.emailInput = (TextInputEditText)emailView;
         View passwordView = this.findViewById(2131296886);
         this.passwordInput = (TextInputEditText)passwordView;
         View privacyView = this.findViewById(2131297123);
         this.mPrivacyCard = (MaterialCardView)privacyView;
         Toolbar toolbar = (MaterialToolbar)this.findViewById(2131296887);
         // Intent data is present only when the screen is opened from a URI.
         Uri data = this.getIntent().getData();
         if (data != null) {
            // Deep link login: the query is sent to the login endpoint.
            if ("/login".equals(data.getPath()) && data.getQuery() != null) {
               Log.e("AUTH", "Login auth here");
               // A link without a query sends no request.
               String query = String.valueOf(data.getQuery());
               // The dialog is shown before the request is queued and is handed to both listeners.
               AlertDialog progressDialog = this.showProgressDialog();
               String api = this.apiUrl;
               LoginResponseListener responseListener = new LoginResponseListener(progressDialog, this, query, 0);
               LoginErrorListener errorListener = new LoginErrorListener(progressDialog, this, 1);
               // The raw query string is forwarded unchanged as the login payload.
               StringRequest request = new LoginRequest(query, this, api, responseListener, errorListener, 1);
               request.setShouldCache(false);
               RequestQueue queue = this.mRequestQueue;
               if (queue != null) {
                  queue.add(request);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
                  throw null;
               }
            }
         } else {
            Log.e("AUTH", "Null data");
         }

         MaterialButton googleButton = this.mGoogleBtn;
         // The checks run in order: the Google, login and register buttons, then the privacy card.
         // The first one that is null throws. Indexes 0 to 3 tell the ScreenClickListener
         // instances apart.
         if (googleButton != null) {
            googleButton.setOnClickListener(new ScreenClickListener(this, 0));
            MaterialButton loginButton = this.mLoginBtn;
            if (loginButton != null) {
               loginButton.setOnClickListener(new ScreenClickListener(this, 1));
               MaterialButton registerButton = this.mRegisterBtn;
               if (registerButton != null) {
                  registerButton.setOnClickListener(new ScreenClickListener(this, 2));
                  MaterialCardView privacyCard = this.mPrivacyCard;
                  if (privacyCard != null) {
                     privacyCard.setOnClickListener(new ScreenClickListener(this, 3));
                     // The toolbar is used with no null check, so the layout must contain it.
                     toolbar.setOnMenuItemClickListener(new LoginCallbacks(this, 3));
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("mPrivacyCard");
                     throw null;
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("mRegisterBtn");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("mLoginBtn");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("mGoogleBtn");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("analytics");
         throw null;
      }
   }

   /**
    * Unlike the deep-link path, this shows no progress dialog. The password also goes to the
    * response callback, and the request goes to whatever apiUrl holds at call time.
    */
   public final void loginWithEmail(String email, String password) {
      String api = this.apiUrl;
      ActionCallback responseCallback = new ActionCallback(19, this, password);
      LoginCallbacks errorCallback = new LoginCallbacks(this, 1);
      StringRequest request = new PasswordLoginRequest(email, password, this, api, responseCallback, errorCallback, 1);
      request.setShouldCache(false);
      RequestQueue queue = this.mRequestQueue;
      if (queue != null) {
         queue.add(request);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
         throw null;
      }
   }

   /**
    * Shows the "Checking your login details" dialog and returns it, so the caller can pass it to
    * request listeners.
    */
   public final AlertDialog showProgressDialog() {
      View dialogView = LayoutInflater.from(this).inflate(2131492985, null);
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
      dialogBuilder.setView(dialogView);
      ((MaterialTextView)dialogView.findViewById(2131296638)).setText("Checking your login details");
      return dialogBuilder.show();
   }

   static {
      REQUEST_FLAG = 0;
   }
}
