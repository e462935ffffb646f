/*
 * Sets up an edge-to-edge screen from activity_auth_register2 with a Logger2 insets listener on
 * the content view. It then finishes at the end of onCreate, so the screen closes right after
 * creation.
 */
package in.brasaro.crafty.ui.screen;

import android.os.Bundle;
import android.view.View;


import unnamed.Logger2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

public final class AuthRegisterActivity extends AppCompatActivity {
   public AuthRegisterActivity() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      this.setContentView(in.brasaro.crafty.R.layout.activity_auth_register2);
      View main = this.findViewById(android.R.id.content);
      // Logger2 is passed where ViewCompat expects an OnApplyWindowInsetsListener, so it
      // implements that interface; 22 is its only argument.
      Logger2 insetsListener = new Logger2(22);
      // loads the view helper before the insets listener is installed
      ViewCompat.setOnApplyWindowInsetsListener(main, insetsListener);
      this.finish();
   }
}
