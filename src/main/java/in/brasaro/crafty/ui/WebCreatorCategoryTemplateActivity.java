/*
 * Lists the templates of one category as image cards. onCreate reads title, an optional date and
 * cid from the launching intent, then logs a screen view. It queues a cached TaskRequest for that
 * cid against the URL from CraftyApiClient, with SwitchingCallback(8) on success and
 * InsetsListener(19) on error. addTemplateCard turns one template JSON object into a fading-in
 * card appended to the item container, and openCreator launches WebCreatorActivity with a
 * template's settings. Remote config is fetched on every resume and the request queue is stopped
 * on destroy.
 */
package in.brasaro.crafty.ui;

import com.android.volley.RequestQueue;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;


import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.Glide;
import unnamed.AppContext;
import unnamed.ClickDispatchListener;
import unnamed.CraftyApiClient;
import unnamed.CraftyDatabaseHelper;
import unnamed.InsetsListener;
import unnamed.NavClickListener;
import unnamed.PreferenceStore;
import com.android.volley.DefaultRetryPolicy;
import unnamed.SwitchingCallback;
import unnamed.TaskRequest;
import unnamed.ValueHolder2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import com.android.volley.toolbox.Volley;
import kotlin.jvm.internal.Intrinsics;

/**
 * analyticsManager, requestQueue, prefs and the views are assigned in onCreate, and each use is
 * guarded by a null check that throws Kotlin's uninitialized-property exception under the name
 * written in that check.
 */
public final class WebCreatorCategoryTemplateActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public PreferenceStore prefs;
    public ValueHolder2 analyticsManager;
    public LinearLayout itemContainer;
    public MaterialToolbar toolbar;
    public RequestQueue requestQueue;
    public String pendingTitle = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
            setContentView(2131492945);
            View viewFindViewById = findViewById(android.R.id.content);
            InsetsListener insetsListener = new InsetsListener(18);
            ViewCompat.setOnApplyWindowInsetsListener(viewFindViewById, insetsListener);
            getSharedPreferences("in.brasaro.crafty", 0);
            new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
            AppContext.init(this);
            new OkHttpClient();
            this.analyticsManager = ValueHolder2.Companion.getInstance(this);
            this.requestQueue = Volley.newRequestQueue(this);
            this.prefs = new PreferenceStore(this, 0);
            this.itemContainer = (LinearLayout) findViewById(2131296566);
            this.toolbar = (MaterialToolbar) findViewById(2131296567);
            ValueHolder2 valueHolder2 = this.analyticsManager;
            if (valueHolder2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                throw null;
            }
            valueHolder2.logScreenView("WebCreatorCategoryTemplateActivity", "WebCreatorCategoryTemplateActivity");
            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            intent.getData();
            // With no extras at all, no title is set and no request is queued, so the list stays
            // empty and only back navigation is wired.
            if (extras != null) {
                // String.valueOf turns a missing title into the text "null", which then appears as
                // the toolbar title; cid is handled the same way below.
                String string = String.valueOf(intent.getStringExtra("title"));
                Toolbar toolbar = this.toolbar;
                if (toolbar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topAppBar");
                    throw null;
                }
                toolbar.setTitle(string);
                // The subtitle is set only when a date extra exists, so a screen opened without
                // one keeps the layout's subtitle.
                if (intent.hasExtra("date")) {
                    Toolbar toolbar2 = this.toolbar;
                    if (toolbar2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("topAppBar");
                        throw null;
                    }
                    toolbar2.setSubtitle(intent.getStringExtra("date"));
                }
                String string2 = String.valueOf(intent.getStringExtra("cid"));
                PreferenceStore preferenceStore = this.prefs;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ls");
                    throw null;
                }
                String userInfo = preferenceStore.preferences.getString("appUserInfo", "");
                // The parsed object is discarded. Without a stored user the screen still opens,
                // and the request below fails on its missing login headers.
                try {
                    new JSONObject(userInfo != null ? userInfo : "");
                } catch (JSONException e) {
                    Log.e("CRAFTY", e.toString());
                }
                String apiUrl = new CraftyApiClient(this, 3).getApiUrl();
                SwitchingCallback switchingCallback = new SwitchingCallback(this, 8);
                InsetsListener errorListener = new InsetsListener(19);
                TaskRequest taskRequest = new TaskRequest(string2, this, apiUrl, switchingCallback, errorListener, 6);
                // Volley starts at a 10000 ms timeout and allows 3 retries; with multiplier 1.0
                // each retry adds the current timeout, giving 10 s, 20 s, 40 s and 80 s across the
                // four attempts.
                DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 3, 1.0f);
                // Caching lets Volley answer a repeat of the same request from its cache.
                taskRequest.setShouldCache(true);
                RequestQueue requestQueue = this.requestQueue;
                if (requestQueue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
                    throw null;
                }
                // The policy is set before add, because the queue may start the request as soon as
                // it is added.
                taskRequest.setRetryPolicy(retryPolicy);
                requestQueue.add(taskRequest);
            }
            Toolbar toolbar3 = this.toolbar;
            if (toolbar3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topAppBar");
                throw null;
            }
            // Back navigation is wired whether or not extras were present, via
            // NavClickListener(14).
            toolbar3.setNavigationOnClickListener(new NavClickListener(this, 14));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The remote config is fetched again on every resume, not only on first creation.
        new CraftyApiClient(this, 3).fetchRemoteConfig();
    }

    @Override
    public void onDestroy() {
        // requestQueue is null if onCreate threw before the queue was created; stop() halts the
        // queue's dispatcher threads when the screen is destroyed.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Needs string keys bg and free in the template object; a missing key throws JSONException,
     * which leaves the method through rethrow before the card is added.
     */
    public final void addTemplateCard(JSONObject jSONObject2) {
        try {
            MaterialCardView materialCardView = new MaterialCardView(this, null);
            ImageView imageView = new ImageView(this);
            // Image and card are MATCH_PARENT wide and WRAP_CONTENT high; the card's margins are 8
            // px at the sides and 16 px top and bottom.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
            layoutParams2.setMargins(8, 16, 8, 16);
            imageView.setLayoutParams(layoutParams);
            // Glide loads the bg URL asynchronously, so the card is added at once and the image
            // appears later.
            Glide.with(this).load(jSONObject2.getString("bg")).into(imageView);
            materialCardView.setLayoutParams(layoutParams2);
            materialCardView.setCardBackgroundColor(getResources().getColor(2131100699));
            materialCardView.setClickable(true);
            // areEqual is null-safe; only a free value of exactly "0" gets the 4 px stroke, while
            // "1" or any other text leaves the card without one.
            if (Intrinsics.areEqual(jSONObject2.getString("free"), "0")) {
                materialCardView.setStrokeColor(materialCardView.getResources().getColor(2131099710));
                materialCardView.setStrokeWidth(4);
            }
            materialCardView.setElevation(0.0f);
            materialCardView.setRadius(32.0f);
            // Each new card starts fully transparent and fades to alpha 1 over 1000 ms;
            // setListener(null) clears any listener left on the view's animator.
            materialCardView.setAlpha(0.0f);
            materialCardView.setVisibility(0);
            materialCardView.animate().alpha(1.0f).setDuration(1000L).setListener(null);
            // A click hands ClickDispatchListener the code 16 with this activity and the card's
            // own JSON object.
            materialCardView.setOnClickListener(new ClickDispatchListener(16, this, jSONObject2));
            materialCardView.addView(imageView);
            LinearLayout linearLayout = this.itemContainer;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemHolder");
                throw null;
            }
            // Cards are appended in the order addTemplateCard is called.
            linearLayout.addView(materialCardView);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void openCreator(String str, String str2, String str3, String str4) {
        // The four arguments become the tid, ratio, showFrame and category extras, in that order.
        startActivity(new Intent(this, WebCreatorActivity.class).putExtra("tid", str).putExtra("ratio", str2).putExtra("showFrame", str3).putExtra("category", str4));
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
