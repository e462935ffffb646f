/*
 * Shows a screen with a subscription button and a help text view, each wired to its own
 * ButtonClickListener that gets a different int argument. sendSupportEmail opens a chooser for a
 * mailto link whose body carries the given error text.
 */
package in.brasaro.crafty.ui.screen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;


import unnamed.ButtonClickListener;
import unnamed.Logger2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

public final class AdBlockerActivity extends AppCompatActivity {
   /**
    * Both view fields are assigned in onCreate after setContentView, and the click listeners are
    * attached only after both lookups.
    */
   public MaterialButton subscriptionButton;
   public MaterialTextView helpButton;

   public AdBlockerActivity() {
   }

   /**
    * Only the error text is URI-encoded before being appended after body=, so spaces and line
    * breaks in it survive the parse below.
    */
   public static void sendSupportEmail(AdBlockerActivity activity, String error) {
      String uri = "mailto:support@mail.example?subject=Support Request&body=".concat(Uri.encode(error));
      Uri uriParse = Uri.parse(uri);
      Intent intent = new Intent("android.intent.action.VIEW", uriParse);
      String title = "Send Report";
      // createChooser shows the "Send Report" picker instead of opening a default mail app
      // directly.
      Intent startIntent = Intent.createChooser(intent, title);
      activity.startActivity(startIntent);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      this.setContentView(in.brasaro.crafty.R.layout.activity_ad_blocker2);
      View main = this.findViewById(android.R.id.content);
      Logger2 insetsListener = new Logger2(2);
      // loads the view helper before the insets listener is installed
      ViewCompat.setOnApplyWindowInsetsListener(main, insetsListener);
      View subscriptionButton = this.findViewById(in.brasaro.crafty.R.id.mSubscriptionBtn);
      this.subscriptionButton = (MaterialButton)subscriptionButton;
      View helpButton = this.findViewById(in.brasaro.crafty.R.id.mHelpBtn);
      this.helpButton = (MaterialTextView)helpButton;
      // The subscription button gets ButtonClickListener with 0 and the help text with 1; both
      // receive this activity.
      this.subscriptionButton.setOnClickListener(new ButtonClickListener(this, 0));
      this.helpButton.setOnClickListener(new ButtonClickListener(this, 1));
   }
}
