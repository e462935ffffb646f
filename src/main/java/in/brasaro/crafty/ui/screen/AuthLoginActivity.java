package in.brasaro.crafty.ui.screen;

import android.os.Bundle;
import android.view.View;

import java.util.WeakHashMap;

import unnamed.BaseActivity;
import unnamed.EdgeToEdgeHelper;
import unnamed.InsetsHelper;
import unnamed.Logger2;
import unnamed.ViewCompatHelper;

public final class AuthLoginActivity extends BaseActivity {
   public AuthLoginActivity() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdgeHelper.enable(this);
      this.setContentView(in.brasaro.crafty.R.layout.activity_auth_login2);
      View main = this.findViewById(android.R.id.content);
      Logger2 insetsListener = new Logger2(21);
      // loads the view helper before the insets listener is installed
      WeakHashMap tagMap = ViewCompatHelper.tagMap;
      InsetsHelper.setInsetsListener(main, insetsListener);
      this.finish();
   }
}
