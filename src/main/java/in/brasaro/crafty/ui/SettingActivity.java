/*
 * Settings screen that shows the user's ID and plan from stored JSON and binds cards to external
 * links. onCreate runs all its setup inside a catch that rethrows through sneakyThrow, so checked
 * JSON errors pass out unchanged without a throws clause. The ID is read from appUserInfo in the
 * app's named private preferences file and the plan from appUserInfo in prefs.preferences. Both
 * are parsed with the JSONObject constructor, which throws on an empty string, so a missing value
 * stops the activity. onResume calls refresh on a new CraftyApiClient on every resume.
 */
package in.brasaro.crafty.ui;

import com.android.volley.RequestQueue;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import in.brasaro.crafty.R;
import unnamed.AppContext;
import unnamed.CraftyDatabaseHelper;
import unnamed.ClickDispatchListener;
import unnamed.CraftyApiClient;
import unnamed.InsetsListener;
import unnamed.JsonBuilder;
import unnamed.LinkClickListener;
import unnamed.PreferenceStore;
import unnamed.SettingActionListener;
import kotlin.text.StringsKt;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

public final class SettingActivity extends AppCompatActivity {

   public PreferenceStore prefs;
   public final static int DEFAULT_VALUE = 0;
   public final static int DEFAULT_FLAG = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      try {
         super.onCreate(savedInstanceState);
         WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);

         setContentView(R.layout.activity_setting);
         ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new InsetsListener(7));

         prefs = new PreferenceStore(this, 0);
         MaterialTextView idText = findViewById(R.id.id_text);
         MaterialTextView planText = findViewById(R.id.plan_text);
         ExtendedFloatingActionButton renewButton = findViewById(R.id.renew_fab);

         final SharedPreferences sharedPreferences = getSharedPreferences("in.brasaro.crafty",
                 Context.MODE_PRIVATE);
         final CraftyDatabaseHelper database = new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
         final RequestQueue requestQueue = AppContext.init(this);
         final OkHttpClient httpClient = new OkHttpClient();

         final String userInfo = sharedPreferences.getString("appUserInfo", "");
         final JSONObject appUserInfo = new JSONObject(userInfo == null ? "" : userInfo);
         // getString throws JSONException when user_id is absent, which ends onCreate through the
         // outer catch.
         idText.setText("CRAFTY ID: ".concat(appUserInfo.getString("user_id")));

         final String planInfo = prefs.preferences.getString("appUserInfo", "");
         String text = JsonBuilder.concat(new JSONObject(planInfo == null ? "" : planInfo)
                 .getString("plan_name"), " Plan");

         // StringsKt.capitalize uppercases only the first character, using the default locale, so
         // a lowercase plan name such as basic Plan shows as Basic Plan.
         planText.setText(StringsKt.capitalize(text, Locale.getDefault()));
         // planText and renewButton share SettingActionListener and differ only by the index, 0
         // and 1; idText's listener also receives the text view itself.
         planText.setOnClickListener(new SettingActionListener(this, 0));
         idText.setOnClickListener(new ClickDispatchListener(7, this, idText));
         renewButton.setOnClickListener(new SettingActionListener(this, 1));

         // circleCrop crops each logo into a circle before it is shown in its ImageView.
         Glide.with(this).load(R.drawable.facebook)
                 .circleCrop().into((android.widget.ImageView) findViewById(R.id.logo_facebook));
         Glide.with(this).load(R.drawable.instagram)
                 .circleCrop().into((android.widget.ImageView) findViewById(R.id.logo_instagram));

         // Each card gets a LinkClickListener holding its URL, its label and the value 3.
         bindLinkCard(R.id.play_store_btn,
                 "https://play.google.com/store/apps/details?id=in.brasaro.crafty&hl=en_IN&gl=US",
                 "Rate us");

         bindLinkCard(R.id.expense_lite_btn,
                 "https://play.google.com/store/apps/details?id=in.brasaro.expenselite",
                 "Expense Lite On Play Store");

         bindLinkCard(R.id.planck_studio_btn,
                 "https://acme.example", "Acme Apps");

         // The last two URLs come from string resources rather than literals.
         bindLinkCard(R.id.request_delete_btn,
                 getString(R.string.url_delete_request), "Crafty Delete Request");

         bindLinkCard(R.id.privacy_policy_btn, getString(R.string.url_privacy_policy),
                 "Crafty Privacy Policy");
      } catch (Throwable thrown) {
         // sneakyThrow always throws on its own; the throw keyword here only lets Java treat this
         // path as ending.
         throw sneakyThrow(thrown);
      }
   }

   @Override
    public final void onResume() {
      super.onResume();
      // Runs on every resume, including the first one right after onCreate.
      new CraftyApiClient(this, 3).refresh();
    }

   /**
    * The viewId must exist in activity_setting; otherwise findViewById returns null and
    * setOnClickListener throws NullPointerException.
    */
   public final void bindLinkCard(int viewId, String url, String label) {
      MaterialCardView card = findViewById(viewId);
      card.setOnClickListener(new LinkClickListener(this, url, label, 3));
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased at run time, so the cast checks nothing and the original throwable propagates
      // as it is.
      throw (T) thrown;
   }
}
