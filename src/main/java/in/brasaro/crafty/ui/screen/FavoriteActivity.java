/*
 * Shows the favorites screen. onCreate builds the edge-to-edge layout and gives the toolbar's
 * navigation icon a NavClickListener. Every onResume creates a new CraftyApiClient and calls
 * refresh, so refresh runs on first show and again each time the screen returns to the foreground.
 */
package in.brasaro.crafty.ui.screen;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;


import unnamed.CraftyApiClient;
import androidx.core.view.ViewCompat;
import unnamed.InsetsListener;
import unnamed.NavClickListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

public final class FavoriteActivity extends AppCompatActivity {
   public FavoriteActivity() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      this.setContentView(in.brasaro.crafty.R.layout.activity_favorite2);
      View scrollView = this.findViewById(android.R.id.content);
      InsetsListener insetsListener = new InsetsListener(5);
      // loads the view helper before the insets listener is installed
      ViewCompat.setOnApplyWindowInsetsListener(scrollView, insetsListener);
      MaterialToolbar toolbar = (MaterialToolbar)this.findViewById(2131296701);
      // The navigation click goes to NavClickListener with this activity and 5.
      toolbar.setNavigationOnClickListener(new NavClickListener(this, 5));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // A fresh client is created on each resume, and none is kept in a field between calls.
      CraftyApiClient apiClient = new CraftyApiClient(this, 3);
      apiClient.refresh();
   }
}
