/*
 * Builds an edge-to-edge screen from the activity_guest2 layout and installs an InsetsListener on
 * the root content view. It then calls finish inside onCreate, so the activity closes as soon as
 * its first creation pass ends.
 */
package in.brasaro.crafty.ui.guest;

import android.os.Bundle;
import android.view.View;


import unnamed.InsetsListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

public final class GuestActivity extends AppCompatActivity {
   public GuestActivity() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Turning off decor fitting lets content draw behind the system bars, which is why an insets
      // listener is attached below.
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      setContentView(in.brasaro.crafty.R.layout.activity_guest2);
      View main = findViewById(android.R.id.content);
      InsetsListener insetsListener = new InsetsListener(23);
      // loads the view helper before the insets listener is installed
      ViewCompat.setOnApplyWindowInsetsListener(main, insetsListener);
      this.finish();
   }
}
