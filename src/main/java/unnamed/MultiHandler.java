package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.appcompat.view.menu.MenuBuilder;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.Response;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

import in.brasaro.crafty.MainActivity;
import in.brasaro.crafty.ui.SettingActivity;
import in.brasaro.crafty.ui.payments.GooglePayActivity;
import in.brasaro.crafty.ui.screen.CoinActivity;
import in.brasaro.crafty.ui.screen.HistoryActivity;
import in.brasaro.crafty.ui.screen.SearchActivity;
import in.brasaro.crafty.ui.screen.subscription.AppSubscriptionActivity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

// Behaviour depends on the kind passed at construction; target holds the kind-specific state.
public final class MultiHandler implements MenuBuilder.Callback, BillingClientStateListener, DataRewinder, ModelLoaderFactory, PurchasesResponseListener {
	public static MultiHandler instance;
	public final int type;
	public Object target;

	/**
	 * Kinds 7, 13, 14, 20 and 21 get fixed state here. Every other kind gets a composite
	 * message-info source.
	 */
	public MultiHandler(int kind) {
		this.type = kind;
		switch (type) {
			case 7: {
				this.target = new AtomicLong();
				break;
			}
			case 13: {
				this.target = new CodecHelper(23);
				break;
			}
			case 14: {
				this.target = new ConcurrentHashMap(16);
				break;
			}
			case 20: {
				this.target = null;
				break;
			}
			case 21: {
				this.target = new HashMap();
				break;
			}
		}
	}

	private final void attachListener() {
	}

	private final void detachListener(MenuBuilder menu) {
	}

	public static MultiHandler ofCollectionInfo(int rowCount, int colCount, int selectionMode) {
		return new MultiHandler(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, colCount, false, selectionMode), 2);
	}

	public void close() {
		try {
			// Target is null when the constructor found no provider for the URI.
			ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
			if (contentProviderClient != null) {
				// AutoCloseable covers platform versions where ContentProviderClient implements
				// it. release() covers the older ones.
				if (contentProviderClient instanceof AutoCloseable) {
					((AutoCloseable) contentProviderClient).close();
				} else if (contentProviderClient instanceof ExecutorService) {
					((ExecutorService) contentProviderClient).shutdown();
				} else {
					contentProviderClient.release();
				}
			}
		} catch (Throwable e2) {
			throw sneakyThrow(e2);
		}
	}

	@Override
	public void cleanup() {
		switch (this.type) {
			// Kind 9 wraps a ByteBuffer, which has nothing to release.
			case 9: {
				return;
			}
			default: {
				((RecyclableBufferedInputStream) this.target).release();
				break;
			}
		}
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
		boolean z = true;
		switch (this.type) {
			default: {
				BottomNavigationView.OnNavigationItemSelectedListener listener = (BottomNavigationView.OnNavigationItemSelectedListener) this.target;
				if (listener != null) {
					MainActivity mainActivity = (MainActivity) ((CallbackDispatcher) listener).target;
					int i = MainActivity.zeroValue;
					int itemId = item.getItemId();
					// Each known item id starts an activity or scrolls to the top, then returns
					// false. Any other id returns true.
					if (itemId != 2131297076) {
						switch (itemId) {
							case 2131297080: {
								mainActivity.startActivity(new Intent(mainActivity, HistoryActivity.class));
								break;
							}
							case 2131297081: {
								ScrollView scrollView = mainActivity.scrollView;
								if (scrollView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("scroll");
									throw null;
								}
								scrollView.smoothScrollTo(0, 0);
								break;
							}
							case 2131297082: {
								mainActivity.startActivity(new Intent(mainActivity, SearchActivity.class));
								break;
							}
							case 2131297083: {
								mainActivity.startActivity(new Intent(mainActivity, SettingActivity.class));
								break;
							}
							default: {
								return z;
							}
						}
					} else {
						mainActivity.startActivity(new Intent(mainActivity, CoinActivity.class));
					}
				}
				return false;
			}
		}
	}

	public void increment() {
		((AtomicLong) this.target).getAndAdd(1);
	}

	@Override
	public void onQueryPurchasesResponse(BillingResult result, List list) {
		result.getClass();
		list.getClass();
		// Response code 0 is the billing OK code. Any other result is ignored.
		if (result.getResponseCode() == 0) {
			GooglePayActivity googlePayActivity = (GooglePayActivity) this.target;
			googlePayActivity.handlePurchases(list);
		}
	}

	@Override
	public Object rewindAndGet() throws IOException {
		switch (type) {
			case 9: {
				// Moves the position back to 0 and returns the same buffer.
				Buffer buffer = (ByteBuffer) target;
				buffer.position(0);
				return buffer;
			}
			default: {
				RecyclableBufferedInputStream b = (RecyclableBufferedInputStream) target;
				// Reset returns to the mark set in the constructor, whose limit is 5242880 bytes.
				b.reset();
				return b;
			}
		}
	}

	@Override
	public void onBillingSetupFinished(BillingResult result) {
		result.getClass();
		if (result.getResponseCode() == 0) {
			AppSubscriptionActivity appSubscriptionActivity = (AppSubscriptionActivity) this.target;
			int i = AppSubscriptionActivity.DEFAULT_CODE;
			// Queries a single subscription product whose id is the activity's pendingText.
			QueryProductDetailsParams.Builder queryKeys = QueryProductDetailsParams.newBuilder();
			QueryProductDetailsParams.Product.Builder b = QueryProductDetailsParams.Product.newBuilder();
			b.setProductId(appSubscriptionActivity.pendingText);
			b.setProductType("subs");
			List products = Collections.singletonList(b.build());
			queryKeys.setProductList(products);
			if (products != null) {
				QueryProductDetailsParams params = queryKeys.build();
				BillingClient client = appSubscriptionActivity.billingClient;
				if (client != null) {
					client.queryProductDetailsAsync(params, new Logger2(appSubscriptionActivity));
					return;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("billingClient");
					throw null;
				}
			}
			// Reached only when no product list was set.
			Logger2.report("Product list must be set to a non empty list.");
		}
	}

	// A lost connection is left alone; the subscription screen connects again when it is opened.
	@Override
	public void onBillingServiceDisconnected() {
	}

	public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
		ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
		if (contentProviderClient == null) {
			return null;
		}
		try {
			// Returns null both when no client exists and when the provider process fails.
			return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
		} catch (RemoteException e) {
			Log.w("FontsProvider", "Unable to query the content provider", e);
			return null;
		}
	}

	@Override
	public void onMenuModeChange(MenuBuilder menu) {
		switch (this.type) {
			default: {
				return;
			}
		}
	}

	@Override
	public ModelLoader build(MultiModelLoaderFactory session) {
		// Each session gets a fresh loader sharing the one CodecHelper built for kind 13.
		return new ByteArrayLoader((CodecHelper) this.target);
	}

	@Override
	public void teardown() {
	}

	public void onCleared() {

	}

	public void addToQueue(Request request, Response response, TaskRunnable3 callback) {
		// Volley's delivery marks the request delivered and adds the "post-response" marker before
		// posting the response to the handler.
		((ExecutorDelivery) this.target).postResponse(request, response, callback);
	}

	public MultiHandler(Object obj, int kind) {
		this.type = kind;
		this.target = obj;
	}

	public MultiHandler(int kind, boolean z) {
		this.type = kind;
	}

	public MultiHandler(InputStream input, ArrayPool resolverHolder) {
		this.type = 24;
		RecyclableBufferedInputStream stream = new RecyclableBufferedInputStream(input, resolverHolder);
		this.target = stream;
		// Mark limit 5242880 bytes (5 × 1024 × 1024) bounds how far rewind can go back.
		stream.mark(5242880);
	}

	public MultiHandler(WorkDatabase database) {
		this.type = 23;
		database.getClass();
		this.target = database;
	}

	public MultiHandler(Handler handler) {
		this.type = 17;
		this.target = new ExecutorDelivery(handler);
	}

	/**
	 * Acquires an unstable client, which can be null when no provider matches the URI. close()
	 * releases it.
	 */
	public MultiHandler(Context context, Uri uri) {
		this.type = 19;
		this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
