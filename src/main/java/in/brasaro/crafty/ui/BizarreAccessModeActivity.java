/*
 * Shows a disable-ads switch, a coin total and four clickable controls, and wires each control to
 * a listener built with this activity and an index. onCreate sets up edge-to-edge drawing,
 * inflates the layout and installs an insets handler. It then uses a PreferenceStore to set the
 * switch state and reads totalCoins from the app's named private preferences file for the coin
 * text. The switch gets a ModeCheckListener, and the support, coin, category and template controls
 * get ModeClickListener with indices 0 to 3.
 */
package in.brasaro.crafty.ui;

import android.content.Context;
import android.os.Bundle;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import in.brasaro.crafty.R;
import unnamed.InsetsHandler;
import unnamed.ModeCheckListener;
import unnamed.ModeClickListener;
import unnamed.PreferenceStore;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

public final class BizarreAccessModeActivity extends AppCompatActivity {

   /**
    * Passed as the second argument when the PreferenceStore is built.
    */
   public static final int DEFAULT_FLAG = 0;
   public PreferenceStore prefs;
   public SwitchMaterial disableAdsSwitch;
   public TextInputEditText coinText;
   public MaterialCardView coinButton, categoryButton, templateButton;
   public MaterialButton supportButton;
   public TextInputEditText firstInput, secondInput;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Stops the window from fitting content inside the system bars, which leaves inset handling
      // to the listener set just after the layout is inflated.
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);

      setContentView(R.layout.activity_bizarre_access_mode);
      // Set after setContentView, so the content view found here already holds the inflated
      // layout.
      ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new InsetsHandler(24));

      // The screen closes right away; the remaining setup still runs.
      if (true)
         finish();

      prefs = new PreferenceStore(this, DEFAULT_FLAG);

      disableAdsSwitch = findViewById(R.id.disable_ads_switch);
      supportButton = findViewById(R.id.support_button);
      categoryButton = findViewById(R.id.category_button);
      templateButton = findViewById(R.id.template_button);
      coinButton = findViewById(R.id.coin_button);
      firstInput = findViewById(R.id.first_input);
      secondInput = findViewById(R.id.second_input);
      coinText = findViewById(R.id.coin_text);

      // The switch starts from the stored isDisableAdsEnabled flag, which is false when absent;
      // the check listener is attached only afterwards, so setting this initial state does not
      // trigger it.
      disableAdsSwitch.setChecked(prefs.preferences.getBoolean("isDisableAdsEnabled", false));
      disableAdsSwitch.setOnCheckedChangeListener(new ModeCheckListener(this, 0));

      // The coin count comes from the app's named private preferences file rather than from prefs,
      // and it shows 0 when totalCoins was never stored.
      coinText.setText(String.valueOf(getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE).getInt("totalCoins", 0)));

      // All four click listeners get the same activity and differ only by the index, 0 to 3.
      supportButton.setOnClickListener(new ModeClickListener(this, 0));
      coinButton.setOnClickListener(new ModeClickListener(this, 1));
      categoryButton.setOnClickListener(new ModeClickListener(this, 2));
      templateButton.setOnClickListener(new ModeClickListener(this, 3));

   }

}
