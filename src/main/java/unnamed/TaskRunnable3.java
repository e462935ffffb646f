/*
 * Runs one of many small, unrelated tasks chosen by `kind`, using `target` and `payload` as the
 * two operands, each cast to the type that kind needs. The tasks include: showing resolution UI
 * for a failed Play services connection, opening an overflow popup, stopping an activity by
 * reflection, resolving a host name, and forwarding values to listeners and handlers. They also
 * include tracking address changes, shutdowns and closed transports for a subchannel. The last is
 * a default worker loop that keeps pulling tasks from a bounded dispatcher. The two-argument
 * constructor fixes kind 22, while the others take the kind explicitly and take `target` and
 * `payload` in different orders.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.base.zao;

import in.brasaro.crafty.ui.screen.aigen.AigenActivity;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class TaskRunnable3 implements Runnable {
    /**
     * Not final because the default worker loop swaps in each next task before it runs or
     * re-dispatches itself.
     */
    public Object payload;

    public final int kind;
    public final Object target;
    public TaskRunnable3(HostResolver target, ParcelWriter payload) {
        this.kind = 22;
        this.target = target;
        // Kind 22 ends by notifying this listener in every path, so a null listener is rejected
        // when the runnable is built.
        Checks.checkNotNull(payload, "savedListener");
        this.payload = payload;
    }
    /**
     * Handles a failed connection result, but only while the helper is started. It launches the
     * result's pending intent through `GoogleApiActivity` when one exists. Otherwise it shows an
     * error dialog if the availability helper has a resolution intent for the error code. For code
     * 18 it shows a progress dialog and watches for package installs. For any other code it
     * reports the failure to the API manager.
     */
    private final void resolveConnectionError() {
        if (((LifecycleHelper) this.target).started) {
            EventData result = ((ResultHolder) this.payload).result;
            if (result.hasResolution()) {
                LifecycleHelper helper = ((LifecycleHelper) this.target);
                LifecycleHost mLifecycleFragment = helper.mLifecycleFragment;
                Activity activity = helper.getActivity();
                PendingIntent resolution = result.resolution;
                NullChecks.requireNonNull(resolution);
                // The failing client id goes into the intent so the result can be matched to the
                // client.
                int clientId = ((ResultHolder) this.payload).clientId;

                int i = GoogleApiActivity.b;
                Intent intent = new Intent(activity, GoogleApiActivity.class);
                intent.putExtra("pending_intent", resolution);
                intent.putExtra("failing_client_id", clientId);
                intent.putExtra("notify_manager", false);
                // Request code 1 identifies this resolution when the result comes back to the
                // lifecycle fragment.
                mLifecycleFragment.startActivityForResult(intent, 1);
                return;
            }
            Activity activity2 = ((LifecycleHelper) this.target).getActivity();
            int errorCode = result.errorCode;
            // A non-null intent means the user can act on this error code, so a dialog is worth
            // showing.
            if (((LifecycleHelper) this.target).apiAvailability.getErrorResolutionIntent(activity2, null, errorCode) != null) {
                LifecycleHelper helper = ((LifecycleHelper) this.target);
                Activity activity3 = helper.getActivity();
                LifecycleHost mLifecycleFragment = helper.mLifecycleFragment;
                int dialogErrorCode = result.errorCode;
                LifecycleHelper listener = ((LifecycleHelper) this.target);
                helper.apiAvailability.showErrorDialogFragment(activity3, mLifecycleFragment, dialogErrorCode, listener);
                return;
            }
            int failureCode = result.errorCode;
            LifecycleHelper helper = ((LifecycleHelper) this.target);
            if (failureCode != 18) {
                int clientId = ((ResultHolder) this.payload).clientId;
                // The stored failed resolution is cleared before the report, so it is not handled
                // a second time.
                helper.failedResolution.set(null);
                helper.apiManager.reportFailure(result, clientId);
                return;
            }
            // Error 18: Google Play services is being updated, show a progress dialog until it finishes
            ApiHelper availability = helper.apiAvailability;
            Activity activity4 = helper.getActivity();
            availability.getClass();
            ProgressBar bar = new ProgressBar(activity4, null, android.R.attr.progressBarStyleLarge);
            bar.setIndeterminate(true);
            bar.setVisibility(0);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity4);
            builder.setView(bar);
            builder.setMessage(ErrorStrings.getErrorMessage(activity4, 18));
            builder.setPositiveButton("", null);
            AlertDialog dialog = builder.create();
            ApiHelper.showDialog(activity4, dialog, "GooglePlayServicesUpdatingDialog", helper);
            LifecycleHelper current = ((LifecycleHelper) this.target);
            Context applicationContext = current.getActivity().getApplicationContext();
            // The receiver below gets a callback that carries this runnable and the dialog, so it
            // can react once a package is added.
            ScopeKeyHolder callback = new ScopeKeyHolder(24, this, dialog, false);
            current.apiAvailability.getClass();
            IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
            intentFilter.addDataScheme("package");
            ReceiverHolder receiver = new ReceiverHolder(callback);
            // The receiver listens on the application context for `PACKAGE_ADDED` with a `package`
            // data scheme; the context is stored so that it can be unregistered later.
            zao.zaa(applicationContext, receiver, intentFilter);
            receiver.context = applicationContext;
            // If the update already finished by the time the receiver was registered, no broadcast
            // may arrive. In that case the cleanup happens here: the failure is cleared, message 3
            // goes to the manager's handler, the dialog is dismissed, and the receiver is
            // unregistered.
            if (!PackageChecker.isUpdating(applicationContext)) {
                LifecycleHelper owner = ((LifecycleHelper) this.target);
                owner.failedResolution.set(null);
                Handler handler = owner.apiManager.handler;
                handler.sendMessage(handler.obtainMessage(3));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Locking on the receiver and nulling its context makes unregistration happen at
                // most once, even if the receiver's own path also tries to unregister.
                synchronized (receiver) {
                    Context registered = receiver.context;
                    if (registered != null) {
                        registered.unregisterReceiver(receiver);
                    }
                    receiver.context = null;
                }
            }
        }
    }
    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                resolveConnectionError();
                return;
            // Closes any open menu through its callback, then shows the overflow popup only while
            // the menu view is attached to a window, which means it has a window token.
            case 1: {
                ViewState popup = (ViewState) this.payload;
                ViewHolder presenter = (ViewHolder) this.target;
                MenuModel menu = presenter.menu;
                ConfigKey callback;
                if (menu != null && (callback = menu.callback) != null) {
                    callback.onCloseMenu(menu);
                }

                View menuView = (View) presenter.menuView;
                if (menuView != null && menuView.getWindowToken() != null) {
                    if (!popup.isShowing()) {
                        // A popup with no anchor view is neither shown nor recorded as the
                        // overflow popup.
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            presenter.overflowPopup = popup;
                        }
                    } else {
                        presenter.overflowPopup = popup;
                    }
                }
                // The pending-open marker is cleared in every path, so another open can be posted.
                presenter.postedOpenRunnable = null;
                return;
            }
            // Hands the target to the callback as its current token.
            case 2:
                ((ActivityCallback) this.payload).currentToken = this.target;
                return;
            case 3:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityCallback) this.target);
                return;
            case 4: {
                Object activity = this.target;
                Object record = this.payload;
                try {
                    // Prefers the stop method that accepts a reason string and falls back to the
                    // legacy signature when that method was not found.
                    Method stopMethod = RecreationHelper.stopWithReason;
                    if (stopMethod != null) {
                        stopMethod.invoke(record, activity, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationHelper.stopLegacy.invoke(record, activity, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // An exception thrown from the activity's own onStop is passed on, others are swallowed
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e2) {
                    // Any other failure from the reflective call, such as an access or invocation
                    // error, is only logged.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e2);
                }
                return;
            }
            case 5:
                ((AlertDialog2) this.payload).dismiss();
                // The dialog is dismissed first, then the block is launched in `GlobalScope` with
                // default start, so it begins at once and belongs to no activity scope.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AigenLaunchBlock((AigenActivity) this.target, null, 0));
                return;
            case 6:
                try {
                    ((StreamGateway) this.target).queue.put((SessionRequestHolder) this.payload);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            case 7: {
                TaskContinuation continuation = (TaskContinuation) this.payload;
                Typeface typeface = (Typeface) this.target;
                TypefaceReceiver receiver = (TypefaceReceiver) continuation.callback;
                // The typeface is dropped when no receiver is attached to the continuation.
                if (receiver != null) {
                    receiver.onTypeface(typeface);
                }
                return;
            }
            case 8:
                ((SessionCallback) this.target).close(SessionRequest.GENERAL_ERROR.withDescription(((StringBuilder) this.payload).toString()), true);
                return;
            case 9: {
                ObjectsKt observer = ((SessionCallback) this.target).observer;
                SessionRequest status = (SessionRequest) this.payload;
                observer.onClosed(status.code, status.description);
                return;
            }
            case 10:
                ((SessionCallback) this.target).observer.onMessage((IncomingMessage) this.payload);
                return;
            case 11:
                ((ContextHolder) this.target).listener.onCallback((SessionCallback2) this.payload);
                return;
            case 12:
                ((ContextHolder) this.target).listener.onValue(this.payload);
                return;
            case 13:
                // Throws unless the channel's shutdown flag is already set.
                Checks.checkState("Channel must have been shut down", ((ClientHolder) ((ChannelHolder) this.target).channelRef.value).shutdown.get());
                return;
            case 14: {
                ChannelHolder2 holder = (ChannelHolder2) this.target;
                holder.handler.handleKeys((JobKeys) this.payload);
                return;
            }
            case 15: {
                ChannelHolder2 holder = (ChannelHolder2) this.target;
                holder.handler.handleEvent((ChannelEvent) this.payload);
                return;
            }
            case 16: {
                ChannelHolder2 holder = (ChannelHolder2) this.target;
                holder.handler.handleSignal((ChannelSignal) this.payload);
                return;
            }
            case 17: {
                ChannelHolder2 holder = (ChannelHolder2) this.target;
                holder.handler.handleUpdate((ChannelUpdate) this.payload);
                return;
            }
            case 18: {
                ChannelHolder2 holder = (ChannelHolder2) this.target;
                holder.handler.handleStatus((SessionRequest) this.payload);
                return;
            }
            case 19:
                ((DeliveryTarget) ((PendingHolder) this.target).target).deliverData((PendingData) this.payload);
                return;
            case 20:
                ((DeliveryTarget) ((PendingHolder) this.target).target).deliverCallback((SessionCallback2) this.payload);
                return;
            case 21: {
                Log3 logger = Log3.get();
                String tag = QueueHolder.TAG;

                WorkItem item = (WorkItem) this.payload;
                // The id is logged before scheduling, so the log entry appears even if `schedule`
                // throws.
                logger.debug(tag, "Scheduling work " + item.id);
                ((QueueHolder) this.target).scheduler.schedule(item);
                return;
            }
            // Resolves the host for a name resolver and reports the result to the listener. If the
            // proxy detector returns a proxy for the unresolved address, that proxy becomes the
            // only address group and no DNS lookup runs. Otherwise, `resolveAddresses` supplies
            // either an error, which goes to `onError`, or an address list and config, which go to
            // `onResult`.
            case 22: {
                ParcelWriter listener = (ParcelWriter) this.payload;
                HostResolver resolver = (HostResolver) this.target;

                String host = resolver.host;
                Continuation2Executor executor = resolver.executor;
                Logger logger = HostResolver.logger;

                if (logger.isLoggable(Level.FINER)) {
                    logger.finer("Attempting DNS resolution of " + host);
                }
                SessionContext result = null;
                try {
                    try {
                        // An unresolved address lets the proxy detector decide without a DNS
                        // query.
                        InetSocketAddress createUnresolved = InetSocketAddress.createUnresolved(host, resolver.port);
                        ExtraData proxied = resolver.proxyDetector.select(createUnresolved);
                        AddressGroup proxyGroup;
                        if (proxied != null) {
                            proxyGroup = new AddressGroup(proxied);
                        } else {
                            proxyGroup = null;
                        }

                        List list = Collections.EMPTY_LIST;
                        // Attributes are always empty; only the address list and the config vary.
                        KeyComponent attributes = KeyComponent.EMPTY;

                        ConfigHolder config;
                        if (proxyGroup != null) {
                            if (logger.isLoggable(Level.FINER)) {
                                logger.finer("Using proxy address " + proxyGroup);
                            }
                            list = Collections.singletonList(proxyGroup);
                            config = null;
                        } else {
                            result = resolver.resolveAddresses();
                            SessionRequest error = (SessionRequest) result.error;
                            if (error != null) {
                                listener.onError(error);
                                // This early return still passes through the `finally` below, so
                                // the executor is notified even on a resolution error.
                                return;
                            }
                            List addresses = (List) result.addressList;
                            // A null address list from the lookup is reported as an empty list.
                            list = addresses != null ? addresses : list;
                            config = (ConfigHolder) result.config;
                        }
                        listener.onResult(new ResolutionData(list, attributes, config));
                    }
                    catch (IOException e3) {
                        // Both the proxy lookup and address resolution can throw `IOException`;
                        // either becomes `UNAVAILABLE` with the host in the description and the
                        // exception as the cause.
                        listener.onError(SessionRequest.UNAVAILABLE.withDescription("Unable to resolve host " + host).withCause(e3));
                    }
                } finally {
                    // Only a lookup that ran and returned no error counts as successful
                    executor.execute(new ResolveListener(this, result != null && result.error == null, 0));
                }
                return;
            }
            case 23: {
                ModeHolder mode = ModeHolder.getInstance();
                mode.getClass();
                // The ready flag and the draw state are changed only on the main thread.
                ThreadChecks.assertMainThread();
                mode.ready.set(true);
                ViewObserverHolder observer = ((ViewObserverHolder) this.target);
                observer.drawState.finished = true;

                View view = observer.view;
                // The payload is the draw listener registered on the target's view; it is removed
                // so the callback does not fire on later draws.
                view.getViewTreeObserver().removeOnDrawListener(((ViewObserverHolder) this.payload));

                ((ViewObserverHolder) this.target).drawState.listeners.clear();
                return;
            }
            case 24: {
                FutureHolder holder = (FutureHolder) this.target;
                try {
                    // The future must already be complete. An `ExecutionException` is unwrapped to
                    // its cause, while runtime exceptions and errors are passed to `onFailure`
                    // unchanged.
                    Utils2.getDone((ResultFuture) this.payload);
                }
                catch (ExecutionException e4) {
                    holder.onFailure(e4.getCause());
                    return;
                } catch (RuntimeException | Error e2) {
                    holder.onFailure(e2);
                    return;
                }

                // On success the service, checked to be on its worker thread, marks the
                // registration done, clears the pending flag, sets the state to 1, and drains
                // queued work.
                TriggerHolder service = (TriggerHolder) holder.service;
                service.checkWorkerThread();
                holder.markDone();
                service.pendingRegistration = false;
                service.registrationState = 1;
                service.logger().verbose.log("Successfully registered trigger URI", ((TriggerKey) holder.trigger).uri);
                service.drainQueue();
                return;
            }
            case 25: {
                ExecutorHolder defaultThreadFactory = ((ExecutorHolder) this.target);
                // With `strictNetwork` set, any network call on this thread kills the process.
                if (defaultThreadFactory.strictNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable t) {
                    // Only a null check; anything the task throws is swallowed and logged, and is
                    // logged only when error-level logging (6) is enabled for the tag.
                    defaultThreadFactory.throwableStrategy.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                    }
                }
                return;
            }
            // Replaces the subchannel's address list while keeping the current connection if its
            // address is still listed. For example, with groups [[A,B],[C]] and the index on B, a
            // new list [[C,B]] moves the index to group 0, position 1. A new list [[C]] drops the
            // current transport instead.
            case 26: {
                AddressIndex currentIndex = ((ConnectionManager) this.target).addressIndex;
                // The current address is captured before the list is replaced; this lookup needs
                // the index to point inside the old groups.
                SocketAddress currentAddress = (SocketAddress) ((AddressGroup) currentIndex.groups.get(currentIndex.groupIndex)).addresses.get(currentIndex.position);

                AddressIndex index = ((ConnectionManager) this.target).addressIndex;
                index.groups = (List) this.payload;
                // The index is reset to the start of the new list first; the search below only
                // moves it when the old address is found.
                index.reset();

                ConnectionManager manager = (ConnectionManager) this.target;
                List groups = (List) this.payload;
                manager.addressGroups = groups;

                TransportHolder transport = null;
                if (((ConnectionManager) this.target).stateInfo.state == ChannelState.READY ||
                        ((ConnectionManager) this.target).stateInfo.state == ChannelState.CONNECTING)
                {
                    index = ((ConnectionManager) this.target).addressIndex;
                    boolean found = false;
                    for (int groupPos = 0; groupPos < index.groups.size(); groupPos++) {
                        int addressPos = ((AddressGroup) index.groups.get(groupPos)).addresses.indexOf(currentAddress);
                        if (addressPos != -1) {
                            index.groupIndex = groupPos;
                            index.position = addressPos;
                            found = true;
                            break;
                        }
                    }

                    // The current address is gone from the new list, so the transport is dropped
                    if (!found) {
                        // A READY transport is detached and the state becomes IDLE, while a
                        // CONNECTING attempt is shut down and restarted from the first address of
                        // the new list.
                        if (((ConnectionManager) this.target).stateInfo.state == ChannelState.READY) {
                            transport = ((ConnectionManager) this.target).activeTransport;
                            ((ConnectionManager) this.target).activeTransport = null;
                            ((ConnectionManager) this.target).addressIndex.reset();
                            ConnectionManager.setState(((ConnectionManager) this.target), ChannelState.IDLE);
                        } else {
                            ConnectionManager pending = (ConnectionManager) this.target;
                            pending.pendingTransport.shutdown(SessionRequest.UNAVAILABLE.withDescription("InternalSubchannel closed pending transport due to address change"));
                            pending = (ConnectionManager) this.target;
                            pending.pendingTransport = null;
                            pending.addressIndex.reset();
                            ConnectionManager.startTransport(((ConnectionManager) this.target));
                        }
                    }
                }

                if (transport != null) {
                    ConnectionManager owner = (ConnectionManager) this.target;
                    // Only one detached transport waits for a delayed shutdown; an older one is
                    // shut down now and its timer cancelled before the new one takes its place.
                    if (owner.shutdownTask != null) {
                        owner.shutdownTransport.shutdown(SessionRequest.UNAVAILABLE.withDescription("InternalSubchannel closed transport early due to address change"));
                        owner.shutdownTask.cancel();
                        owner.shutdownTask = null;
                        owner.shutdownTransport = null;
                    }
                    owner.shutdownTransport = transport;
                    // The detached transport is shut down after 5 seconds on the sync context, not
                    // at once.
                    owner.shutdownTask = owner.syncContext.schedule(new IndexedRunnable(this, 17), 5L, TimeUnit.SECONDS, owner.scheduledExecutor);
                }
                return;
            }
            case 27: {
                // Shuts the subchannel down once; repeated calls after the state is SHUTDOWN do
                // nothing.
                if (((ConnectionManager) this.target).stateInfo.state != ChannelState.SHUTDOWN) {
                    ConnectionManager manager = (ConnectionManager) this.target;
                    manager.shutdownReason = (SessionRequest) this.payload;

                    TransportHandle active = manager.activeTransport;
                    TransportHandle pending = ((ConnectionManager) this.target).pendingTransport;
                    ((ConnectionManager) this.target).activeTransport = null;
                    ((ConnectionManager) this.target).pendingTransport = null;

                    ConnectionManager.setState(((ConnectionManager) this.target), ChannelState.SHUTDOWN);
                    ((ConnectionManager) this.target).addressIndex.reset();
                    // With no transports left, the follow-up task runs on the sync context right
                    // away.
                    if (((ConnectionManager) this.target).transports.isEmpty()) {
                        manager = (ConnectionManager) this.target;
                        manager.syncContext.execute(new SubchannelTask(manager, 2));
                    }
                    manager = (ConnectionManager) this.target;
                    manager.syncContext.checkThread();
                    // Any pending reconnect is cancelled and the backoff policy is dropped.
                    if (manager.reconnectTask != null) {
                        manager.reconnectTask.cancel();
                        manager.reconnectTask = null;
                        manager.reconnectPolicy = null;
                    }
                    // A transport that was waiting for a delayed shutdown is shut down now with
                    // the given reason.
                    if (((ConnectionManager) this.target).shutdownTask != null) {
                        ((ConnectionManager) this.target).shutdownTask.cancel();
                        ((ConnectionManager) this.target).shutdownTransport.shutdown((SessionRequest) this.payload);
                        ConnectionManager owner = (ConnectionManager) this.target;
                        owner.shutdownTask = null;
                        owner.shutdownTransport = null;
                    }
                    if (active != null) {
                        active.shutdown((SessionRequest) this.payload);
                    }
                    if (pending != null) {
                        pending.shutdown((SessionRequest) this.payload);
                    }
                }
                return;
            }
            case 28: {
                // Handles a transport that has closed; it does nothing after shutdown, or when the
                // closed transport is neither the active one nor the pending one.
                if (((ConnectionManager) ((TransportRef) this.target).owner).stateInfo.state != ChannelState.SHUTDOWN) {
                    TransportHolder active = ((ConnectionManager) ((TransportRef) this.target).owner).activeTransport;
                    TransportHolder closed = (TransportHolder) ((TransportRef) this.target).transport;
                    ConnectionManager owner = ((ConnectionManager) ((TransportRef) this.target).owner);
                    // Losing the active transport sends the subchannel to IDLE with the address
                    // index reset.
                    if (active == closed) {
                        owner.activeTransport = null;
                        ((ConnectionManager) ((TransportRef) this.target).owner).addressIndex.reset();
                        ConnectionManager.setState(((ConnectionManager) ((TransportRef) this.target).owner), ChannelState.IDLE);
                    } else if (owner.pendingTransport == closed) {
                        Checks.checkStateFormat(owner.stateInfo.state == ChannelState.CONNECTING, "Expected state is CONNECTING, actual state is %s", ((ConnectionManager) ((TransportRef) this.target).owner).stateInfo.state);
                        AddressIndex index = ((ConnectionManager) ((TransportRef) this.target).owner).addressIndex;
                        AddressGroup group = (AddressGroup) index.groups.get(index.groupIndex);
                        // A failed pending transport moves the index to the next address and rolls
                        // over to the next group at the end of one. For example, with groups
                        // [[A,B],[C]], a failure at (0,1) moves to (1,0) and tries C. A failure at
                        // C moves to (2,0), which is past every group.
                        int nextPosition = index.position + 1;
                        index.position = nextPosition;
                        if (nextPosition >= group.addresses.size()) {
                            index.groupIndex++;
                            index.position = 0;
                        }
                        if (((ConnectionManager) ((TransportRef) this.target).owner).addressIndex.groupIndex < ((ConnectionManager) ((TransportRef) this.target).owner).addressIndex.groups.size()) {
                            ConnectionManager.startTransport(((ConnectionManager) ((TransportRef) this.target).owner));
                        } else {
                            ((ConnectionManager) ((TransportRef) this.target).owner).pendingTransport = null;
                            ((ConnectionManager) ((TransportRef) this.target).owner).addressIndex.reset();
                            ConnectionManager manager = ((ConnectionManager) ((TransportRef) this.target).owner);
                            SessionRequest status = (SessionRequest) this.payload;
                            manager.syncContext.checkThread();
                            // Once every address has failed, the status must be an error; the
                            // subchannel enters TRANSIENT_FAILURE with that status.
                            Checks.checkArgument("The error status must not be OK", !status.isOk());
                            manager.updateStateInfo(new ChannelStateInfo(ChannelState.TRANSIENT_FAILURE, status));
                            if (manager.reconnectPolicy == null) {
                                manager.backoffProvider.getClass();
                                manager.reconnectPolicy = JobKeys.create();
                            }
                            // The wait is the next backoff delay minus the time already spent
                            // connecting; for example, a 1 s backoff after 300 ms of connecting
                            // gives 700 ms.
                            long delayNanos = manager.reconnectPolicy.nextDelayNanos() - manager.connectingTimer.elapsedNanos();
                            manager.channelLogger.logFormatted(2, "TRANSIENT_FAILURE ({0}). Will reconnect after {1} ns", ConnectionManager.describeStatus(status), Long.valueOf(delayNanos));
                            // Only one reconnect may be scheduled at a time.
                            Checks.checkState("previous reconnectTask is not done", manager.reconnectTask == null);
                            manager.reconnectTask = manager.syncContext.schedule(new SubchannelTask(manager, 0), delayNanos, TimeUnit.NANOSECONDS, manager.scheduledExecutor);
                        }
                    }
                }
                return;
            }
            default: {
                // Worker loop for a bounded dispatcher: it runs the current task, then keeps
                // taking queued tasks until `nextTask` returns null.
                int count = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable th) {
                            // A task's throwable is passed to the handler and does not end the
                            // loop or affect the other tasks.
                            Utils3.handleException(Unit2.DEFAULT, th);
                        }

                        Runnable next = ((BoundedDispatcher) this.target).nextTask();
                        if (next == null) {
                            return;
                        }
                        // The next task is stored in `payload`, so that if this runnable is
                        // re-dispatched, it resumes with that task.
                        this.payload = next;
                        count++;
                        // After a batch of tasks, hand the worker back to the dispatcher if it wants it
                        if (count >= 16) {
                            BoundedDispatcher dispatcher = ((BoundedDispatcher) this.target);
                            if (DispatchUtils.isDispatchNeeded(dispatcher.inner, dispatcher)) {
                                dispatcher = ((BoundedDispatcher) this.target);
                                DispatchUtils.dispatch(dispatcher.inner, dispatcher, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // If the loop itself throws, for example from `nextTask` or the re-dispatch,
                    // this worker leaves the running count under the lock before the throwable is
                    // rethrown.
                    BoundedDispatcher dispatcher = ((BoundedDispatcher) this.target);
                    synchronized (dispatcher.workerLock) {
                        BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(dispatcher);
                    }
                    throw e;
                }
            }
        }
    }
    @Override
    public String toString() {
        switch (kind) {
            case 24: {
                NetworkResponse helper = CommonUtils.toStringHelper(this);
                FutureHolder holder = (FutureHolder) this.target;
                // Kind 24 prints the future holder as one unnamed value in the helper's chain; all
                // other kinds use the default `Object` text.
                ChainLink link = new ChainLink(1, false);
                ((ChainLink) helper.tail).next = link;
                helper.tail = link;
                link.value = holder;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Takes `payload` before `target`, the reverse of the three-argument constructor below; the
     * boolean is not used.
     */
    public TaskRunnable3(int kind, Object payload, Object target, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public TaskRunnable3(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
