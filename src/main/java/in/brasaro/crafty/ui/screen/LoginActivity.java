/*
 * Shows an email and password login form and sends an email login request when the screen is
 * opened with extras. onCreate lays the screen out edge to edge, calls finish(), and then still
 * builds the preference store, database helper and Volley queue and looks up the fields and
 * buttons. If the launching intent has any extras, it calls login with the "email" and "pass"
 * extras and autoLogin set to true. login shows a progress dialog, builds an EmailLoginRequest
 * against the URL from CraftyApiClient, and queues it. login needs the queue that onCreate
 * creates.
 */
package in.brasaro.crafty.ui.screen;

import com.android.volley.RequestQueue;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;


import unnamed.InsetsListener;
import unnamed.LoginButtonListener;
import unnamed.CraftyDatabaseHelper;
import unnamed.EmailLoginRequest;
import unnamed.ResponseCallback;
import unnamed.CraftyApiClient;
import unnamed.PreferenceStore;
import unnamed.ActionCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import com.android.volley.toolbox.StringRequest;
import androidx.core.view.WindowCompat;
import com.android.volley.toolbox.Volley;
import kotlin.jvm.internal.Intrinsics;

public final class LoginActivity extends AppCompatActivity {
   public static final int REQUEST_FLAG;
   public PreferenceStore prefs;
   /**
    * Set only in onCreate. login throws UninitializedPropertyAccessException while this is null,
    * so login must not run before onCreate.
    */
   public RequestQueue mRequestQueue;
   public TextInputEditText emailInput;
   public TextInputEditText passwordInput;
   public MaterialButton mLogin;
   public MaterialButton mRegister;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The window no longer fits content to the system bars, and the listener on the content root
      // receives the window insets.
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      this.setContentView(2131492917);
      View content = this.findViewById(16908290);
      InsetsListener insetsListener = new InsetsListener(27);
      ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);
      // The screen is closed right away; the remaining setup still runs.
      this.finish();
      this.prefs = new PreferenceStore(this, 0);
      // The helper is built for its constructor's effect only and is not kept.
      new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
      this.mRequestQueue = Volley.newRequestQueue(this);
      View emailView = this.findViewById(2131296883);
      this.emailInput = (TextInputEditText)emailView;
      View passwordView = this.findViewById(2131296885);
      this.passwordInput = (TextInputEditText)passwordView;
      View loginView = this.findViewById(2131296882);
      this.mLogin = (MaterialButton)loginView;
      View registerView = this.findViewById(2131296884);
      this.mRegister = (MaterialButton)registerView;
      Intent intent = this.getIntent();
      // Any extras at all start a login. String.valueOf turns a missing extra into the text
      // "null", so extras holding only "email" log in with the password "null".
      if (intent.getExtras() != null) {
         this.login(String.valueOf(intent.getStringExtra("email")), String.valueOf(intent.getStringExtra("pass")), true);
      }

      MaterialButton loginButton = this.mLogin;
      // Each else branch throws for a field that findViewById left null. The second argument of
      // each LoginButtonListener tells the two listeners apart.
      if (loginButton != null) {
         loginButton.setOnClickListener(new LoginButtonListener(this, 0));
         MaterialButton registerButton = this.mRegister;
         if (registerButton != null) {
            registerButton.setOnClickListener(new LoginButtonListener(this, 1));
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("mRegister");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mLogin");
         throw null;
      }
   }

   public final void login(String email, String password, boolean autoLogin) {
      // Inflated with no parent and handed whole to the dialog builder.
      View dialogView = LayoutInflater.from(this).inflate(2131492985, null);
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
      dialogBuilder.setView(dialogView);
      ((MaterialTextView)dialogView.findViewById(2131296638)).setText("Checking your login details");
      AlertDialog progressDialog = dialogBuilder.show();
      // A new client is created on every call and the base URL is read from it each time.
      String api = (new CraftyApiClient(this, 3)).getApiUrl();
      // The shown progress dialog goes to both the response and error callbacks, and the password
      // also goes to the response callback.
      ResponseCallback responseCallback = new ResponseCallback(progressDialog, this, password, 2);
      ActionCallback errorCallback = new ActionCallback(17, progressDialog, this);
      StringRequest request = new EmailLoginRequest(autoLogin, password, email, this, api, responseCallback, errorCallback);
      // With caching off, Volley neither stores the response nor serves it from the cache, so
      // every login goes to the network.
      request.setShouldCache(false);
      RequestQueue queue = this.mRequestQueue;
      if (queue != null) {
         queue.add(request);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
         throw null;
      }
   }

   static {
      REQUEST_FLAG = 0;
   }
}
