/*
 * Collects registration details and starts email verification with a dialog of four code fields.
 * onCreate lays the screen out edge to edge, builds the preferences, analytics holder and Volley
 * queue, and calls refresh() on a new CraftyApiClient. It then binds the fields, the buttons and
 * the privacy card to RegisterClickListener instances 1 to 3 and sets the toolbar as the action
 * bar. register() stores a new "user_oid", launches a FetchConfigTask with the email on the main
 * dispatcher, and at once shows the code dialog, whose submit button hands all four fields and the
 * dialog to OtpSubmitClickListener. showPrivacyDialog closes itself before passing a tap to
 * listener 5 or 0. Both menu paths send the home item to the superclass back handling.
 */
package in.brasaro.crafty.ui.screen;

import com.android.volley.RequestQueue;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;


import unnamed.OtpTextWatcher;
import unnamed.MapEntryGuard;
import unnamed.FetchConfigTask;
import unnamed.ValueHolder2;
import unnamed.CraftyApiClient;
import unnamed.PreferenceStore;
import unnamed.RegisterClickListener;
import unnamed.RegisterMenuItemListener;
import unnamed.OtpSubmitClickListener;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.core.view.WindowCompat;
import com.android.volley.toolbox.Volley;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class RegisterScreen extends AppCompatActivity {
   public static final int REQUEST_FLAG;
   public MaterialButton mLoginBtn;
   public MaterialButton mRegisterBtn;
   public TextInputEditText mEmailInput;
   public TextInputEditText mPasswordInput;
   public TextInputEditText mConfirmPasswordInput;
   public TextInputEditText mNameInput;
   // RegisterClickListener asks for first and last name: the name field is the first name.
   public TextInputEditText mFirstNameInput;
   /**
    * Looked up through the generated R id rather than a literal number.
    */
   public TextInputEditText mLastNameInput;
   public MaterialCardView mPrivacyCard;
   public PreferenceStore prefs;
   public RequestQueue mRequestQueue;
   public ValueHolder2 analytics;

   // Toolbar menu handling: home goes back, the other known items are consumed.
   public static boolean handleMenuItem(RegisterScreen screen, MenuItem item) {
      switch (item.getItemId()) {
         case android.R.id.home:
            screen.callSuperOnBackPressed();
            return true;
         case 2131296981:
         case 2131296983:
         case 2131296984:
            return true;
         default:
            return false;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      this.setContentView(2131492927);
      View content = this.findViewById(16908290);
      // The guard object, built with 21, acts as the insets listener for the content root.
      MapEntryGuard insetsListener = new MapEntryGuard(21);
      ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);
      this.prefs = new PreferenceStore(this, 0);
      this.analytics = ValueHolder2.sharedFactory.forContext(this);
      this.mRequestQueue = Volley.newRequestQueue(this);
      ValueHolder2 tracker = this.analytics;
      if (tracker != null) {
         tracker.logScreen("RegisterScreen", "RegisterScreen");
         // A throwaway client is created and refresh() is called on it; the client is not kept.
         new CraftyApiClient(this, 3).refresh();
         this.getSharedPreferences("in.brasaro.crafty", 0);
         this.mLoginBtn = (MaterialButton)this.findViewById(2131296882);
         this.mRegisterBtn = (MaterialButton)this.findViewById(2131297150);
         this.mEmailInput = (TextInputEditText)this.findViewById(2131297155);
         this.mPasswordInput = (TextInputEditText)this.findViewById(2131297153);
         this.mConfirmPasswordInput = (TextInputEditText)this.findViewById(2131297151);
         this.mNameInput = (TextInputEditText)this.findViewById(2131297152);
         this.mFirstNameInput = this.mNameInput;
         this.mLastNameInput = (TextInputEditText)this.findViewById(in.brasaro.crafty.R.id.register_last_name_input);
         this.mPrivacyCard = (MaterialCardView)this.findViewById(2131297123);
         Toolbar toolbar = (MaterialToolbar)this.findViewById(2131297154);
         // Making the toolbar the action bar is what lets the up arrow appear and reach
         // onOptionsItemSelected.
         this.setSupportActionBar(toolbar);
         ActionBar actionBar = this.getSupportActionBar();
         if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
         }

         MaterialButton button = this.mLoginBtn;
         // Each button is checked before its listener is set, and the first null one throws.
         // Indexes 1 to 3 tell the RegisterClickListener instances apart.
         if (button != null) {
            button.setOnClickListener(new RegisterClickListener(this, 1));
            button = this.mRegisterBtn;
            if (button != null) {
               button.setOnClickListener(new RegisterClickListener(this, 2));
               MaterialCardView privacyCard = this.mPrivacyCard;
               if (privacyCard != null) {
                  privacyCard.setOnClickListener(new RegisterClickListener(this, 3));
                  toolbar.setOnMenuItemClickListener(new RegisterMenuItemListener(this));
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
         Intrinsics.throwUninitializedPropertyAccessException("analytics");
         throw null;
      }
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // This id goes straight to the superclass back handling, and every other item falls to the
      // default handling.
      if (item.getItemId() == 16908332) {
         super.onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   public final void showPrivacyDialog() {
      View dialogView = LayoutInflater.from(this).inflate(2131492999, null);
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
      dialogBuilder.setView(dialogView);
      MaterialButton next = (MaterialButton)dialogView.findViewById(2131296400);
      MaterialButton cancel = (MaterialButton)dialogView.findViewById(2131296401);
      AlertDialog dialog = dialogBuilder.show();
      RegisterClickListener onCancel = new RegisterClickListener(this, 5);
      RegisterClickListener onNext = new RegisterClickListener(this, 0);
      // Each button closes the dialog first and then passes the same view to its listener.
      cancel.setOnClickListener(v -> { dialog.dismiss(); onCancel.onClick(v); });
      next.setOnClickListener(v -> { dialog.dismiss(); onNext.onClick(v); });
   }

   public final void register() {
      // A new client is created for each registration, and its helper is cast to PreferenceStore
      // to write the id.
      CraftyApiClient api = new CraftyApiClient(this, 3);
      TextInputEditText emailField = this.mEmailInput;
      if (emailField == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mEmailInput");
         throw null;
      }

      String email = String.valueOf(emailField.getText());
      ((PreferenceStore)api.helper).putString("user_oid", CraftyApiClient.generateRequestId());
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
      FetchConfigTask task = new FetchConfigTask(api, email, null, 1);
      // Launched in GlobalScope, so the task is not tied to this activity's lifecycle. The code
      // dialog below is shown without waiting for the task to finish.
      BuildersKt.launch(GlobalScope.INSTANCE, mainDispatcher, CoroutineStart.DEFAULT, task);
      View dialogView = LayoutInflater.from(this).inflate(2131493000, null);
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
      dialogBuilder.setView(dialogView);
      MaterialButton submit = (MaterialButton)dialogView.findViewById(2131296266);
      MaterialButton cancel = (MaterialButton)dialogView.findViewById(2131296401);
      TextInputEditText first = (TextInputEditText)dialogView.findViewById(2131296415);
      TextInputEditText second = (TextInputEditText)dialogView.findViewById(2131296416);
      TextInputEditText third = (TextInputEditText)dialogView.findViewById(2131296417);
      TextInputEditText fourth = (TextInputEditText)dialogView.findViewById(2131296418);
      // The first three code fields get an OtpTextWatcher with their position, and the fourth gets
      // none.
      first.addTextChangedListener(new OtpTextWatcher(first, 0));
      second.addTextChangedListener(new OtpTextWatcher(second, 1));
      third.addTextChangedListener(new OtpTextWatcher(third, 2));
      AlertDialog dialog = dialogBuilder.show();
      // The cancel listener receives only the activity, not the dialog.
      cancel.setOnClickListener(new RegisterClickListener(this, 4));
      submit.setOnClickListener(new OtpSubmitClickListener(first, second, third, fourth, this, dialogView, dialog, 0));
   }

   /**
    * Gives the static handleMenuItem a way to reach AppCompatActivity's onBackPressed, which a
    * static method cannot call through super.
    */
   private void callSuperOnBackPressed() {
      super.onBackPressed();
   }

   static {
      REQUEST_FLAG = 0;
   }
}
