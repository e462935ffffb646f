/*
 * Acts as one class behind many callback interfaces, choosing its behaviour by the kind number
 * given at construction and keeping the kind-specific object in target. Depending on the
 * constructor used, target holds a message-info schema composite, a counter, a key holder used to
 * encrypt and decrypt strings, a content-provider client, a markable stream or byte buffer, an
 * executor for response delivery, or sign-in storage. Each interface method casts target to the
 * type it expects. Calling a method on an instance built for another kind therefore fails with a
 * ClassCastException, or for null targets a NullPointerException. Several methods also switch on
 * type to pick between two behaviours.
 */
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
import androidx.appcompat.R;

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

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.volley.Request;
import com.android.volley.Response;

// Behaviour depends on the kind passed at construction; target holds the kind-specific state.
public final class MultiHandler implements MenuCallback, WindowInsetsApplier, BillingClientStateListener, StreamRewinder, FontProviderClient, StringTranslator, DataLoaderFactory, LongCounter, PurchasesResponseListener, ResultObserver {
	/**
	 * Used as the second schema source when the descriptor-based factory cannot be loaded
	 * reflectively.
	 */
	public static final BasicMessageInfoFactory fallbackDescriptor;
	/**
	 * Lazily created shared instance returned by getInstance.
	 */
	public static MultiHandler instance;
	/**
	 * Kind number that fixes which branch the constructors and the switch-based methods take.
	 */
	public final int type;
	/**
	 * Kind-specific state; every interface method casts it to the type its kind expects.
	 */
	public Object target;

	static {
        fallbackDescriptor = new BasicMessageInfoFactory(1);
    }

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
			default: {
				MessageInfoSource descSchema;
				try {
					// Looks the descriptor factory up by reflection. Any failure, including the
					// class being absent, falls back to fallbackDescriptor, so construction never
					// fails here.
					descSchema = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
							.getDeclaredMethod("getInstance")
							.invoke(null);
				} catch (Exception unused) {
					descSchema = fallbackDescriptor;
				}
				// The schema composite consults the default factory first and the descriptor-based
				// one second.
				MessageInfoSource[] sources = new MessageInfoSource[]{BasicMessageInfoFactory.DEFAULT, descSchema};
				CompositeMessageInfoSource composite = new CompositeMessageInfoSource();
				composite.sources = sources;
				Charset charset = EmptyBytes.charset;
				this.target = composite;
			}
		}
	}

	private final void attachListener() {
	}

	private final void detachListener(MenuModel menu) {
	}

	public static MultiHandler ofCollectionInfo(int rowCount, int colCount, int selectionMode) {
		// Wraps a non-hierarchical accessibility collection description as kind 2.
		return new MultiHandler(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, colCount, false, selectionMode), 2);
	}

	public static synchronized MultiHandler getInstanceForApplication(Context context) {
		// Passing the application context keeps the shared instance from holding on to a
		// shorter-lived context.
		return getInstance(context.getApplicationContext());
	}

	public static synchronized MultiHandler getInstance(Context context) {
		MultiHandler c;
		synchronized (MultiHandler.class) {
			c = instance;
			if (c == null) {
				// Kind 0 takes the default branch of the Context constructor, so the singleton
				// wraps sign-in storage.
				instance = new MultiHandler(context, 0);
				c = instance;
			}
		}
		return c;
	}

	@Override
	public String translate(String str) {
		try {
			Object encoding = TextEncoding.charset;
			byte[] bytes = "whatsapp_sticker_packs".getBytes(TextEncoding.charset);
			ScopeKeyHolder keyHolder = (ScopeKeyHolder) this.target;
			byte[] input = str.getBytes();
			// Dereferences the holder so a null target fails here with a NullPointerException.
			keyHolder.getClass();
			// Extra 30 bytes cover the 2 header bytes, the 12-byte IV and 16 more for the cipher's
			// trailing data; a 10-byte input gets a 40-byte buffer.
			BoundedByteOutputStream output = new BoundedByteOutputStream(input.length + 30);
			CryptoEngine crypto = (CryptoEngine) keyHolder.crypto;
			// Header: version byte, cipher id byte, then the 12-byte IV.
			output.write(1);
			output.write(2);
			ParamsKeys keyChain = (ParamsKeys) crypto.keyChain;
			DeviceKeyChain deviceKeyChain = (DeviceKeyChain) keyChain.target;
			int i = deviceKeyChain.keyLength;
			if (i == 0) {
				// A zero key length aborts with a NullPointerException before any output is
				// produced.
				throw null;
			}
			byte[] iv = new byte[12];
			// A fresh random IV per call means the same input gives different ciphertext each
			// time.
			deviceKeyChain.random.nextBytes(iv);
			ParamsKeys.checkLength(12, "IV", iv);
			NativeLibraryLoader nativeLibraryLoader = (NativeLibraryLoader) crypto.nativeLibrary;
			NativeGCMCipher nativeGCMCipher = new NativeGCMCipher(nativeLibraryLoader);
			nativeGCMCipher.e(keyChain.getCipherKey(), iv);
			output.write(iv);
			byte[] version = new byte[]{(byte) 1};
			byte[] cipherId = new byte[]{(byte) 2};
			// Associated data must be supplied in exactly this order (version, cipher id, fixed
			// string) to match translateChecked.
			nativeGCMCipher.i(version.length, version);
			nativeGCMCipher.i(cipherId.length, cipherId);
			nativeGCMCipher.i(bytes.length, bytes);
			GcmOutputStream outputStream = new GcmOutputStream(output, nativeGCMCipher);
			outputStream.write(input, 0, input.length);
			// Closing the stream is what finishes the cipher and writes its final bytes, so it
			// must come before reading the output.
			outputStream.close();
			return Base64.encodeToString(output.toBytes(), 2);
		} catch (Throwable e) {
			// Checked exceptions from the stream and cipher escape unwrapped through sneakyThrow.
			throw sneakyThrow(e);
		}
	}

	@Override
	public void flush() {
		((ResultObserver) ((ObserverHolder) this.target).downstream).flush();
	}

	@Override
	public void attach(SubscriptionHandle handle) {
		// Stores the subscription handle on the observer holder.
		HandleUtils.setHandle((ObserverHolder) this.target, handle);
	}

	@Override
	public void close() {
		try {
			// Target comes from the (Context, Uri) constructor and may be null if no client was
			// acquired; null is skipped.
			ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
			if (contentProviderClient != null) {
				// ContentProviderClient implements AutoCloseable on newer platform levels, so
				// close is used there and release is the fallback.
				if (contentProviderClient instanceof AutoCloseable) {
					((AutoCloseable) contentProviderClient).close();
				} else if (contentProviderClient instanceof ExecutorService) {
					ExecutorUtils.shutdown((ExecutorService) contentProviderClient);
				} else {
					contentProviderClient.release();
				}
			}
		} catch (Throwable e2) {
			throw sneakyThrow(e2);
		}
	}

	@Override
	public void release() {
		// Kind 9 wraps a ByteBuffer and has nothing to release; other kinds release the markable
		// stream.
		switch (this.type) {
			case 9: {
				return;
			}
			default: {
				((MarkableInputStream) this.target).release();
				break;
			}
		}
	}

	@Override
	public boolean onItemSelected(MenuModel menu, MenuItem item) {
		boolean z = true;
		switch (this.type) {
			case 3: {
				ActionMenuView actionMenuView = (ActionMenuView) this.target;
				// Reads private framework fields reflectively; if the menu view has no click
				// listener the item is reported unhandled.
				Object menuItemActionView = PrivateFields.read(actionMenuView, "mOnMenuItemClickListener");
				if (menuItemActionView != null) {
					Toolbar toolbar = (Toolbar) ((ProductQueryParams) menuItemActionView).target;
					Iterator it = ((CopyOnWriteArrayList) PrivateFields.read(PrivateFields.read(toolbar, "mMenuHostHelper"), "mMenuProviders")).iterator();
					while (true) {
						if (it.hasNext()) {
							// Menu providers get the item first; the first one that handles it
							// ends the loop with true.
							if (((MenuProviderEntry) it.next()).provider.handleItem()) {
								break;
							}
							continue;
						} else {
							Toolbar.OnMenuItemClickListener menuItemClickListener = (Toolbar.OnMenuItemClickListener) PrivateFields.read(toolbar, "mOnMenuItemClickListener");
							// With no provider taking the item, the toolbar's own click listener
							// decides, or false if none is set.
							z = menuItemClickListener != null ? menuItemClickListener.onMenuItemClick(item) : false;
							break;
						}
					}
					return z;
				}
				return false;
			}
			default: {
				BottomNavigationView.OnNavigationItemSelectedListener listener = (BottomNavigationView.OnNavigationItemSelectedListener) this.target;
				if (listener != null) {
					MainActivity mainActivity = (MainActivity) ((CallbackDispatcher) listener).target;
					int i = MainActivity.zeroValue;
					int itemId = item.getItemId();
					// Each recognised item id opens a screen or scrolls home to the top; an
					// unrecognised id returns the initial true, while handled ids fall through to
					// false.
					if (itemId != 2131297076) {
						switch (itemId) {
							case 2131297080: {
								mainActivity.startActivity(new Intent(mainActivity, HistoryActivity.class));
								break;
							}
							case 2131297081: {
								ScrollView scrollView = mainActivity.scrollView;
								if (scrollView == null) {
									// An unset scroll view throws instead of scrolling.
									KotlinSupport.throwUninitializedProperty("scroll");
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

	@Override
	public void increment() {
		((AtomicLong) this.target).getAndAdd(1);
	}

	@Override
	public void onQueryPurchasesResponse(BillingResult result, List list) {
		// These calls reject null arguments early with a NullPointerException.
		result.getClass();
		list.getClass();
		// Response code 0 is the billing OK code; any other result leaves the purchases untouched.
		if (result.getResponseCode() == 0) {
			GooglePayActivity googlePayActivity = (GooglePayActivity) this.target;
			googlePayActivity.handlePurchases(list);
		}
	}

	@Override
	public Object rewind() {
		switch (type) {
			case 9: {
				Buffer buffer = (ByteBuffer) target;
				buffer.position(0);
				return buffer;
			}
			default: {
				MarkableInputStream b = (MarkableInputStream) target;
				b.reset();
				return b;
			}
		}
	}

	@Override
	public void onBillingSetupFinished(BillingResult result) {
		result.getClass();
		// Only on a successful setup does it query details for the single subscription product
		// named by the activity's pending text.
		if (result.getResponseCode() == 0) {
			AppSubscriptionActivity appSubscriptionActivity = (AppSubscriptionActivity) this.target;
			int i = AppSubscriptionActivity.DEFAULT_CODE;
			QueryProductDetailsParams.Builder queryKeys = QueryProductDetailsParams.newBuilder();
			QueryProductDetailsParams.Product.Builder b = QueryProductDetailsParams.Product.newBuilder();
			b.setProductId(appSubscriptionActivity.pendingText);
			b.setProductType("subs");
			List products = KotlinSupport.listOfOne(b.build());
			queryKeys.setProductList(products);
			if (products != null) {
				QueryProductDetailsParams params = queryKeys.build();
				BillingClient client = appSubscriptionActivity.billingClient;
				if (client != null) {
					// Results arrive asynchronously in the listener created here for the activity.
					client.queryProductDetailsAsync(params, new Logger2(appSubscriptionActivity));
					return;
				} else {
					// A missing billing client throws rather than skipping the query.
					KotlinSupport.throwUninitializedProperty("billingClient");
					throw null;
				}
			}
			Logger2.report("Product list must be set to a non empty list.");
		}
	}

	// A lost connection is left alone; the subscription screen connects again when it is opened.
	@Override
	public void onBillingServiceDisconnected() {
	}

	@Override
	public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
		ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
		if (contentProviderClient == null) {
			return null;
		}
		try {
			// The selection binds selectionArgs to the provider's query column.
			return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
		} catch (RemoteException e) {
			Log.w("FontsProvider", "Unable to query the content provider", e);
			return null;
		}
	}

	@Override
	public void forwardTo(MenuModel menu) {
		// Only kind 3 forwards menu-builder events to the action menu view's private callback,
		// when one is set; other kinds ignore them.
		switch (this.type) {
			case 3: {
				ActionMenuView actionMenuView = (ActionMenuView) this.target;
				MenuCallback callback = (MenuCallback) PrivateFields.read(actionMenuView, "mMenuBuilderCallback");
				if (callback != null) {
					callback.forwardTo(menu);
				}
				return;
			}
			default: {
				return;
			}
		}
	}

	@Override
	public String translateChecked(String str) throws IOException, LibraryLoadException {
		Object encoding = TextEncoding.charset;
		byte[] bytes = "whatsapp_sticker_packs".getBytes(TextEncoding.charset);
		byte[] data = Base64.decode(str, 2);
		ScopeKeyHolder b = (ScopeKeyHolder) this.target;
		b.getClass();
		int length = data.length;
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
		CryptoEngine crypto = (CryptoEngine) b.crypto;
		byte version = (byte) byteArrayInputStream.read();
		byte cipherId = (byte) byteArrayInputStream.read();
		String versionError = TextUtil.concat(version, "Unexpected crypto version ");
		if (version == 1) {
			String cipherError = TextUtil.concat(cipherId, "Unexpected cipher ID ");
			if (cipherId == 2) {
				byte[] iv = new byte[12];
				new DataInputStream(byteArrayInputStream).readFully(iv);
				NativeLibraryLoader nativeLibraryLoader = (NativeLibraryLoader) crypto.nativeLibrary;
				NativeGCMCipher nativeGCMCipher = new NativeGCMCipher(nativeLibraryLoader);
				nativeGCMCipher.b(((ParamsKeys) crypto.keyChain).getCipherKey(), iv);
				byte[] versionBytes = new byte[]{version};
				byte[] cipherIdBytes = new byte[]{cipherId};
				nativeGCMCipher.i(versionBytes.length, versionBytes);
				nativeGCMCipher.i(cipherIdBytes.length, cipherIdBytes);
				nativeGCMCipher.i(bytes.length, bytes);
				GcmInputStream inputStream = new GcmInputStream(byteArrayInputStream, nativeGCMCipher);
				// Output capacity is the encoded length minus the 30 bytes of header, IV and
				// trailing data; a 40-byte input gets a 10-byte buffer.
				BoundedByteOutputStream output = new BoundedByteOutputStream(length - 30);
				byte[] buffer = new byte[1024];
				while (true) {
					int count = inputStream.read(buffer, 0, buffer.length);
					if (count == -1) {
						break;
					}
					output.write(buffer, 0, count);
				}
				// Closing the input stream ends decryption after the last chunk has been read.
				inputStream.close();
				byte[] plain = output.toBytes();
				return new String(plain);
			}
			// A wrong cipher id or version ends here with the prepared message.
			Errors.raise(cipherError);
			return null;
		}
		Errors.raise(versionError);
		return null;
	}

	@Override
	public InsetsCompat applyWindowInsets(View view, InsetsCompat u) {
		InsetsCompat result = u;
		int i = type;
		switch (i) {
			case 5: {
				int originalTop = u.getTop();
				DecorDelegate host = (DecorDelegate) target;
				Context context = host.context;
				int adjustedTop = u.getTop();
				View rootView = host.insetView;
				boolean layoutChanged = false;
				int guardVisible = 0;
				// A missing inset view, or one without margin params, leaves guardVisible at 0, so
				// any existing guard is hidden below.
				if (rootView != null) {
					boolean isMarginParams = rootView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams;
					if (isMarginParams) {
						ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) host.insetView.getLayoutParams();
						if (host.insetView.isShown()) {
							// The two rectangles are created once and reused on later inset
							// passes.
							if (host.insetsRect == null) {
								host.insetsRect = new Rect();
								host.fitRect = new Rect();
							}
							Rect insetsBounds = host.insetsRect;
							Rect outRect = host.fitRect;
							insetsBounds.set(u.getLeft(), u.getTop(), u.getRight(), u.getBottom());
							ViewGroup rootView2 = host.decorGroup;

							// From API 29 a direct call computes the fitted insets. Older levels
							// look up the hidden View method reflectively only once, and silently
							// skip it when it is missing.
							if (Build.VERSION.SDK_INT >= 29) {
								boolean initialized = FitSystemWindowsReflection.initialized;
								FitSystemWindowsApi29.compute(rootView2, insetsBounds, outRect);
							} else {
								if (!FitSystemWindowsReflection.initialized) {
									FitSystemWindowsReflection.initialized = true;
									try {
										Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
										FitSystemWindowsReflection.method = declaredMethod;
										if (!declaredMethod.isAccessible()) {
											FitSystemWindowsReflection.method.setAccessible(true);
										}
									} catch (NoSuchMethodException unused) {
										Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
									}
								}
								Method fitSystemWindowsMethod = FitSystemWindowsReflection.method;
								if (fitSystemWindowsMethod != null) {
									try {
										fitSystemWindowsMethod.invoke(rootView2, insetsBounds, outRect);
									} catch (Exception e) {
										Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
									}
								}
							}
							int top = insetsBounds.top;
							int left = insetsBounds.left;
							int right = insetsBounds.right;
							ViewGroup rootView3 = host.decorGroup;
							InsetsCompat insetsCompat = RootInsetsReader.read(rootView3);
							int rootLeft = insetsCompat == null ? 0 : insetsCompat.getLeft();
							int rootRight = insetsCompat == null ? 0 : insetsCompat.getRight();
							// Margins are written only when they differ, so an unchanged layout
							// does not trigger setLayoutParams.
							if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
								marginLayoutParams.topMargin = top;
								marginLayoutParams.leftMargin = left;
								marginLayoutParams.rightMargin = right;
								layoutChanged = true;
							}
							// A guard is created only when there is a positive top inset and none
							// exists yet; otherwise an existing guard is resized to the view's top
							// margin.
							if (top <= 0 || host.statusGuard != null) {
								View statusBarGuardView = host.statusGuard;
								if (statusBarGuardView != null) {
									ViewGroup.MarginLayoutParams guardLayoutParams = (ViewGroup.MarginLayoutParams) statusBarGuardView.getLayoutParams();
									if (guardLayoutParams.height != marginLayoutParams.topMargin || guardLayoutParams.leftMargin != rootLeft || guardLayoutParams.rightMargin != rootRight) {
										guardLayoutParams.height = marginLayoutParams.topMargin;
										guardLayoutParams.leftMargin = rootLeft;
										guardLayoutParams.rightMargin = rootRight;
										host.statusGuard.setLayoutParams(guardLayoutParams);
									}
								}
							} else {
								// The new guard starts GONE and fills the full width at the
								// top-left; its visibility is set after this block.
								View statusBarGuardView2 = new View(context);
								host.statusGuard = statusBarGuardView2;
								statusBarGuardView2.setVisibility(8);
								FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
								guardParams.leftMargin = rootLeft;
								guardParams.rightMargin = rootRight;
								host.decorGroup.addView(host.statusGuard, -1, guardParams);
							}
							View statusBarGuardView3 = host.statusGuard;
							boolean hasGuard = statusBarGuardView3 != null;
							// The colour is chosen only while the guard is not yet visible. Flag
							// 8192, the light status bar flag, selects the light variant.
							if (hasGuard && statusBarGuardView3.getVisibility() != 0) {
								View statusBarGuardView4 = host.statusGuard;
								int colorRes = R.color.abc_decor_view_status_guard;
								if ((statusBarGuardView4.getWindowSystemUiVisibility() & 8192) != 0) {
									colorRes = R.color.abc_decor_view_status_guard_light;
								}
								statusBarGuardView4.setBackgroundColor(ContextColors.getColor(context, colorRes));
							}
							if (!host.overlayMode && hasGuard) {
								// Outside overlay mode the guard covers the top inset, so it is
								// consumed. With a top inset of 63 the view gets margin 63, a
								// 63-high guard, and insets passed on with top 0.
								adjustedTop = 0;
							}
							guardVisible = hasGuard ? 1 : 0;
						} else if (marginLayoutParams.topMargin != 0) {
							marginLayoutParams.topMargin = 0;
							layoutChanged = true;
						}
						if (layoutChanged) {
							host.insetView.setLayoutParams(marginLayoutParams);
						}
					}
				} else {
					guardVisible = 0;
				}
				View statusBarGuardView5 = host.statusGuard;
				if (statusBarGuardView5 != null) {
					// Visibility 0 is VISIBLE and 8 is GONE.
					statusBarGuardView5.setVisibility(guardVisible != 0 ? 0 : 8);
				}
				// The insets are rebuilt only when the top value changed, using the builder for
				// the running API level.
				if (originalTop != adjustedTop) {
					InsetsBuilderImpl builder;
					int insetLeft = u.getLeft();
					int insetRight = u.getRight();
					int insetBottom = u.getBottom();
					if (Build.VERSION.SDK_INT >= 36) {
						builder = new InsetsBuilderApi36(u);
					} else if (Build.VERSION.SDK_INT >= 35) {
						builder = new InsetsBuilderApi35(u);
					} else if (Build.VERSION.SDK_INT >= 34) {
						builder = new InsetsBuilderApi34(u);
					} else if (Build.VERSION.SDK_INT >= 31) {
						builder = new InsetsBuilderApi31(u);
					} else if (Build.VERSION.SDK_INT >= 30) {
						builder = new InsetsBuilderApi30(u);
					} else if (Build.VERSION.SDK_INT >= 29) {
						builder = new InsetsBuilderApi29(u);
					} else {
						builder = new InsetsBuilderLegacy(u);
					}
					builder.setSystemWindowInsets(InsetValues.of(insetLeft, adjustedTop, insetRight, insetBottom));
					result = builder.build();
				}
				WindowInsets windowInsets = result.toWindowInsets();
				if (windowInsets != null) {
					WindowInsets applied = view.onApplyWindowInsets(windowInsets);
					// The view's own handling wins when it changes the insets.
					if (!applied.equals(windowInsets)) {
						result = InsetsCompat.of(view, applied);
					}
				}
				return result;
			}
			default: {
				InsetsImpl compat = u.impl;
				CoordinatorHost coordinatorLayout = (CoordinatorHost) this.target;
				// Only changed insets update the layout. A positive top inset lets the layout draw
				// even without a background, and a layout pass is requested. The insets are
				// returned as received.
				if (!Objects.equals(coordinatorLayout.u, u)) {
					coordinatorLayout.u = u;
					coordinatorLayout.v = u.getTop() > 0;
					coordinatorLayout.setWillNotDraw(!(coordinatorLayout.v || coordinatorLayout.getBackground() != null));
					if (!compat.isConsumed()) {
						int childCount = coordinatorLayout.getChildCount();
						int index = 0;
						while (index < childCount) {
							View childAt = coordinatorLayout.getChildAt(index);
							if (childAt.getFitsSystemWindows() && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null
									&& compat.isConsumed()) {
								break;
							}
							index++;
						}
					}
					coordinatorLayout.requestLayout();
				}
				return u;
			}
		}
	}

	@Override
	public DataLoader createObserver(ConnectedSession session) {
		// Kind 13 target is the codec helper created in the int constructor.
		return new CodecLoader((CodecHelper) this.target, 1);
	}

	@Override
	public void onError(Throwable th) {
		((ResultObserver) ((ObserverHolder) this.target).downstream).onError(th);
	}

	@Override
	public void onSuccess(Object obj) {
		((ResultObserver) ((ObserverHolder) this.target).downstream).onSuccess(obj);
	}

	@Override
	public void onCleared() {

	}

	public void addToQueue(Request request, Response response, Runnable callback) {
		// Marks the request delivered under its own lock before posting, so the flag is set before
		// the delivery runs on the handler.
		synchronized (request) {
			request.markDelivered();
		}
		request.addMarker("post-response");
		((HandlerExecutor) this.target).execute(new DeliveryRunnable(request, response, callback, 3));
	}

	public void setVisibilityState(boolean z) {
		ClientHolder holder = (ClientHolder) this.target;
		// Passes the visibility flag to the held delegate together with its client.
		holder.delegate.updateVisibility(holder.client, z);
	}

	/**
	 * Takes both this instance's monitor and the storage's lock, so clearing cannot overlap other
	 * locked storage access.
	 */
	public synchronized void clearPreferences() {
		SignInStorage storage = (SignInStorage) this.target;
		ReentrantLock reentrantLock = storage.lock;
		reentrantLock.lock();
		try {
			// apply writes the cleared preferences asynchronously.
			storage.preferences.edit().clear().apply();
		} finally {
			reentrantLock.unlock();
		}
	}

	public MultiHandler(Object obj, int kind) {
		this.type = kind;
		this.target = obj;
	}

	/**
	 * Leaves target null; the switch-based methods cannot be used on such an instance.
	 */
	public MultiHandler(int kind, boolean z) {
		this.type = kind;
	}

	public MultiHandler(Context context, int kind) {
		this.type = kind;
		switch (type) {
			// Kind 11 builds the key holder used by translate and translateChecked. It pairs a
			// device key chain with the library from a process-wide instance created on first use.
			case 11: {
				DeviceKeyChain deviceKeyChain = new DeviceKeyChain(context);
				MenuListener b;
				synchronized (MenuListener.class) {
					if (MenuListener.instance == null) {
						MenuListener.instance = new MenuListener(0);
					}
					b = MenuListener.instance;
				}
				this.target = new ScopeKeyHolder(deviceKeyChain, (NativeLibraryLoader) b.library);
				return;
			}
			default: {
				SignInStorage b = SignInStorage.getInstance(context);
				this.target = b;
				// After preparing storage it looks up the default account and its stored sign-in
				// options; a parse failure is ignored.
				b.prepare();
				String accountId = b.readValue("defaultGoogleSignInAccount");
				if (!TextUtils.isEmpty(accountId)) {
					String string = b.readValue(SignInStorage.scopedKey("googleSignInOptions", accountId));
					if (string != null) {
						try {
							GoogleSignInOptions.zab(string);
						} catch (JSONException e) {
						}
					}
				}
			}
		}
	}

	public MultiHandler(InputStream input, ContentResolverHolder resolverHolder) {
		this.type = 24;
		MarkableInputStream stream = new MarkableInputStream(input, resolverHolder);
		this.target = stream;
		// Marks at 5242880 bytes (5 MiB) so rewind can return to the start after reading up to
		// that many bytes.
		stream.mark(5242880);
	}

	public MultiHandler(WorkDatabase database) {
		this.type = 23;
		// Rejects a null database early with a NullPointerException.
		database.getClass();
		this.target = database;
	}

	public MultiHandler(Handler handler) {
		this.type = 17;
		this.target = new HandlerExecutor(handler, 1);
	}

	public MultiHandler(TextView view) {
		this.type = 16;
		this.target = new TextViewHelper(view);
	}

	public MultiHandler(Context context, Uri uri) {
		this.type = 19;
		// An unstable client is acquired, and target may be null if none is available; close and
		// queryProvider both allow for that.
		this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because T is erased, this cast is not checked at run time, so the original throwable
		// propagates as is. Callers write throw sneakyThrow(e) so the statement counts as
		// terminating.
		throw (T) thrown;
	}
}
