package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.internal.view.SupportMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;
import com.razorpay.CheckoutCacheManager;

import in.brasaro.crafty.MainActivity;
import in.brasaro.crafty.R;
import in.brasaro.crafty.data.AigenFeedCategories;
import in.brasaro.crafty.data.AigenFeedCategory;
import in.brasaro.crafty.data.AigenFeedCategoryPosts;
import in.brasaro.crafty.data.AigenFeedPost;
import in.brasaro.crafty.data.AigenQueueCount;
import in.brasaro.crafty.data.UserLimits;
import in.brasaro.crafty.data.UserPointsHistory;
import in.brasaro.crafty.ui.AddBusinessActivity;
import in.brasaro.crafty.ui.AllBusinessActivity;
import in.brasaro.crafty.ui.screen.CoinActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenCategoryActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenFeed;
import in.brasaro.crafty.ui.screen.generator.CaptionGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.DomainGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.FactGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.HashtagGeneratorActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Runs one of several small tasks chosen by kind. The runtime types of first and second must match
 * what that kind casts them to, or run() throws ClassCastException.
 */
public final class TaskRunnable2 implements Runnable {
    // Selects which task run() performs on first and second
    public final int kind;
    /**
     * Meaning depends on kind. For most UI kinds it holds the data and second holds the screen,
     * and for some it is the other way round.
     */
    public final Object first;
    public final Object second;

    private void addResult() {
        PendingResults pendingResults = (PendingResults) this.first;
        ValueSupplier valueSupplier = (ValueSupplier) this.second;
        // Queuing and adding share one lock. While results is null, suppliers wait in pending.
        // Once results exists, each supplier is resolved at once with get(), so none is added to
        // both.
        synchronized (pendingResults) {
            if (pendingResults.results == null) {
                pendingResults.pending.add(valueSupplier);
            } else {
                pendingResults.results.add(valueSupplier.get());
            }
        }
    }

    private void completeWork() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.first;
        WorkFuture workFuture = (WorkFuture) this.second;
        // The stop flag is read under worker.f, so a stop and a completion cannot interleave. A
        // stopped worker fails with WorkerStoppedException instead of passing on the future.
        synchronized (worker.f) {
            if (worker.n) {
                WorkerCompleter workerCompleter = worker.o;
                String str = WorkerLog.tag;
                workerCompleter.fail(new WorkerStoppedException());
            } else {
                worker.o.succeed(workFuture);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CallbackExecutor callbackExecutor = (CallbackExecutor) this.first;
                ExperimentPayload experimentPayload = (ExperimentPayload) this.second;
                try {
                    HeadlessLogger.info("Updating active experiment: ".concat(experimentPayload.toString()));
                    // The start time is passed on as a Date built from epoch milliseconds. The
                    // timeout and time to live stay in milliseconds.
                    callbackExecutor.callback.publish(new ExperimentInfo(experimentPayload.getExperimentId(), experimentPayload.getVariantId(), experimentPayload.getTriggerEvent(), new Date(experimentPayload.getExperimentStartTimeMillis()), experimentPayload.getTriggerTimeoutMillis(), experimentPayload.getTimeToLiveMillis()));
                    return;
                } catch (MissingAnalyticsException e) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                    return;
                }
            case 1:
                a8 progressDialog = (a8) this.first;
                AddBusinessActivity addBusinessActivity = (AddBusinessActivity) this.second;
                // The dialog is dismissed before leaving so it is not left attached to the
                // finishing activity.
                progressDialog.dismiss();
                // The flags are FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK (0x10000000 +
                // 0x8000). MainActivity starts as the root of a new task, so back does not return
                // to this screen.
                addBusinessActivity.startActivity(new Intent(addBusinessActivity, MainActivity.class).setFlags(268468224));
                return;
            case 2:
                AigenQueueCount aigenQueueCount = (AigenQueueCount) this.first;
                AigenActivity aigenActivity = (AigenActivity) this.second;
                // A null or non-positive count resets tab 1 to plain "Creation" and clears its
                // badge text. A positive count shows it in both places, e.g. 3 gives "Creation
                // (3)" and badge "3".
                if (aigenQueueCount == null || aigenQueueCount.getCount() <= 0) {
                    f43 creationTab = aigenActivity.tablayout.g(1);
                    if (creationTab != null) {
                        creationTab.b("Creation");
                    }
                    f43 tab = aigenActivity.tablayout.g(1);
                    if (tab != null) {
                        wj badge = h43.a(tab.g);
                        if (badge != null) {
                            yj badgeState = badge.e;
                            // Refresh the badge only when its text changes
                            if (!TextUtils.equals(badgeState.b.q, "")) {
                                badgeState.a.q = "";
                                badgeState.b.q = "";
                                badge.c.e = true;
                                badge.i();
                                badge.k();
                                badge.invalidateSelf();
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                f43 countTab = aigenActivity.tablayout.g(1);
                if (countTab != null) {
                    countTab.b("Creation (" + aigenQueueCount.getCount() + ')');
                }
                f43 badgeTab = aigenActivity.tablayout.g(1);
                if (badgeTab != null) {
                    wj countBadge = h43.a(badgeTab.g);
                    if (countBadge != null) {
                        String count = String.valueOf(aigenQueueCount.getCount());
                        yj countBadgeState = countBadge.e;
                        // Refresh the badge only when its text changes
                        if (!TextUtils.equals(countBadgeState.b.q, count)) {
                            // Both badge state copies are set together so they hold the same text.
                            countBadgeState.a.q = count;
                            countBadgeState.b.q = count;
                            countBadge.c.e = true;
                            countBadge.i();
                            countBadge.k();
                            countBadge.invalidateSelf();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                AigenActivity limitsActivity = (AigenActivity) this.first;
                UserLimits userLimits = (UserLimits) this.second;
                limitsActivity.mProgress.setIndeterminate(false);
                // Only the lifetime plan gets the full fixed bar and enabled NSFW switches. Every
                // other plan gets the quota bar and has both switches disabled.
                if (!Objects.equals(userLimits.getPlan(), "lifetime")) {
                    limitsActivity.mProgress.setVisibility(0);
                    if (userLimits.getCreationLimit() == 0) {
                        if (userLimits.getPoints() == 0) {
                            limitsActivity.mLimitText.setText("Total Creation Limit is 0");
                            limitsActivity.mProgress.setMax(userLimits.getCreationQuota());
                            // With no limit and no points, max and progress are both the quota, so
                            // the bar shows full.
                            limitsActivity.mProgress.setProgress(userLimits.getCreationQuota());
                            limitsActivity.mProgress.setProgressTintList(ColorStateList.valueOf(SupportMenu.CATEGORY_MASK));
                        } else {
                            // Points extend the bar beyond the quota. For example, points 30 and
                            // quota 10 give a max of 40 with progress at 10.
                            limitsActivity.mProgress.setMax(userLimits.getPoints() + userLimits.getCreationQuota());
                            limitsActivity.mProgress.setProgress(userLimits.getCreationQuota());
                            limitsActivity.mLimitText.setText("Total Creation Limit is " + userLimits.getPoints() + " (points)");
                        }
                    } else {
                        limitsActivity.mProgress.setMax(userLimits.getPoints() + userLimits.getCreationQuota());
                        // With a remaining creation limit, progress is that limit against quota
                        // plus points. For example, limit 4, quota 10 and points 5 show 4 of 15.
                        limitsActivity.mProgress.setProgress(userLimits.getCreationLimit());
                        limitsActivity.mLimitText.setText("Total Creation Limit is " + userLimits.getCreationLimit());
                    }
                    limitsActivity.mNsfwSwitch.setEnabled(false);
                    limitsActivity.mNsfwBlurSwitch.setEnabled(false);
                    return;
                }
                // The lifetime branch shows the NSFW card (0 is View.VISIBLE) and hides the blur
                // card (8 is View.GONE). The non-lifetime branch leaves both cards as they are.
                limitsActivity.mNsfwCard.setVisibility(0);
                limitsActivity.mNsfwBlurCard.setVisibility(8);
                limitsActivity.mProgress.setMax(20);
                limitsActivity.mProgress.setProgress(20);
                limitsActivity.mLimitText.setText("No limits on creation");
                limitsActivity.mNsfwSwitch.setEnabled(true);
                limitsActivity.mNsfwBlurSwitch.setEnabled(true);
                return;
            case 4:
                AigenActivity creationActivity = (AigenActivity) this.first;
                kj2 objectRef = (kj2) this.second;
                // Lifetime submits regardless of counters. Other plans submit when either the
                // creation limit or points are positive. A freemium user with neither sees the
                // pricing dialog, and any other plan with neither gets no feedback.
                if (Objects.equals(creationActivity.userPlan, "lifetime")) {
                    AigenActivity.submitGeneration(creationActivity, (String) objectRef.a, AigenActivity.createProgressDialog(creationActivity));
                    return;
                } else if (creationActivity.creationLimit > 0 || creationActivity.points > 0) {
                    AigenActivity.submitGeneration(creationActivity, (String) objectRef.a, AigenActivity.createProgressDialog(creationActivity));
                    return;
                } else if (Objects.equals(creationActivity.userPlan, "freemium")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(creationActivity);
                    builder.setTitle((CharSequence) "Creation Limit Reached");
                    builder.setMessage((CharSequence) "Purchase extra points or upgrade your subscription plan!");
                    builder.setPositiveButton((CharSequence) "VIEW PRICING", new PricingClickListener(creationActivity, 1));
                    builder.setNegativeButton((CharSequence) "NOT NOW", new DismissClickListener(1));
                    Dialog dialog = builder.create();
                    dialog.show();
                    return;
                } else {
                    return;
                }
            case 5:
                AigenFeedCategoryPosts aigenFeedCategoryPosts = (AigenFeedCategoryPosts) this.first;
                AigenCategoryActivity aigenCategoryActivity = (AigenCategoryActivity) this.second;
                List<AigenFeedPost> list = aigenCategoryActivity.posts;
                if (aigenFeedCategoryPosts != null) {
                    if (aigenFeedCategoryPosts.getPosts() != null) {
                        // The size is taken before appending so the adapter is notified from the
                        // first new position.
                        int size = list.size();
                        for (AigenFeedPost aigenFeedPost : aigenFeedCategoryPosts.getPosts()) {
                            // Only posts whose status is "1" are kept.
                            if (Objects.equals(aigenFeedPost.getStatus(), "1")) {
                                list.add(aigenFeedPost);
                            }
                        }
                        aigenCategoryActivity.postsAdapter.a_2.d(size, aigenFeedCategoryPosts.getPosts().size());
                    }
                    // A null response leaves hasMore and page unchanged. page advances only while
                    // the server reports more.
                    aigenCategoryActivity.hasMore = aigenFeedCategoryPosts.getHasMore();
                    if (aigenFeedCategoryPosts.getHasMore()) {
                        aigenCategoryActivity.page++;
                        return;
                    }
                    return;
                }
                return;
            case 6:
                AigenFeedCategories aigenFeedCategories = (AigenFeedCategories) this.first;
                AigenFeed aigenFeed = (AigenFeed) this.second;
                if (aigenFeedCategories != null) {
                    // When the category list is null, the adapter is not notified.
                    if (aigenFeedCategories.getCategories() != null) {
                        for (AigenFeedCategory aigenFeedCategory : aigenFeedCategories.getCategories()) {
                            Log.e("API", aigenFeedCategory.getName());
                            aigenFeed.categories.add(aigenFeedCategory);
                        }
                        aigenFeed.categoriesAdapter.c();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                AigenFeedCategoryPosts feedPosts = (AigenFeedCategoryPosts) this.first;
                AigenFeed feed = (AigenFeed) this.second;
                List<AigenFeedPost> feedList = feed.posts;
                // Same handling as kind 5, for the main feed's list and paging fields.
                if (feedPosts != null) {
                    Log.e("API", "Total FEED Page " + feedPosts.getTotalPages());
                    if (feedPosts.getPosts() != null) {
                        int feedSize = feedList.size();
                        for (AigenFeedPost feedPost : feedPosts.getPosts()) {
                            if (Objects.equals(feedPost.getStatus(), "1")) {
                                feedList.add(feedPost);
                            }
                        }
                        feed.postsAdapter.a_2.d(feedSize, feedPosts.getPosts().size());
                    }
                    feed.hasMore = feedPosts.getHasMore();
                    if (feedPosts.getHasMore()) {
                        feed.page++;
                        return;
                    }
                    return;
                }
                return;
            case 8:
                ((ImageRequestBuilder) com.bumptech.glide.a.e(((ThumbHolder) this.first).thumbView.getContext()).p((String) this.second).k(R.drawable.empty_image_placeholder)).D(((ThumbHolder) this.first).thumbView);
                return;
            case 9:
                AllBusinessActivity allBusinessActivity = (AllBusinessActivity) this.first;
                UserLimits businessLimits = (UserLimits) this.second;
                allBusinessActivity.mProgress.setIndeterminate(false);
                if (!Objects.equals(businessLimits.getPlan(), "lifetime")) {
                    allBusinessActivity.mProgress.setVisibility(0);
                    if (businessLimits.getBusinessLimit() == 0) {
                        if (businessLimits.getPoints() == 0) {
                            allBusinessActivity.mProgress.setMax(businessLimits.getBusinessQuota());
                            allBusinessActivity.mProgress.setProgress(businessLimits.getBusinessQuota());
                            // CATEGORY_MASK is 0xffff0000, which read as an ARGB colour is opaque
                            // red. It marks the full bar as exhausted.
                            allBusinessActivity.mProgress.setProgressTintList(ColorStateList.valueOf(SupportMenu.CATEGORY_MASK));
                            return;
                        }
                        // Points convert to extra slots at 50 each by integer division. For
                        // example, quota 3 and points 120 give a max of 3 + 2 = 5, and points
                        // below 50 add nothing.
                        allBusinessActivity.mProgress.setMax(businessLimits.getBusinessQuota() + (businessLimits.getPoints() / 50));
                        allBusinessActivity.mProgress.setProgress(businessLimits.getBusinessQuota());
                        return;
                    }
                    allBusinessActivity.mProgress.setMax(businessLimits.getBusinessQuota() + (businessLimits.getPoints() / 50));
                    allBusinessActivity.mProgress.setProgress(businessLimits.getBusinessLimit());
                    return;
                }
                // Lifetime plans show a full one-of-one bar instead of quota figures.
                allBusinessActivity.mProgress.setMax(1);
                allBusinessActivity.mProgress.setProgress(1);
                return;
            case 10:
                pb serialExecutor = (pb) this.first;
                Runnable runnable = (Runnable) this.second;
                try {
                    runnable.run();
                } finally {
                    serialExecutor.c();
                }
                return;
            case 11:
                CaptionGeneratorActivity captionGeneratorActivity = (CaptionGeneratorActivity) this.first;
                UserLimits captionLimits = (UserLimits) this.second;
                captionGeneratorActivity.mProgress.setIndeterminate(false);
                // Lifetime, creator and business plans all count as unlimited here. The fact
                // generator (kind 25) treats only lifetime as unlimited.
                if (Objects.equals(captionLimits.getPlan(), "lifetime") || Objects.equals(captionLimits.getPlan(), "creator") || Objects.equals(captionLimits.getPlan(), "business")) {
                    captionGeneratorActivity.mProgress.setMax(20);
                    captionGeneratorActivity.mProgress.setProgress(20);
                    captionGeneratorActivity.mLimitText.setText("No limits on creation");
                    return;
                }
                captionGeneratorActivity.mProgress.setVisibility(0);
                if (captionLimits.getCreationLimit() == 0) {
                    if (captionLimits.getPoints() == 0) {
                        captionGeneratorActivity.mLimitText.setText("Total Creation Limit is 0");
                        captionGeneratorActivity.mProgress.setMax(captionLimits.getCreationQuota());
                        captionGeneratorActivity.mProgress.setProgress(captionLimits.getCreationQuota());
                        captionGeneratorActivity.mProgress.setProgressTintList(ColorStateList.valueOf(SupportMenu.CATEGORY_MASK));
                        return;
                    }
                    captionGeneratorActivity.mProgress.setMax(captionLimits.getPoints() + captionLimits.getCreationQuota());
                    captionGeneratorActivity.mProgress.setProgress(captionLimits.getCreationQuota());
                    captionGeneratorActivity.mLimitText.setText("Total Creation Limit is " + captionLimits.getPoints() + " (points)");
                    return;
                }
                captionGeneratorActivity.mProgress.setMax(captionLimits.getPoints() + captionLimits.getCreationQuota());
                captionGeneratorActivity.mProgress.setProgress(captionLimits.getCreationLimit());
                captionGeneratorActivity.mLimitText.setText("Total Creation Limit is " + captionLimits.getCreationLimit());
                return;
            case 12:
                CheckoutCacheManager.b((CheckoutCacheManager) this.first, (Context) this.second);
                return;
            case 13:
                CoinActivity coinActivity = (CoinActivity) this.first;
                UserPointsHistory userPointsHistory = (UserPointsHistory) this.second;
                coinActivity.getApplicationContext();
                StyleAdapter styleAdapter = coinActivity.historyAdapter;
                // Each call reattaches a new layout manager and the adapter before adding one
                // history entry. Repeated calls append one entry each and notify the whole
                // adapter.
                RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(1);
                RecyclerView recyclerView = coinActivity.mPointsHistoryListView;
                recyclerView.setLayoutManager(linearLayoutManager);
                RecyclerView historyListView = coinActivity.mPointsHistoryListView;
                historyListView.setAdapter(styleAdapter);
                coinActivity.pointsHistory.add(userPointsHistory);
                styleAdapter.c();
                return;
            case 14:
                ((CoinActivity) this.first).mCoinText.setText(String.valueOf(((UserLimits) this.second).getPoints()));
                return;
            case 15:
                ResultRunner resultRunner = (ResultRunner) this.first;
                ProviderResult providerResult = (ProviderResult) this.second;
                // The result is dispatched on the runner's executor, not on the thread that ran
                // this task.
                resultRunner.executor.execute(new ResultDispatcher(providerResult, resultRunner));
                return;
            case 16:
                DeferredProvider deferredProvider = (DeferredProvider) this.first;
                ValueSupplier valueSupplier = (ValueSupplier) this.second;
                if (deferredProvider.value == DeferredProvider.EMPTY) {
                    DeferredHandler deferredHandler;
                    // The sentinel check runs before the lock is taken. Inside the lock the
                    // pending callback is taken and cleared, and the value is stored, so a later
                    // call sees a non-EMPTY value and only logs the warning.
                    synchronized (deferredProvider) {
                        deferredHandler = deferredProvider.pendingCallback;
                        deferredProvider.pendingCallback = null;
                        deferredProvider.value = valueSupplier;
                    }
                    // The handler runs after the lock is released, so it never runs while holding
                    // the provider's monitor.
                    deferredHandler.handle(valueSupplier);
                    return;
                }
                WarningLog.warn("provide() can be called only once.");
                return;
            case 17:
                addResult();
                return;
            case 18:
                List<EventDispatcher> dispatchers = (List) this.first;
                LocationStrategy locationStrategy = (LocationStrategy) this.second;
                // Every dispatcher receives the same payload, in list order.
                for (EventDispatcher eventDispatcher : dispatchers) {
                    eventDispatcher.dispatch(locationStrategy.payload);
                }
                return;
            case 19:
                completeWork();
                return;
            case 20:
                ThreadPolicyHolder threadPolicyHolder = (ThreadPolicyHolder) this.first;
                Runnable task = (Runnable) this.second;
                // Priority and StrictMode policy are set on whichever thread executes this, before
                // the task runs. They are not restored afterwards. A null policy leaves the
                // thread's current policy in place.
                android.os.Process.setThreadPriority(threadPolicyHolder.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = threadPolicyHolder.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            case 21:
                ArrayList entries = (ArrayList) this.first;
                ViewEntry viewEntry = (ViewEntry) this.second;
                // Flags are applied only if the entry is still in the list. Removing it first
                // means a second run for the same entry does nothing.
                if (entries.contains(viewEntry)) {
                    entries.remove(viewEntry);
                    View view = viewEntry.host.rootView;
                    ViewStates.apply(view, viewEntry.flags);
                    return;
                }
                return;
            case 22:
                Callable callable = (Callable) this.first;
                SettableResult settableResult = (SettableResult) ((ParamsKeys) this.second).source;
                try {
                    settableResult.complete(callable.call());
                    return;
                } catch (Exception e) {
                    settableResult.fail(e);
                    return;
                }
            case 23:
                DomainGeneratorActivity domainGeneratorActivity = (DomainGeneratorActivity) this.first;
                UserLimits domainLimits = (UserLimits) this.second;
                domainGeneratorActivity.mProgress.setIndeterminate(false);
                if (Objects.equals(domainLimits.getPlan(), "lifetime") || Objects.equals(domainLimits.getPlan(), "creator") || Objects.equals(domainLimits.getPlan(), "business")) {
                    domainGeneratorActivity.mProgress.setMax(20);
                    domainGeneratorActivity.mProgress.setProgress(20);
                    domainGeneratorActivity.mLimitText.setText("No limits on creation");
                    return;
                }
                domainGeneratorActivity.mProgress.setVisibility(0);
                if (domainLimits.getCreationLimit() == 0) {
                    if (domainLimits.getPoints() == 0) {
                        domainGeneratorActivity.mLimitText.setText("Total Creation Limit is 0");
                        domainGeneratorActivity.mProgress.setMax(domainLimits.getCreationQuota());
                        domainGeneratorActivity.mProgress.setProgress(domainLimits.getCreationQuota());
                        domainGeneratorActivity.mProgress.setProgressTintList(ColorStateList.valueOf(SupportMenu.CATEGORY_MASK));
                        return;
                    }
                    domainGeneratorActivity.mProgress.setMax(domainLimits.getPoints() + domainLimits.getCreationQuota());
                    domainGeneratorActivity.mProgress.setProgress(domainLimits.getCreationQuota());
                    domainGeneratorActivity.mLimitText.setText("Total Creation Limit is " + domainLimits.getPoints() + " (points)");
                    return;
                }
                domainGeneratorActivity.mProgress.setMax(domainLimits.getPoints() + domainLimits.getCreationQuota());
                domainGeneratorActivity.mProgress.setProgress(domainLimits.getCreationLimit());
                domainGeneratorActivity.mLimitText.setText("Total Creation Limit is " + domainLimits.getCreationLimit());
                return;
            case 24:
                DownloadManager downloadManager = (DownloadManager) this.first;
                DownloadManager.Query query = (DownloadManager.Query) this.second;
                // Polls until the download reports status 8 (successful)
                while (true) {
                    Cursor cursor = downloadManager.query(query);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex("status");
                    int status = cursor.getInt(columnIndex);
                    int statusColumn = cursor.getColumnIndex("status");
                    cursor.getInt(statusColumn);
                    cursor.close();
                    if (status == 8) {
                        return;
                    }
                }
            case 25:
                FactGeneratorActivity factGeneratorActivity = (FactGeneratorActivity) this.first;
                UserLimits factLimits = (UserLimits) this.second;
                factGeneratorActivity.mProgress.setIndeterminate(false);
                // Only lifetime is unlimited here. Creator and business plans fall through to the
                // quota display.
                if (Objects.equals(factLimits.getPlan(), "lifetime")) {
                    factGeneratorActivity.mProgress.setMax(20);
                    factGeneratorActivity.mProgress.setProgress(20);
                    factGeneratorActivity.mLimitText.setText("No limits on creation");
                    return;
                }
                factGeneratorActivity.mProgress.setVisibility(0);
                if (factLimits.getCreationLimit() == 0) {
                    if (factLimits.getPoints() == 0) {
                        factGeneratorActivity.mLimitText.setText("Total Creation Limit is 0");
                        factGeneratorActivity.mProgress.setMax(factLimits.getCreationQuota());
                        factGeneratorActivity.mProgress.setProgress(factLimits.getCreationQuota());
                        factGeneratorActivity.mProgress.setProgressTintList(ColorStateList.valueOf(SupportMenu.CATEGORY_MASK));
                        return;
                    }
                    factGeneratorActivity.mProgress.setMax(factLimits.getPoints() + factLimits.getCreationQuota());
                    factGeneratorActivity.mProgress.setProgress(factLimits.getCreationQuota());
                    factGeneratorActivity.mLimitText.setText("Total Creation Limit is " + factLimits.getPoints() + " (points)");
                    return;
                }
                factGeneratorActivity.mProgress.setMax(factLimits.getPoints() + factLimits.getCreationQuota());
                factGeneratorActivity.mProgress.setProgress(factLimits.getCreationLimit());
                factGeneratorActivity.mLimitText.setText("Total Creation Limit is " + factLimits.getCreationLimit());
                return;
            case 26:
                ((StreamEvent) this.first).bind((CoroutineContextHolder) this.second);
                return;
            case 27:
                HashtagGeneratorActivity hashtagGeneratorActivity = (HashtagGeneratorActivity) this.first;
                UserLimits hashtagLimits = (UserLimits) this.second;
                hashtagGeneratorActivity.mProgress.setIndeterminate(false);
                if (Objects.equals(hashtagLimits.getPlan(), "lifetime") || Objects.equals(hashtagLimits.getPlan(), "creator") || Objects.equals(hashtagLimits.getPlan(), "business")) {
                    hashtagGeneratorActivity.mProgress.setMax(20);
                    hashtagGeneratorActivity.mProgress.setProgress(20);
                    hashtagGeneratorActivity.mLimitText.setText("No limits on creation");
                    return;
                }
                hashtagGeneratorActivity.mProgress.setVisibility(0);
                if (hashtagLimits.getCreationLimit() == 0) {
                    if (hashtagLimits.getPoints() == 0) {
                        hashtagGeneratorActivity.mLimitText.setText("Total Creation Limit is 0");
                        hashtagGeneratorActivity.mProgress.setMax(hashtagLimits.getCreationQuota());
                        hashtagGeneratorActivity.mProgress.setProgress(hashtagLimits.getCreationQuota());
                        hashtagGeneratorActivity.mProgress.setProgressTintList(ColorStateList.valueOf(SupportMenu.CATEGORY_MASK));
                        return;
                    }
                    hashtagGeneratorActivity.mProgress.setMax(hashtagLimits.getPoints() + hashtagLimits.getCreationQuota());
                    hashtagGeneratorActivity.mProgress.setProgress(hashtagLimits.getCreationQuota());
                    hashtagGeneratorActivity.mLimitText.setText("Total Creation Limit is " + hashtagLimits.getPoints() + " (points)");
                    return;
                }
                hashtagGeneratorActivity.mProgress.setMax(hashtagLimits.getPoints() + hashtagLimits.getCreationQuota());
                hashtagGeneratorActivity.mProgress.setProgress(hashtagLimits.getCreationLimit());
                hashtagGeneratorActivity.mLimitText.setText("Total Creation Limit is " + hashtagLimits.getCreationLimit());
                return;
            case 28:
                ImageDownload.b((ImageDownload) this.first, (TaskCompletionSource) this.second);
                return;
            // Any kind not matched above is treated as a job-finished call. Passing false to
            // jobFinished asks the system not to reschedule the job.
            default:
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int schedulerState = JobInfoSchedulerService.a;
                jobService.jobFinished(jobParameters, false);
                return;
        }
    }

    public TaskRunnable2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds a kind 21 task that applies the entry's view flags if it is still listed.
     */
    public TaskRunnable2(ArrayList arrayList, ViewEntry viewEntry, ViewTransitionHolder viewTransitionHolder) {
        this.kind = 21;
        this.first = arrayList;
        this.second = viewEntry;
    }

}
