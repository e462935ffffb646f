package unnamed;

import com.android.volley.Response;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.credentials.playservices.HiddenActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.volley.VolleyError;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import in.brasaro.crafty.OnboardActivity;
import in.brasaro.crafty.ui.AddBusinessActivity;
import in.brasaro.crafty.ui.AllBusinessActivity;
import in.brasaro.crafty.ui.SettingActivity;
import in.brasaro.crafty.ui.payments.GooglePayActivity;
import in.brasaro.crafty.ui.screen.CoinActivity;
import in.brasaro.crafty.ui.screen.SearchActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenCategoryActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenFeed;
import in.brasaro.crafty.ui.screen.aigen.RemoveBackgroundActivity;
import in.brasaro.crafty.ui.screen.filters.FilterActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

/**
 * One class serves many callback interfaces. Each method casts target to the type its kind
 * expects, so a mismatched kind fails with ClassCastException.
 */
public final class CallbackDispatcher
        implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener, SuccessContinuation, Supplier,
        Deferred.DeferredHandler, AcknowledgePurchaseResponseListener, OnSuccessListener, InputConnectionCompat.OnCommitContentListener,
        ActivityResultCallback<ActivityResult>, Response.ErrorListener, Response.Listener<String>, OnCompleteListener, BottomNavigationView.OnNavigationItemSelectedListener {
    // selects which of the callbacks below this instance performs
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Only response code 0 stores the subscription flag and recreates the activity. Any other
        // code is ignored.
        GooglePayActivity googlePayActivity = (GooglePayActivity) target;
        int code = billingResult.getResponseCode();
        if (code == 0) {
            PreferenceStore preferenceStore = googlePayActivity.preferences;
            if (preferenceStore == null) {
                // throwUninitialized is expected to throw; the throw null only ends the branch for
                // the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("ls");
                throw null;
            }
            preferenceStore.putBoolean("play_subscription", true);
            googlePayActivity.recreate();
            return;
        }
    }

    @Override
    public void onErrorResponse(VolleyError otpResult) {
        AlertDialog dialog = (AlertDialog) target;
        int i = SearchActivity.INITIAL_FLAG;
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        try {
            RemoveBackgroundActivity removeBackgroundActivity = (RemoveBackgroundActivity) target;
            int i = RemoveBackgroundActivity.DEFAULT_CODE;
            // Only a result code of -1 loads the picked image. Any other result leaves the preview
            // unchanged.
            if (activityResult.getResultCode() == -1) {
                Intent intent = activityResult.getData();
                Uri data = intent != null ? intent.getData() : null;
                ContentResolver contentResolver = removeBackgroundActivity.getContentResolver();
                InputStream openInputStream = contentResolver.openInputStream(data);
                Bitmap decodeStream = BitmapFactory.decodeStream(openInputStream);
                ImageView imageView = removeBackgroundActivity.previewImage;
                if (imageView != null) {
                    imageView.setImageBitmap(decodeStream);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageView");
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as from openInputStream, leave unwrapped and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResponse(String response) {
        SearchActivity searchActivity = (SearchActivity) target;
        int i = SearchActivity.INITIAL_FLAG;
        try {
            // A malformed body or a missing code or result key is swallowed. A code other than 200
            // is skipped silently.
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject.getInt("code") == 200) {
                JSONObject result = jSONObject.getJSONObject("result");
                searchActivity.fetchDetail(result);
            }
        } catch (JSONException ignored) {
        }
    }

    @Override
    public void handle(Provider provider) {
        ((DeferredMessenger) target).delegate = provider.get();
    }

    @Override
    public void onRefresh() {
        // Kind 0 refreshes AigenCategoryActivity, 1 refreshes AigenFeed, and any other kind
        // refreshes CoinActivity.
        CoroutineScope coroutineScope;
        int i = this.kind;
        coroutineScope = GlobalScope.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                AigenCategoryActivity aigenCategoryActivity = (AigenCategoryActivity) obj;
                int position = AigenCategoryActivity.NO_POSITION;
                try {
                    aigenCategoryActivity.runOnUiThread(new AigenUiTask(aigenCategoryActivity, 0));
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AigenLoadJob(aigenCategoryActivity, null, 1));
                    return;
                } finally {
                    SwipeRefreshLayout swipeRefreshLayout = aigenCategoryActivity.mSwipeRefreshLayout;
                    if (swipeRefreshLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefreshLayout");
                        throw null;
                    }
                    swipeRefreshLayout.setRefreshing(false);
                }
            case 1:
                AigenFeed aigenFeed = (AigenFeed) obj;
                int tab = AigenFeed.DEFAULT_TAB;
                try {
                    aigenFeed.runOnUiThread(new FeedUiTask(aigenFeed, 0));
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedLoadJob(aigenFeed, null, 3));
                    return;
                } finally {
                    SwipeRefreshLayout swipeRefreshLayout2 = aigenFeed.mFeedCategorySwipeRefreshLayout;
                    if (swipeRefreshLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFeedCategorySwipeRefreshLayout");
                        throw null;
                    }
                    swipeRefreshLayout2.setRefreshing(false);
                }
            default:
                CoinActivity coinActivity = (CoinActivity) obj;
                int index = CoinActivity.DEFAULT_INDEX;
                try {
                    coinActivity.runOnUiThread(new ActivityTask(coinActivity, 6));
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoinLoadJob(coinActivity, null, 1));
                    return;
                } finally {
                    SwipeRefreshLayout swipeRefreshLayout3 = coinActivity.mSwipeRefreshLayout;
                    if (swipeRefreshLayout3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefreshLayout");
                        throw null;
                    }
                    swipeRefreshLayout3.setRefreshing(false);
                }
        }
    }

    /**
     * Bit 1 of i asks for a read permission on the content before it is handed on.
     */
    public boolean onCommitContent(InputContentInfoCompat params, int i, Bundle bundle) {
        View inputConnection = (View) this.target;
        Object obj = params;
        // Before API 25 the permission and the extras entry are skipped, and the content is passed
        // with the caller's bundle as is.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((InputContentInfoCompat) obj).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed permission request inserts nothing.
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentInfoCompat) obj).unwrap();
            if (bundle == null) {
                // The bundle is copied so the caller's bundle never gets the extra entry.
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentInfoCompat contentInfo = (InputContentInfoCompat) obj;
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoCompat.Builder subscription;
        // API 31 and up use one builder and older levels another. Both get the same clip, source
        // value, link URI and extras.
        if (Build.VERSION.SDK_INT >= 31) {
            subscription = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            ContentInfoCompat.Builder subscription2 = new ContentInfoCompat.Builder(clipData, 2);
            subscription2.setClip(clipData);
            subscription2.setSource(2);
            subscription = subscription2;
        }
        subscription.setLinkUri(contentInfo.getLinkUri());
        subscription.setExtras(bundle);
        // Returns true only when receiveContent returns null.
        if (ViewCompat.performReceiveContent(inputConnection, subscription.build()) == null) {
            return true;
        }
        return false;
    }

    @Override
    public void onComplete(Task task) {
        SettingActivity settingActivity = (SettingActivity) target;
        int i = SettingActivity.DEFAULT_VALUE;
        // The onboarding screen starts whatever the task outcome; the task is not inspected.
        Intent flags = new Intent(settingActivity, OnboardActivity.class).setFlags(268468224);
        settingActivity.startActivity(flags);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        try {
            boolean handled;
            // Kind 2 handles AllBusinessActivity menus. Every other kind handles FilterActivity.
            switch (this.kind) {
                default:
                    FilterActivity filterActivity = (FilterActivity) target;
                    int i = FilterActivity.DEFAULT_FILTER;
                    int itemId = menuItem.getItemId();
                    // These two items differ only in the last argument passed to processImage.
                    if (itemId == 2131296714) {
                        ImageView imageView = filterActivity.imageView;
                        if (imageView != null) {
                            filterActivity.processImage(imageView, filterActivity, false);
                            handled = true;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("imageView");
                            throw null;
                        }
                    } else if (itemId == 2131296715) {
                        ImageView imageView2 = filterActivity.imageView;
                        if (imageView2 != null) {
                            filterActivity.processImage(imageView2, filterActivity, true);
                            handled = true;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("imageView");
                            throw null;
                        }
                    } else {
                        // Unknown items return false so other handlers can still process the
                        // click.
                        handled = false;
                    }
                    return handled;
                case 2:
                    AllBusinessActivity allBusinessActivity = (AllBusinessActivity) target;
                    int itemId2 = menuItem.getItemId();
                    if (itemId2 == 2131296377) {
                        allBusinessActivity.openAddBusiness();
                        return true;
                    }
                    if (itemId2 != 2131296383) {
                        if (itemId2 != 2131296385) {
                            return false;
                        }
                        ValueHolder2 manager = allBusinessActivity.analyticsManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                            throw null;
                        }
                        manager.firebaseAnalytics.logEvent("business_sync_click", null);
                        CraftyApiClient craftyApiClient = new CraftyApiClient(allBusinessActivity, 3);
                        JSONObject put = new JSONObject().put("logName", "businessSyncStart").put("data", (Object) null);
                        craftyApiClient.saveAppData(put);
                        Toast.makeText(allBusinessActivity, "New data will be load on next launch", 0).show();
                        new CraftyApiClient(allBusinessActivity, 3).saveBusinesses(false);
                        return true;
                    }
                    allBusinessActivity.startActivity(new Intent(allBusinessActivity, AddBusinessActivity.class));
                    return true;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 20: MainActivity's bottom bar. The item handling lives in MultiHandler's default
     * onItemSelected branch, which answers the negation of the listener's result.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return !new MultiHandler(this, 20).onItemSelected(null, menuItem);
    }

    @Override
    public void onSuccess(Object obj) {
        // Kinds 13 to 16 all forward the result unchanged to the callback.
        switch (this.kind){
            case 13:
                Function1 callback = (Function1) target;
                callback.invoke(obj);
                return;
            case 14:
                Function1 callback2 = (Function1) target;
                callback2.invoke(obj);
                return;
            case 15:
                Function1 callback3 = (Function1) target;
                callback3.invoke(obj);
                return;
            case 16:
                Function1 callback4 = (Function1) target;
                callback4.invoke(obj);
                return;
        }

    }

    @Override
    public Task then(Object obj) {
        // The argument is ignored; the task always completes with the stored target.
        Object result = target;
        return Tasks.forResult(result);
    }

    @Override
    public Object get() {
        Object obj = this.target;
        switch (this.kind) {
            case 6:
                // Kind 6 calls a no-arg constructor. Any other kind allocates the class without
                // running a constructor.
                Constructor constructor = (Constructor) obj;
                Object instance = null;
                try {
                    instance = constructor.newInstance((Object[]) null);
                } catch (InstantiationException e) {
                    String message = "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args";
                    throw new RuntimeException(message, e);
                } catch (InvocationTargetException e2) {
                    String message = "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args";
                    ErrorLogger.fail(message, e2.getCause());
                } catch (IllegalAccessException e3) {
                    String message = "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.";
                    ErrorLogger.fail(message, e3);
                }
                return instance;
            default:
                Class cls = (Class) obj;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e4) {
                    // Any allocation failure is wrapped with a hint on how to make the type
                    // constructible.
                    String message = "Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.";
                    throw new RuntimeException(message, e4);
                }
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(e), so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
