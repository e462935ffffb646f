/*
 * Seven coroutine bodies that start up SplashActivity, chosen by classId. create copies the chosen
 * variant, and invoke runs a fresh copy straight through invokeSuspend, because no body suspends.
 * Variant 0 queues a login-status request, 1 requests the messaging token and 2 the installation
 * id, and 3 saves the device id and fetches app data. Variant 4 loads config and storage, records
 * ids, then launches variants 1 and 2. Variant 5 applies the splash theme from cached appdata, and
 * variant 6 sets the launch and premium flags. Every variant reads the activity's prefs,
 * requestQueue or container, which must be initialized first or Kotlin's uninitialized-property
 * exception is thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

import in.brasaro.crafty.ui.SplashActivity;


import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class SplashStartup extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Selects which body runs; any value outside 0–5 behaves as 6.
	 */
	public final int classId;
	public final SplashActivity activity;

	public SplashStartup(SplashActivity splashActivity, Continuation continuation, int i) {
		// Arity 2 matches Function2's (scope, continuation) arguments.
		super(2, continuation);
		this.classId = i;
		this.activity = splashActivity;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		int i = this.classId;
		SplashActivity splashActivity = this.activity;
		// The default branch maps any unknown id to 6, so every copy carries an id from 0 to 6.
		switch (i) {
			case 0:
				return new SplashStartup(splashActivity, continuation, 0);
			case 1:
				return new SplashStartup(splashActivity, continuation, 1);
			case 2:
				return new SplashStartup(splashActivity, continuation, 2);
			case 3:
				return new SplashStartup(splashActivity, continuation, 3);
			case 4:
				return new SplashStartup(splashActivity, continuation, 4);
			case 5:
				return new SplashStartup(splashActivity, continuation, 5);
			default:
				return new SplashStartup(splashActivity, continuation, 6);
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.classId;
		Unit unit = Unit.INSTANCE;
		CoroutineScope coroutineScope = (CoroutineScope) obj;
		Continuation continuation = (Continuation) obj2;
		// invokeSuspend's result is discarded and Unit returned; this works only because no branch
		// ever suspends.
		switch (i) {
			case 0:
				((SplashStartup) create(coroutineScope, continuation)).invokeSuspend(unit);
				return unit;
			case 1:
				((SplashStartup) create(coroutineScope, continuation)).invokeSuspend(unit);
				return unit;
			case 2:
				((SplashStartup) create(coroutineScope, continuation)).invokeSuspend(unit);
				return unit;
			case 3:
				((SplashStartup) create(coroutineScope, continuation)).invokeSuspend(unit);
				return unit;
			case 4:
				((SplashStartup) create(coroutineScope, continuation)).invokeSuspend(unit);
				return unit;
			case 5:
				((SplashStartup) create(coroutineScope, continuation)).invokeSuspend(unit);
				return unit;
			default:
				((SplashStartup) create(coroutineScope, continuation)).invokeSuspend(unit);
				return unit;
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		try {
			String str = "";
			int i2 = this.classId;
			GlobalScope dispatcherProvider = GlobalScope.INSTANCE;
			// z starts false. It is the default for boolean preference reads in the last variant
			// and the theme switch in variant 5.
			boolean z = false;
			Unit unit = Unit.INSTANCE;
			SplashActivity splashActivity = this.activity;
			switch (i2) {
				case 0:
					// Rethrows if the coroutine was resumed with a failure result.
					ResultKt.throwOnFailure(obj);
					SplashTaskCallback splashTaskCallback = new SplashTaskCallback(splashActivity, 0);
					SplashTaskCallback splashTaskCallback2 = new SplashTaskCallback(splashActivity, 1);
					// SplashTaskCallback variants 0 and 1 are handed to the request, which is
					// marked cacheable before it is queued.
					Request loginStatusRequest = new LoginStatusRequest(splashActivity, splashTaskCallback, splashTaskCallback2, 1);
					loginStatusRequest.setShouldCache(true);
					RequestQueue requestQueue = splashActivity.requestQueue;
					// Without an initialized queue, the lateinit exception naming mRequestQueue is
					// thrown.
					if (requestQueue != null) {
						requestQueue.add(loginStatusRequest);
						return unit;
					}
					Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
					throw null;
				case 1:
					ResultKt.throwOnFailure(obj);
					try {
						// The token arrives later in SplashTaskCallback variant 2. Only exceptions
						// thrown synchronously by getInstance or getToken reach the catch.
						FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new SplashTaskCallback(splashActivity, 2)).getClass();
					} catch (Exception e) {
						PreferenceStore preferenceStore = splashActivity.prefs;
						if (preferenceStore == null) {
							Intrinsics.throwUninitializedPropertyAccessException(str);
							throw null;
						}
						preferenceStore.putString(str, str);
					}
					return unit;
				case 2:
					ResultKt.throwOnFailure(obj);
					try {
						// Same pattern as variant 1, with SplashTaskCallback variant 3 receiving
						// the installation id.
						FirebaseInstallations.getInstance().getId().addOnCompleteListener(new SplashTaskCallback(splashActivity, 3)).getClass();
					} catch (Exception e2) {
						PreferenceStore preferenceStore2 = splashActivity.prefs;
						if (preferenceStore2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException(str);
							throw null;
						}
						preferenceStore2.putString(str, str);
					}
					return unit;
				case 3:
					ResultKt.throwOnFailure(obj);
					CraftyApiClient craftyApiClient = new CraftyApiClient(splashActivity, 3);
					CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
					// Launched on the main dispatcher in GlobalScope, so it is not cancelled with
					// the activity.
					BuildersKt.launch(dispatcherProvider, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SaveDeviceIdTask(craftyApiClient, null, 5));
					CraftyApiClient craftyApiClient2 = new CraftyApiClient(splashActivity, 3);
					ContentResolver contentResolver = splashActivity.getContentResolver();
					// The getClass call acts as a null check, so a missing ANDROID_ID throws
					// NullPointerException before fetchAppData runs.
					String string = Settings.Secure.getString(contentResolver, "android_id");
					string.getClass();
					craftyApiClient2.fetchAppData(string);
					return unit;
				case 4:
					ResultKt.throwOnFailure(obj);
					CraftyApiClient craftyApiClient3 = new CraftyApiClient(splashActivity, 3);
					CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
					MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
					// Both tasks run in GlobalScope on the main dispatcher and proceed
					// independently of the synchronous steps below.
					BuildersKt.launch(dispatcherProvider, mainDispatcher, CoroutineStart.DEFAULT, new FetchConfigTask(craftyApiClient3, str, null, 2));
					CraftyApiClient craftyApiClient4 = new CraftyApiClient(splashActivity, 3);
					BuildersKt.launch(dispatcherProvider, mainDispatcher, CoroutineStart.DEFAULT, new SaveDeviceIdTask(craftyApiClient4, null, 3));
					CraftyApiClient craftyApiClient5 = new CraftyApiClient(splashActivity, 3);
					craftyApiClient5.fetchRemoteConfig();
					SharedPreferences sharedPreferences = splashActivity.getSharedPreferences("in.brasaro.crafty", 0);
					sharedPreferences.getClass();
					new CraftyDatabaseHelper(splashActivity, "in.brasaro.crafty", null, 11);
					AppContext.init(splashActivity);
					new OkHttpClient();
					// apply updates the in-memory preferences at once and writes to disk
					// asynchronously.
					String sb2 = CraftyApiClient.generateRequestId();
					SharedPreferences.Editor edit = sharedPreferences.edit();
					edit.getClass();
					edit.putString(str, sb2);
					edit.apply();
					// The device's ANDROID_ID is stored under device_uid, and prefs must already
					// be set.
					PreferenceStore preferenceStore3 = splashActivity.prefs;
					if (preferenceStore3 == null) {
						Intrinsics.throwUninitializedPropertyAccessException(str);
						throw null;
					}
					ContentResolver contentResolver2 = splashActivity.getContentResolver();
					String string2 = Settings.Secure.getString(contentResolver2, "android_id");
					string2.getClass();
					preferenceStore3.putString("device_uid", string2);
					// With an empty context, GlobalScope uses Dispatchers.Default, so variants 1
					// and 2 run concurrently with each other.
					BuildersKt.launch(dispatcherProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashStartup(splashActivity, null, 1));
					BuildersKt.launch(dispatcherProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashStartup(splashActivity, null, 2));
					return unit;
				case 5:
					ResultKt.throwOnFailure(obj);
					SharedPreferences sharedPreferences2 = splashActivity.getSharedPreferences("in.brasaro.crafty", 0);
					sharedPreferences2.getClass();
					new CraftyDatabaseHelper(splashActivity, "in.brasaro.crafty", null, 11);
					AppContext.init(splashActivity);
					new OkHttpClient();
					try {
						// For example, cached appdata of {"config":{"isThemeEnable":true}} sets z
						// true. Missing keys or malformed JSON throw JSONException and leave z
						// false.
						String string3 = sharedPreferences2.getString("appdata", "");
						if (string3 == null) {
							string3 = str;
						}
						z = new JSONObject(string3).getJSONObject("config").getBoolean("isThemeEnable");
					} catch (JSONException e3) {
					}
					if (z) {
						// The lateinit check reports the name mLogo. When theming is on, the view
						// is hidden, since 8 is View.GONE.
						View view = splashActivity.container;
						if (view != null) {
							view.setVisibility(8);
							try {
								PreferenceStore preferenceStore4 = splashActivity.prefs;
								if (preferenceStore4 == null) {
									Intrinsics.throwUninitializedPropertyAccessException(str);
									throw null;
								}
								String string4 = preferenceStore4.sharedPreferences.getString("appdata", "");
								// appTheme.splashBackground goes to TaskRunnable variant 7 on the
								// UI thread. A missing key or bad JSON runs SplashFallback variant
								// 1 on the UI thread instead.
								splashActivity.runOnUiThread(new TaskRunnable(7, splashActivity, new JSONObject(string4 == null ? str : string4).getJSONObject("appTheme").getString("splashBackground")));
							} catch (JSONException e4) {
								splashActivity.runOnUiThread(new SplashFallback(splashActivity, 1));
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("mLogo");
							throw null;
						}
					}
					return unit;
				default:
					ResultKt.throwOnFailure(obj);
					PreferenceStore preferenceStore5 = splashActivity.prefs;
					if (preferenceStore5 == null) {
						Intrinsics.throwUninitializedPropertyAccessException(str);
						throw null;
					}
					// On the first run the flag is absent, so getBoolean returns false. The block
					// then sets isFirstLaunch and writes isPremiumEnabled as false, and later runs
					// skip it.
					if (!preferenceStore5.sharedPreferences.getBoolean("isFirstLaunch", z)) {
						PreferenceStore preferenceStore6 = splashActivity.prefs;
						if (preferenceStore6 == null) {
							Intrinsics.throwUninitializedPropertyAccessException(str);
							throw null;
						}
						preferenceStore6.putBoolean("isFirstLaunch", true);
						PreferenceStore preferenceStore7 = splashActivity.prefs;
						if (preferenceStore7 == null) {
							Intrinsics.throwUninitializedPropertyAccessException(str);
							throw null;
						}
						preferenceStore7.putBoolean(str, true);
						PreferenceStore preferenceStore8 = splashActivity.prefs;
						if (preferenceStore8 == null) {
							Intrinsics.throwUninitializedPropertyAccessException(str);
							throw null;
						}
						preferenceStore8.putBoolean("isPremiumEnabled", z);
					}
					PreferenceStore preferenceStore9 = splashActivity.prefs;
					if (preferenceStore9 == null) {
						Intrinsics.throwUninitializedPropertyAccessException(str);
						throw null;
					}
					// On every run, isUserPremium (default false) overwrites both
					// isDisableAdsEnabled and isPremiumEnabled. For example, isUserPremium true
					// makes both true, overriding the first-launch write above.
					boolean z2 = preferenceStore9.sharedPreferences.getBoolean("isUserPremium", z);
					preferenceStore9.putBoolean("isDisableAdsEnabled", z2);
					PreferenceStore preferenceStore10 = splashActivity.prefs;
					if (preferenceStore10 == null) {
						Intrinsics.throwUninitializedPropertyAccessException(str);
						throw null;
					}
					preferenceStore10.putBoolean("isPremiumEnabled", preferenceStore10.sharedPreferences.getBoolean("isUserPremium", z));
					return unit;
			}
		} catch (Throwable th) {
			// Any Throwable, checked or not, reaches the coroutine machinery unchanged.
			throw rethrowUnchecked(th);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased, so the original object is thrown as is. The RuntimeException
		// return type only lets callers write throw.
		throw (T) thrown;
	}
}
