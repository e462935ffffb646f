/*
 * Assembles a ServiceComponents object from fifteen providers given to the constructor. Each call
 * to get asks fourteen of them for a value through get, reads the callback executor from its
 * provider's instance field, casts each value to the type ServiceComponents expects, and passes
 * them in a fixed order. Whether each value is new or shared depends on its provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ViewModelProviderFactory implements InstanceFactory {
    /**
     * Although it is declared apart from the other scoped providers, it is passed ninth, matching
     * its place in the constructor.
     */
    public final ScopedProvider rateLimiterStoreProvider;
    public final ScopedProvider firstEventFlowProvider, secondEventFlowProvider, campaignStoreProvider;
    public final DelegateProvider timeSourceProvider;
    public final SingletonProvider remoteApiProvider;
    public final ScopedProvider analyticsTrackerProvider, schedulerSetProvider, impressionStoreProvider;
    public final DelegateProvider rateLimitProvider;
    public final InstanceProvider inAppLoggerProvider;
    public final LazyInstanceProvider testDeviceCheckProvider;
    public final CachedProvider requestManagerTrackerProvider;
    public final InstanceProvider callbackExecutorProvider;
    public final ScopedProvider executorProvider;

    /**
     * Only stores the providers; none of them is called until get runs.
     */
    public ViewModelProviderFactory(
            ScopedProvider firstEventFlow,
            ScopedProvider secondEventFlow,
            ScopedProvider campaignStore,
            DelegateProvider timeSource,
            SingletonProvider remoteApi,
            ScopedProvider analyticsTracker,
            ScopedProvider schedulerSet,
            ScopedProvider impressionStore,
            ScopedProvider rateLimiterStore,
            DelegateProvider rateLimit,
            InstanceProvider inAppLogger,
            LazyInstanceProvider testDeviceCheck,
            CachedProvider requestManagerTracker,
            InstanceProvider callbackExecutor,
            ScopedProvider executor) {
        firstEventFlowProvider = firstEventFlow;
        secondEventFlowProvider = secondEventFlow;
        campaignStoreProvider = campaignStore;
        timeSourceProvider = timeSource;
        remoteApiProvider = remoteApi;
        analyticsTrackerProvider = analyticsTracker;
        schedulerSetProvider = schedulerSet;
        impressionStoreProvider = impressionStore;
        rateLimiterStoreProvider = rateLimiterStore;
        rateLimitProvider = rateLimit;
        inAppLoggerProvider = inAppLogger;
        testDeviceCheckProvider = testDeviceCheck;
        requestManagerTrackerProvider = requestManagerTracker;
        callbackExecutorProvider = callbackExecutor;
        executorProvider = executor;
    }

    @Override
    public final Object get() {
        // Argument order must match the ServiceComponents constructor. The two event flows share a
        // type, so swapping them would still compile and pass them the wrong way round. A provider
        // that yields another type makes its cast throw ClassCastException.
        return new ServiceComponents(
                (EventFlow) firstEventFlowProvider.get(),
                (EventFlow) secondEventFlowProvider.get(),
                (CampaignStore) campaignStoreProvider.get(),
                (TimeSource) timeSourceProvider.get(),
                (RemoteApi) remoteApiProvider.get(),
                (AnalyticsTracker) analyticsTrackerProvider.get(),
                (SchedulerSet) schedulerSetProvider.get(),
                (ImpressionStore) impressionStoreProvider.get(),
                (RateLimiterStore) rateLimiterStoreProvider.get(),
                (RateLimitConfig) rateLimitProvider.get(),
                (InAppLogger) inAppLoggerProvider.get(),
                (TestDeviceCheck) testDeviceCheckProvider.get(),
                (RequestManagerTracker) requestManagerTrackerProvider.get(),
                (CallbackExecutor) callbackExecutorProvider.instance,
                (Executor) executorProvider.get());
    }
}
