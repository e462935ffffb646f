/*
 * Builds one instance of each shared helper and keeps it in a final field, with INSTANCE created
 * eagerly so callers reach the same set of objects. All wiring happens in the constructor in one
 * fixed order; several objects get explicit starting values right after construction, and the
 * device-info helper is chosen by the running Android API level. Only scheduler reuses an existing
 * singleton; every other field gets a new object.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.internal.ads.zzbez;
import com.google.android.gms.internal.ads.zzbgl;
import com.google.android.gms.internal.ads.zzbha;
import com.google.android.gms.internal.ads.zzbik;
import com.google.android.gms.internal.ads.zzbjd;
import com.google.android.gms.internal.ads.zzbtn;
import com.google.android.gms.internal.ads.zzbul;
import com.google.android.gms.internal.ads.zzcay;
import com.google.android.gms.internal.ads.zzcdn;
import com.google.android.gms.internal.ads.zzcer;
import com.google.android.gms.internal.ads.zzcfa;
import com.google.android.gms.internal.ads.zzcfl;
import com.google.android.gms.internal.ads.zzcfs;
import com.google.android.gms.internal.ads.zzcih;
import com.google.android.gms.internal.ads.zzcky;
import com.google.android.gms.internal.ads.zzekv;

public final class ComponentRegistry {

    /**
     * Initialized during class loading, so the registry and every object it builds exist before
     * INSTANCE is first read.
     */
    public static final ComponentRegistry INSTANCE = new ComponentRegistry();

    public final NetworkHelper networkHelper;
    public final IntentHelper signalsProvider;
    public final zzcky adRequestStore;
    public final zzcfa mediaLoader;
    public final ApiCompat deviceInfo;
    public final AdOverlayOpener clockProvider;
    public final zzbez bridgeLoader;
    public final zzcer webViewFactory;
    public final zzcih networkStatus;
    public final zzekv keyStore;
    public final zzcfl cookieStore;
    public final RxPool rxPool;
    public final zzbjd consentStore;
    public final ProductDetailsResult pingTracker;
    public final AudioState audioState;

    public final zzbgl contextHolder;
    public final DefaultScheduler scheduler;
    public final TimerState timerState;
    public final zzbik appFlags;
    public final MediationCache mediationCache;
    public final zzcay idStore;
    public final zzbtn eventLogger;
    public final TabIndicatorProvider urlBuilder;
    public final IntentHelper signalsClient;
    public final zzbul logLevelHolder;
    public final TimerQueue timerQueue;
    public final zzcdn uriHandler;
    public final SessionHolder sessionHolder;
    public final zzcfs httpConfig;

    public ComponentRegistry() {
        // The two IntentHelper fields differ only by constructor argument, 9 for signalsProvider
        // and 10 for signalsClient.
        this.signalsProvider = new IntentHelper(9);
        this.clockProvider = new AdOverlayOpener(26);
        this.networkHelper = new NetworkHelper();
        this.adRequestStore = new zzcky();
        this.mediaLoader = new zzcfa();
        // Picks the implementation matching the running API level.
        int sdk = Build.VERSION.SDK_INT;
        // Thresholds are tested from the highest down and the first match wins: SDK 29 fails 30
        // and passes 28, giving ApiCompat28, while anything below 24 falls back to the base
        // ApiCompat.
        this.deviceInfo = sdk >= 30 ? new ApiCompat30() : sdk >= 28 ? new ApiCompat28() : sdk >= 26 ? new ApiCompat26()
                : sdk >= 24 ? new ApiCompat24() : new ApiCompat();
        this.bridgeLoader = new zzbez();
        this.webViewFactory = new zzcer();
        this.audioState = new AudioState();
        // Audio starts unmuted at full volume 1.0, set directly on the fields after construction.
        audioState.muted = false;
        audioState.volume = 1.0f;

        this.contextHolder = new zzbgl();
        this.timerState = new TimerState(2);
        // startTime is explicitly set to 0 once the object is built.
        this.timerState.startTime = 0L;
        this.appFlags = new zzbik();
        this.consentStore = new zzbjd();
        this.mediationCache = new MediationCache();
        this.idStore = new zzcay();
        this.cookieStore = new zzcfl();
        this.eventLogger = new zzbtn();
        this.rxPool = new RxPool();
        // The pool starts inactive with every reference field null.
        rxPool.source = null;
        rxPool.active = false;
        rxPool.target = null;
        rxPool.result = null;
        rxPool.pending = null;
        this.pingTracker = new ProductDetailsResult();
        // The tracker starts with no details, no error and status 0, and gets its own lock object.
        pingTracker.details = null;
        pingTracker.error = null;
        pingTracker.status = 0;
        pingTracker.lock = new Object();
        this.urlBuilder = new TabIndicatorProvider(10);
        this.signalsClient = new IntentHelper(10);
        this.logLevelHolder = new zzbul();
        this.timerQueue = new TimerQueue(8);
        this.keyStore = new zzekv();
        new zzbha();
        this.uriHandler = new zzcdn();
        this.sessionHolder = new SessionHolder(2);
        this.networkStatus = new zzcih();
        this.httpConfig = new zzcfs();
        // Unlike the other fields, the scheduler is the shared DefaultScheduler instance, not a
        // new object.
        this.scheduler = DefaultScheduler.INSTANCE;
    }
}
