package in.brasaro.crafty.ui.guest;

import android.os.Bundle;
import android.view.View;

import java.util.WeakHashMap;

import unnamed.BaseActivity;
import unnamed.EdgeToEdgeHelper;
import unnamed.InsetsHelper;
import unnamed.InsetsListener;
import unnamed.ViewCompatHelper;

public final class GuestActivity extends BaseActivity {
   public GuestActivity() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdgeHelper.enable(this);
      setContentView(in.brasaro.crafty.R.layout.activity_guest2);
      View main = findViewById(android.R.id.content);
      InsetsListener insetsListener = new InsetsListener(23);
      // loads the view helper before the insets listener is installed
      WeakHashMap tagMap = ViewCompatHelper.tagMap;
      InsetsHelper.setInsetsListener(main, insetsListener);
      this.finish();
   }
}
