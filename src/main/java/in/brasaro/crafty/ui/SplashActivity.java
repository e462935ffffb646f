/*
 * Routes app start from a splash screen. Without a Wi-Fi, cellular or Ethernet transport, it opens
 * UnderMaintenanceActivity with a no-connection message and finishes. Otherwise it builds a Volley
 * queue, a PreferenceStore and the view fields, then launches SplashStartup coroutines in
 * GlobalScope on the main dispatcher. Jobs with arguments 4 and 5 always start, 0 starts when the
 * isUserLogin flag is set, and 6 starts unless the isUserBanned flag is set. A banned user is sent
 * to UnderMaintenanceActivity with the user_id from the stored appUserInfo JSON. Afterwards a
 * SplashFallback is posted for two seconds later and the label gets a long-press listener.
 */
package in.brasaro.crafty.ui;

import com.android.volley.RequestQueue;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

import in.brasaro.crafty.ui.screen.UnderMaintenanceActivity;


import okhttp3.OkHttpClient;

import org.json.JSONObject;

import unnamed.AppContext;
import unnamed.CraftyDatabaseHelper;
import unnamed.GraphLogger;
import unnamed.PreferenceStore;
import unnamed.SplashFallback;
import unnamed.SplashLongClickListener;
import unnamed.SplashStartup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import com.android.volley.toolbox.Volley;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The fields are assigned only on the connected path of onCreate; each later null check throws
 * Kotlin's uninitialized-property exception under the name given there (ls, mBizarrebutton)
 * instead of a NullPointerException.
 */
public final class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public PreferenceStore prefs;
    public RequestQueue requestQueue;
    public MaterialTextView longPressLabel;
    public FrameLayout container;
    public ImageView logoImage;

    /**
     * Static, so it works on any SplashActivity passed in; the SplashStartup job with argument 3
     * runs on the main dispatcher in GlobalScope, which is not cancelled when the activity is
     * destroyed.
     */
    public static final void launchBackgroundTask(SplashActivity activity) {
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultContext = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SplashStartup(activity, null, 3));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            // Sets the default night mode to 1 and reapplies it to every live delegate.
            AppCompatDelegate.setDefaultNightMode(1);
            super.onCreate(bundle);
            // Content draws behind the system bars, so GraphLogger(11) is registered to receive
            // the window insets on the content root.
            WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
            setContentView(2131492932);
            View viewFindViewById = findViewById(android.R.id.content);
            GraphLogger graphLogger = new GraphLogger(11);
            ViewCompat.setOnApplyWindowInsetsListener(viewFindViewById, graphLogger);
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // Only the Wi-Fi (1), cellular (0) and Ethernet (3) transports count as online; a
                // null active network, null capabilities or a network with only another transport,
                // such as Bluetooth, falls through to the no-connection screen.
                if (networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3))) {
                    GlobalScope scope = GlobalScope.INSTANCE;
                    new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                    this.requestQueue = Volley.newRequestQueue(this);
                    this.prefs = new PreferenceStore(this, 0);
                    getSharedPreferences("in.brasaro.crafty", 0);
                    new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                    AppContext.init(this);
                    new OkHttpClient();
                    this.longPressLabel = (MaterialTextView) findViewById(2131297251);
                    this.container = (FrameLayout) findViewById(2131297250);
                    this.logoImage = (ImageView) findViewById(2131297248);
                    // The finally block runs whether or not launching the argument-4 job fails, so
                    // the session checks never depend on it.
                    try {
                        CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SplashStartup(this, null, 4));
                    } catch (Exception unused) {
                        // Ignored; the session checks below still run.
                    } finally {
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SplashStartup(this, null, 5));
                        PreferenceStore preferenceStore = this.prefs;
                        if (preferenceStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ls");
                            throw null;
                        }
                        // A logged-in user gets the argument-0 job, and the ban check below still
                        // runs, so a logged-in banned user gets both that job and the ban screen.
                        if (preferenceStore.preferences.getBoolean("isUserLogin", false)) {
                            launchUserSession();
                        }
                        PreferenceStore preferenceStore2 = this.prefs;
                        if (preferenceStore2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ls");
                            throw null;
                        }
                        if (preferenceStore2.preferences.getBoolean("isUserBanned", false)) {
                            // appUserInfo is read straight from the shared preferences under the
                            // package name, not through prefs.
                            SharedPreferences sharedPreferences = getSharedPreferences("in.brasaro.crafty", 0);
                            new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                            AppContext.init(this);
                            new OkHttpClient();
                            String string = sharedPreferences.getString("appUserInfo", "");
                            if (string == null) {
                                string = "";
                            }
                            // A missing or malformed appUserInfo, or one without user_id, makes
                            // JSONObject throw, and the outer catch passes that exception out of
                            // onCreate unchanged.
                            String string2 = new JSONObject(string).getString("user_id");
                            startActivity(new Intent(this, UnderMaintenanceActivity.class).putExtra("message", "Your account got banned due to violating our Terms And Conditions \n Your ID - ".concat(string2)));
                            // finish() only marks the activity to close; the fallback handler and
                            // long-press listener below are still installed.
                            finish();
                        } else {
                            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SplashStartup(this, null, 6));
                        }
                    }
                    // Handler() with no argument binds to the calling thread's looper, here the
                    // main one, so SplashFallback(0) runs on the UI thread 2000 ms after onCreate,
                    // whatever the coroutines have done by then.
                    new Handler().postDelayed(new SplashFallback(this, 0), 2000L);
                    View view = this.longPressLabel;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBizarrebutton");
                        throw null;
                    }
                    view.setOnLongClickListener(new SplashLongClickListener(this));
                    // Returning here keeps the connected path from reaching the no-connection
                    // screen below.
                    return;
                }
            }
            // Reached when there is no active network, no capabilities or none of the three
            // accepted transports.
            startActivity(new Intent(this, UnderMaintenanceActivity.class).putExtra("message", "No Internet connection is available, Turn on Data or WiFi Connection."));
            finish();
            finish();
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves onCreate as it was thrown, without a
            // wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * Starts the argument-0 SplashStartup job for this activity on the main dispatcher in
     * GlobalScope.
     */
    public final void launchUserSession() {
        CoroutineDispatcher defaultContext = Dispatchers.getDefault();
        SplashStartup splashStartup = new SplashStartup(this, null, 0);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, splashStartup);
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
