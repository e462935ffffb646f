package in.brasaro.crafty.ui;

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

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import unnamed.AppHelpers;
import unnamed.BackgroundDispatcher;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.CraftyDatabaseHelper;
import unnamed.DefaultDispatchers;
import unnamed.DispatcherProvider;
import unnamed.EdgeToEdgeHelper;
import unnamed.GraphLogger;
import unnamed.MainDispatcherHolder;
import unnamed.PreferenceStore;
import unnamed.RequestQueue2;
import unnamed.SplashFallback;
import unnamed.SplashLongClickListener;
import unnamed.SplashStartup;
import unnamed.ThemeDelegate;
import unnamed.ThemeRegistry;
import unnamed.ViewCompatHelper;
import unnamed.ViewRegistry;
import unnamed.WeakRefIterator;
import unnamed.WeakRefSet;

public final class SplashActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public PreferenceStore prefs;
    public RequestQueue2 requestQueue;
    public MaterialTextView longPressLabel;
    public FrameLayout container;
    public ImageView logoImage;

    /**
     * Launches the startup task with argument 3 on the main dispatcher for the given activity. It
     * is static so callers outside the activity can trigger it.
     */
    public static final void launchBackgroundTask(SplashActivity activity) {
        DispatcherProvider scope = DispatcherProvider.INSTANCE;
        BackgroundDispatcher defaultContext = DefaultDispatchers.DEFAULT;
        AppHelpers.launch(scope, MainDispatcherHolder.dispatcher, new SplashStartup(activity, null, 3), 2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            // Sets the default night mode to 1 and reapplies it to every live delegate.
            if (ThemeRegistry.nightMode != 1) {
                ThemeRegistry.nightMode = 1;
                // Walks the weak delegate set under the registry lock. Entries whose referent has
                // been collected come back null and are skipped.
                synchronized (ThemeRegistry.lock) {
                    WeakRefSet delegates = ThemeRegistry.delegates;
                    WeakRefIterator iterator = new WeakRefIterator(delegates);
                    while (iterator.hasNext()) {
                        ThemeRegistry registry = (ThemeRegistry) ((WeakReference) iterator.next()).get();
                        if (registry != null) {
                            ((ThemeDelegate) registry).applyNightMode(true, true);
                        }
                    }
                }
            }
            super.onCreate(bundle);
            EdgeToEdgeHelper.apply(this);
            setContentView(2131492932);
            View viewFindViewById = findViewById(android.R.id.content);
            GraphLogger graphLogger = new GraphLogger(11);
            WeakHashMap viewMap = ViewRegistry.viewMap;
            ViewCompatHelper.setOnApplyWindowInsetsListener(viewFindViewById, graphLogger);
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
            Network activeNetwork = connectivityManager.getActiveNetwork();
            // With no active network, or one without Wi-Fi (1), cellular (0) or Ethernet (3)
            // transport, execution falls through to the offline notice below.
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3))) {
                    DispatcherProvider scope = DispatcherProvider.INSTANCE;
                    new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                    this.requestQueue = AppHelpers.newRequestQueue(this);
                    this.prefs = new PreferenceStore(this, 0);
                    getSharedPreferences("in.brasaro.crafty", 0);
                    new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                    AppHelpers.newRequestQueue(this);
                    new OkHttpClient();
                    this.longPressLabel = (MaterialTextView) findViewById(2131297251);
                    this.container = (FrameLayout) findViewById(2131297250);
                    this.logoImage = (ImageView) findViewById(2131297248);
                    try {
                        BackgroundDispatcher defaultContext = DefaultDispatchers.DEFAULT;
                        // A failure to launch task 4 is swallowed. The finally block still
                        // launches task 5 and runs the login and ban checks.
                        AppHelpers.launch(scope, MainDispatcherHolder.dispatcher, new SplashStartup(this, null, 4), 2);
                    } catch (Exception unused) {
                        // Ignored; the session checks below still run.
                    } finally {
                        AppHelpers.launch(scope, MainDispatcherHolder.dispatcher, new SplashStartup(this, null, 5), 2);
                        PreferenceStore preferenceStore = this.prefs;
                        // prefs is assigned earlier in this branch, so this guard fires only if
                        // that assignment did not happen.
                        if (preferenceStore == null) {
                            Checks.throwUninitialized("ls");
                            throw null;
                        }
                        // A logged-in user gets the session task, and the ban check below still
                        // runs afterwards, so both paths can start.
                        if (preferenceStore.preferences.getBoolean("isUserLogin", false)) {
                            launchUserSession();
                        }
                        PreferenceStore preferenceStore2 = this.prefs;
                        if (preferenceStore2 == null) {
                            Checks.throwUninitialized("ls");
                            throw null;
                        }
                        // A banned user is sent to the notice screen with their user_id. A missing
                        // or empty appUserInfo, or one without user_id, makes JSONObject throw,
                        // and the exception leaves onCreate.
                        if (preferenceStore2.preferences.getBoolean("isUserBanned", false)) {
                            SharedPreferences sharedPreferences = getSharedPreferences("in.brasaro.crafty", 0);
                            new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                            AppHelpers.newRequestQueue(this);
                            new OkHttpClient();
                            String string = sharedPreferences.getString("appUserInfo", "");
                            if (string == null) {
                                string = "";
                            }
                            String string2 = new JSONObject(string).getString("user_id");
                            startActivity(new Intent(this, UnderMaintenanceActivity.class).putExtra("message", "Your account got banned due to violating our Terms And Conditions \n Your ID - ".concat(string2)));
                            finish();
                        } else {
                            // Task 6 runs only for users not flagged as banned.
                            AppHelpers.launch(scope, MainDispatcherHolder.dispatcher, new SplashStartup(this, null, 6), 2);
                        }
                    }
                    // Posts the fallback on this thread's looper to run 2000 ms later, whether or
                    // not a banned user was redirected above.
                    new Handler().postDelayed(new SplashFallback(this, 0), 2000L);
                    View view = this.longPressLabel;
                    if (view == null) {
                        Checks.throwUninitialized("mBizarrebutton");
                        throw null;
                    }
                    view.setOnLongClickListener(new SplashLongClickListener(this));
                    return;
                }
            }
            // Reached only when the connectivity check above fails.
            startActivity(new Intent(this, UnderMaintenanceActivity.class).putExtra("message", "No Internet connection is available, Turn on Data or WiFi Connection."));
            finish();
            finish();
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException pass through unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Starts the startup task with argument 0 on the main dispatcher. Called only for users whose
     * isUserLogin flag is set.
     */
    public final void launchUserSession() {
        BackgroundDispatcher defaultContext = DefaultDispatchers.DEFAULT;
        SplashStartup splashStartup = new SplashStartup(this, null, 0);
        AppHelpers.launch(DispatcherProvider.INSTANCE, MainDispatcherHolder.dispatcher, splashStartup, 2);
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
