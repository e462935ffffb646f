/*
 * Wraps many small, unrelated jobs in one Runnable that holds a kind selector and two untyped
 * operands. run() switches on kind, casts the operands to the types that case expects, and does
 * one job. The jobs include refreshing Android screens (tab badges, quota progress bars, paged
 * feeds, point history), concurrency hand-offs (executor chaining, one-shot deferred values,
 * pending result collection, callable completion) and platform chores (download polling, finishing
 * a scheduled job). A caller must pass the operands in the order and with the types its kind
 * expects, or run() throws ClassCastException. Kinds 17 and 19 go to private helpers that lock on
 * objects other threads may share.
 */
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

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;
import com.razorpay.CheckoutCacheManager;

import com.bumptech.glide.Glide;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.MainCoroutineDispatcher;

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
 * Instances are immutable once built, and the same class is reused for unrelated jobs. What first
 * and second mean depends entirely on kind, and run() casts them without any type check.
 */
public final class TaskRunnable2 implements Runnable {
    // Selects which task run() performs on first and second
    public final int kind;
    /**
     * Primary operand, whose runtime type must match what the case for kind casts it to. The null
     * checks in kinds 2, 5, 6 and 7 test only this operand.
     */
    public final Object first;
    /**
     * Secondary operand, cast according to kind like first. No case checks it for null before
     * using it.
     */
    public final Object second;

    /**
     * Kind 17 hands a supplier to a PendingResults collector. While the collector's results list
     * is still null, the supplier is queued unevaluated in pending. Once results exists, the
     * supplier is evaluated at once and its value appended.
     */
    private void addResult() {
        PendingResults pendingResults = (PendingResults) this.first;
        ValueSupplier valueSupplier = (ValueSupplier) this.second;
        // Locking the collector makes the null test and the add one step, so another thread
        // synchronizing on the same collector cannot change results between them.
        synchronized (pendingResults) {
            if (pendingResults.results == null) {
                pendingResults.pending.add(valueSupplier);
            } else {
                // get() runs while the lock is held, so a slow supplier blocks every other caller
                // locking the same collector.
                pendingResults.results.add(valueSupplier.get());
            }
        }
    }

    /**
     * Kind 19 settles the worker's completer. It fails with WorkerStoppedException when the
     * worker's n flag is set, and otherwise succeeds with the given future.
     */
    private void completeWork() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.first;
        WorkFuture workFuture = (WorkFuture) this.second;
        // Holding the worker's f lock keeps the flag check and the completer call consistent with
        // any other code that changes n under the same lock.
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

    /**
     * Every case ends in return, so no case falls through into the next one. Kinds not listed,
     * including negative ones, reach default, which casts first to a job service.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 builds an experiment record from the payload's fields, turning the start time
            // in milliseconds into a Date, and publishes it through the executor's callback. A
            // MissingAnalyticsException is logged and swallowed, not rethrown.
            case 0:
                CallbackExecutor callbackExecutor = (CallbackExecutor) this.first;
                ExperimentPayload experimentPayload = (ExperimentPayload) this.second;
                try {
                    HeadlessLogger.info("Updating active experiment: ".concat(experimentPayload.toString()));
                    callbackExecutor.callback.publish(new ExperimentInfo(experimentPayload.getExperimentId(), experimentPayload.getVariantId(), experimentPayload.getTriggerEvent(), new Date(experimentPayload.getExperimentStartTimeMillis()), experimentPayload.getTriggerTimeoutMillis(), experimentPayload.getTimeToLiveMillis()));
                    return;
                } catch (MissingAnalyticsException e) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                    return;
                }
            // Kind 1 dismisses the progress dialog first, then starts MainActivity from the
            // business form, with a fixed flag set on the intent.
            case 1:
                Dialog progressDialog = (Dialog) this.first;
                AddBusinessActivity addBusinessActivity = (AddBusinessActivity) this.second;
                progressDialog.dismiss();
                addBusinessActivity.startActivity(new Intent(addBusinessActivity, MainActivity.class).setFlags(268468224));
                return;
            // Kind 2 updates tab 1 of the activity's tab layout from the queue count. A null
            // count, or a count of zero or less, resets the label to "Creation" and clears the
            // badge number. Otherwise the label shows the count: 3 gives "Creation (3)" and a
            // badge number of 3. Each getTabAt result is null-checked because the tab may not
            // exist.
            case 2:
                AigenQueueCount aigenQueueCount = (AigenQueueCount) this.first;
                AigenActivity aigenActivity = (AigenActivity) this.second;
                if (aigenQueueCount == null || aigenQueueCount.getCount() <= 0) {
                    TabLayout.Tab creationTab = aigenActivity.tablayout.getTabAt(1);
                    if (creationTab != null) {
                        creationTab.setText("Creation");
                    }
                    TabLayout.Tab tab = aigenActivity.tablayout.getTabAt(1);
                    if (tab != null) {
                        BadgeDrawable badge = tab.getBadge();
                        if (badge != null) {
                            // Refresh the badge only when it still shows a count
                            if (badge.hasNumber()) {
                                badge.clearNumber();
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                TabLayout.Tab countTab = aigenActivity.tablayout.getTabAt(1);
                if (countTab != null) {
                    countTab.setText("Creation (" + aigenQueueCount.getCount() + ')');
                }
                TabLayout.Tab badgeTab = aigenActivity.tablayout.getTabAt(1);
                if (badgeTab != null) {
                    BadgeDrawable countBadge = badgeTab.getBadge();
                    if (countBadge != null) {
                        // The badge's current number is compared as text, using an empty string
                        // when it has none. Because count is never empty, a badge with no number
                        // always receives the new count.
                        String count = String.valueOf(aigenQueueCount.getCount());
                        // Refresh the badge only when its text changes
                        if (!TextUtils.equals(countBadge.hasNumber() ? String.valueOf(countBadge.getNumber()) : "", count)) {
                            countBadge.setNumber(aigenQueueCount.getCount());
                        }
                        return;
                    }
                    return;
                }
                return;
            // Kind 3 renders the creation quota. A "lifetime" subscription gets a full bar of 20,
            // the unlimited text, and both NSFW switches enabled. Any other subscription disables
            // both switches and picks one of three bar states from limitAigen and userPoints.
            case 3:
                AigenActivity limitsActivity = (AigenActivity) this.first;
                UserLimits userLimits = (UserLimits) this.second;
                limitsActivity.mProgress.setIndeterminate(false);
                if (!Objects.equals(userLimits.getUserSubscription(), "lifetime")) {
                    limitsActivity.mProgress.setVisibility(0);
                    // With no free creations left, zero points shows a full bar at the total,
                    // tinted with SupportMenu.CATEGORY_MASK used as a colour value. With points,
                    // say 30 points and a total of 5, the bar gets max 35 and progress 5, and the
                    // text reads "Total Creation Limit is 30 (points)".
                    if (userLimits.getLimitAigen() == 0) {
                        if (userLimits.getUserPoints() == 0) {
                            limitsActivity.mLimitText.setText("Total Creation Limit is 0");
                            limitsActivity.mProgress.setMax(userLimits.getTotalLimitAigen());
                            limitsActivity.mProgress.setProgress(userLimits.getTotalLimitAigen());
                            limitsActivity.mProgress.setProgressTintList(ColorStateList.valueOf(SupportMenu.CATEGORY_MASK));
                        } else {
                            limitsActivity.mProgress.setMax(userLimits.getUserPoints() + userLimits.getTotalLimitAigen());
                            limitsActivity.mProgress.setProgress(userLimits.getTotalLimitAigen());
                            limitsActivity.mLimitText.setText("Total Creation Limit is " + userLimits.getUserPoints() + " (points)");
                        }
                    } else {
                        // When free creations remain, max is points plus total and progress is the
                        // remaining count. For example, limit 2, points 10 and total 5 give max 15
                        // and progress 2.
                        limitsActivity.mProgress.setMax(userLimits.getUserPoints() + userLimits.getTotalLimitAigen());
                        limitsActivity.mProgress.setProgress(userLimits.getLimitAigen());
                        limitsActivity.mLimitText.setText("Total Creation Limit is " + userLimits.getLimitAigen());
                    }
                    limitsActivity.mNsfwSwitch.setEnabled(false);
                    limitsActivity.mNsfwBlurSwitch.setEnabled(false);
                    return;
                }
                limitsActivity.mNsfwCard.setVisibility(0);
                limitsActivity.mNsfwBlurCard.setVisibility(8);
                limitsActivity.mProgress.setMax(20);
                limitsActivity.mProgress.setProgress(20);
                limitsActivity.mLimitText.setText("No limits on creation");
                limitsActivity.mNsfwSwitch.setEnabled(true);
                limitsActivity.mNsfwBlurSwitch.setEnabled(true);
                return;
            // Kind 4 gates a generation request. The lifetime tier is checked first, so its counts
            // never matter. Lifetime, or any positive remaining count or daily limit, submits the
            // string held in the ObjectRef with a fresh progress dialog. A freemium user with
            // neither gets a dialog offering pricing. Any other tier gets no feedback at all.
            case 4:
                AigenActivity creationActivity = (AigenActivity) this.first;
                Ref.ObjectRef objectRef = (Ref.ObjectRef) this.second;
                if (Objects.equals(creationActivity.getUserTier(), "lifetime")) {
                    AigenActivity.Companion.submitGeneration(creationActivity, (String) objectRef.element, AigenActivity.Companion.createProgressDialog(creationActivity));
                    return;
                } else if (creationActivity.getRemainingCount() > 0 || creationActivity.getDailyLimit() > 0) {
                    AigenActivity.Companion.submitGeneration(creationActivity, (String) objectRef.element, AigenActivity.Companion.createProgressDialog(creationActivity));
                    return;
                } else if (Objects.equals(creationActivity.getUserTier(), "freemium")) {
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
            // Kind 5 appends a page of category posts to the activity's feed list, keeping only
            // posts whose visibility is "1". It tells the adapter about only the inserted range:
            // if the list had 10 items and 4 of 6 posts pass, positions 10 to 13 are reported. A
            // null page changes nothing, while a page with null items still updates the paging
            // state.
            case 5:
                AigenFeedCategoryPosts aigenFeedCategoryPosts = (AigenFeedCategoryPosts) this.first;
                AigenCategoryActivity aigenCategoryActivity = (AigenCategoryActivity) this.second;
                List list = aigenCategoryActivity.getFeedItems();
                if (aigenFeedCategoryPosts != null) {
                    if (aigenFeedCategoryPosts.getItems() != null) {
                        // The size taken before the loop marks where the new range starts. If no
                        // post passes, the range reported has a count of zero.
                        int size = list.size();
                        for (AigenFeedPost aigenFeedPost : aigenFeedCategoryPosts.getItems()) {
                            if (Objects.equals(aigenFeedPost.getVisibility(), "1")) {
                                list.add(aigenFeedPost);
                            }
                        }
                        aigenCategoryActivity.getFeedAdapter().notifyItemRangeInserted(size, list.size() - size);
                    }
                    // The page counter advances only when the page reports hasNext. A last page
                    // leaves the counter where it is and records that there is no next page.
                    aigenCategoryActivity.setHasNextPage(aigenFeedCategoryPosts.getHasNext());
                    if (aigenFeedCategoryPosts.getHasNext()) {
                        aigenCategoryActivity.setCurrentPage(aigenCategoryActivity.getCurrentPage() + 1);
                        return;
                    }
                    return;
                }
                return;
            // Kind 6 appends every category in the response to the feed's category list, logging
            // each name, and then refreshes the whole adapter. Nothing happens when the response
            // or its items are null. Categories are appended, not replaced, so running this twice
            // lists them twice.
            case 6:
                AigenFeedCategories aigenFeedCategories = (AigenFeedCategories) this.first;
                AigenFeed aigenFeed = (AigenFeed) this.second;
                if (aigenFeedCategories != null) {
                    if (aigenFeedCategories.getItems() != null) {
                        for (AigenFeedCategory aigenFeedCategory : (List<AigenFeedCategory>) aigenFeedCategories.getItems()) {
                            Log.e("API", aigenFeedCategory.getName());
                            aigenFeed.getCategoryItems().add(aigenFeedCategory);
                        }
                        aigenFeed.getCategoryAdapter().notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            // Kind 7 applies the same visibility filter, range notification and paging as kind 5
            // to the main feed, logging the total page count first.
            case 7:
                AigenFeedCategoryPosts feedPosts = (AigenFeedCategoryPosts) this.first;
                AigenFeed feed = (AigenFeed) this.second;
                List feedList = feed.getFeedItems();
                if (feedPosts != null) {
                    Log.e("API", "Total FEED Page " + feedPosts.getTotalPages());
                    if (feedPosts.getItems() != null) {
                        int feedSize = feedList.size();
                        for (AigenFeedPost feedPost : (List<AigenFeedPost>) feedPosts.getItems()) {
                            if (Objects.equals(feedPost.getVisibility(), "1")) {
                                feedList.add(feedPost);
                            }
                        }
                        feed.getFeedAdapter().notifyItemRangeInserted(feedSize, feedList.size() - feedSize);
                    }
                    feed.setHasNextPage(feedPosts.getHasNext());
                    if (feedPosts.getHasNext()) {
                        feed.setCurrentPage(feed.getCurrentPage() + 1);
                        return;
                    }
                    return;
                }
                return;
            // Kind 8 loads the string in second into the holder's thumbnail view with Glide,
            // showing the placeholder drawable until the image arrives.
            case 8:
                Glide.with(((ThumbHolder) this.first).thumbView.getContext()).load((String) this.second).placeholder(R.drawable.empty_image_placeholder).into(((ThumbHolder) this.first).thumbView);
                return;
            // Kind 9 draws the business quota bar with no text. Lifetime shows 1 of 1. Otherwise
            // points become extra slots at 50 points each, using integer division: a total of 3
            // and 120 points give max 3 + 2 = 5. Progress is the total (3) when limitBusiness is
            // 0, and limitBusiness otherwise. Zero points with zero limit gives a full, tinted bar
            // at the total.
            case 9:
                AllBusinessActivity allBusinessActivity = (AllBusinessActivity) this.first;
                UserLimits businessLimits = (UserLimits) this.second;
                allBusinessActivity.mProgress.setIndeterminate(false);
                if (!Objects.equals(businessLimits.getUserSubscription(), "lifetime")) {
                    allBusinessActivity.mProgress.setVisibility(0);
                    if (businessLimits.getLimitBusiness() == 0) {
                        if (businessLimits.getUserPoints() == 0) {
                            allBusinessActivity.mProgress.setMax(businessLimits.getTotalLimitBusiness());
                            allBusinessActivity.mProgress.setProgress(businessLimits.getTotalLimitBusiness());
                            allBusinessActivity.mProgress.setProgressTintList(ColorStateList.valueOf(SupportMenu.CATEGORY_MASK));
                            return;
                        }
                        allBusinessActivity.mProgress.setMax(businessLimits.getTotalLimitBusiness() + (businessLimits.getUserPoints() / 50));
                        allBusinessActivity.mProgress.setProgress(businessLimits.getTotalLimitBusiness());
                        return;
                    }
                    allBusinessActivity.mProgress.setMax(businessLimits.getTotalLimitBusiness() + (businessLimits.getUserPoints() / 50));
                    allBusinessActivity.mProgress.setProgress(businessLimits.getLimitBusiness());
                    return;
                }
                allBusinessActivity.mProgress.setMax(1);
                allBusinessActivity.mProgress.setProgress(1);
                return;
            // Kind 10 runs the task, then calls c() on the first operand in a finally block. c()
            // therefore runs even when the task throws, and the exception still propagates to the
            // caller.
            case 10:
                pb serialExecutor = (pb) this.first;
                Runnable runnable = (Runnable) this.second;
                try {
                    runnable.run();
                } finally {
                    serialExecutor.c();
                }
                return;
            // Kind 11 shows the caption quota with the same three bar states as kind 3. Here
            // "lifetime", "creator" and "business" all count as unlimited, and no switches are
            // touched.
            case 11:
                CaptionGeneratorActivity captionGeneratorActivity = (CaptionGeneratorActivity) this.first;
                UserLimits captionLimits = (UserLimits) this.second;
                captionGeneratorActivity.mProgress.setIndeterminate(false);
                if (Objects.equals(captionLimits.getUserSubscription(), "lifetime") || Objects.equals(captionLimits.getUserSubscription(), "creator") || Objects.equals(captionLimits.getUserSubscription(), "business")) {
                    captionGeneratorActivity.mProgress.setMax(20);
                    captionGeneratorActivity.mProgress.setProgress(20);
                    captionGeneratorActivity.mLimitText.setText("No limits on creation");
                    return;
                }
                captionGeneratorActivity.mProgress.setVisibility(0);
                if (captionLimits.getLimitAigen() == 0) {
                    if (captionLimits.getUserPoints() == 0) {
                        captionGeneratorActivity.mLimitText.setText("Total Creation Limit is 0");
                        captionGeneratorActivity.mProgress.setMax(captionLimits.getTotalLimitAigen());
                        captionGeneratorActivity.mProgress.setProgress(captionLimits.getTotalLimitAigen());
                        captionGeneratorActivity.mProgress.setProgressTintList(ColorStateList.valueOf(SupportMenu.CATEGORY_MASK));
                        return;
                    }
                    captionGeneratorActivity.mProgress.setMax(captionLimits.getUserPoints() + captionLimits.getTotalLimitAigen());
                    captionGeneratorActivity.mProgress.setProgress(captionLimits.getTotalLimitAigen());
                    captionGeneratorActivity.mLimitText.setText("Total Creation Limit is " + captionLimits.getUserPoints() + " (points)");
                    return;
                }
                captionGeneratorActivity.mProgress.setMax(captionLimits.getUserPoints() + captionLimits.getTotalLimitAigen());
                captionGeneratorActivity.mProgress.setProgress(captionLimits.getLimitAigen());
                captionGeneratorActivity.mLimitText.setText("Total Creation Limit is " + captionLimits.getLimitAigen());
                return;
            // Kind 12 passes the manager and the context to CheckoutCacheManager.b.
            case 12:
                CheckoutCacheManager.b((CheckoutCacheManager) this.first, (Context) this.second);
                return;
            // Kind 13 attaches a new layout manager and the history adapter to the points list on
            // every call. It then appends one history entry and refreshes the whole adapter.
            case 13:
                CoinActivity coinActivity = (CoinActivity) this.first;
                UserPointsHistory userPointsHistory = (UserPointsHistory) this.second;
                coinActivity.getApplicationContext();
                TemplateAdapter styleAdapter = coinActivity.historyAdapter;
                RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(coinActivity.getApplicationContext(), 1, false);
                RecyclerView recyclerView = coinActivity.mPointsHistoryListView;
                recyclerView.setLayoutManager(linearLayoutManager);
                RecyclerView historyListView = coinActivity.mPointsHistoryListView;
                historyListView.setAdapter(styleAdapter);
                coinActivity.pointsHistory.add(userPointsHistory);
                styleAdapter.notifyDataSetChanged();
                return;
            // Kind 14 shows the user's point balance as decimal text in the coin view.
            case 14:
                ((CoinActivity) this.first).mCoinText.setText(String.valueOf(((UserLimits) this.second).getUserPoints()));
                return;
            // Kind 15 posts a ResultDispatcher for the result onto the runner's executor instead
            // of handling it on the current thread.
            case 15:
                ResultRunner resultRunner = (ResultRunner) this.first;
                ProviderResult providerResult = (ProviderResult) this.second;
                resultRunner.executor.execute(new ResultDispatcher(providerResult, resultRunner));
                return;
            // Kind 16 provides a deferred value for the first time. While value still holds the
            // EMPTY sentinel, the pending callback is taken and cleared and value is set, all
            // under the provider's lock. The callback is then invoked with the supplier. A later
            // call finds value already set and only logs a warning.
            case 16:
                DeferredProvider deferredProvider = (DeferredProvider) this.first;
                ValueSupplier valueSupplier = (ValueSupplier) this.second;
                if (deferredProvider.value == DeferredProvider.EMPTY) {
                    DeferredHandler deferredHandler;
                    // Taking the callback out and setting value in one locked block means any code
                    // locking the provider sees both changes together.
                    synchronized (deferredProvider) {
                        deferredHandler = deferredProvider.pendingCallback;
                        deferredProvider.pendingCallback = null;
                        deferredProvider.value = valueSupplier;
                    }
                    // The handler runs after the lock is released, so it can call back into the
                    // provider without holding this lock.
                    deferredHandler.handle(valueSupplier);
                    return;
                }
                WarningLog.warn("provide() can be called only once.");
                return;
            case 17:
                addResult();
                return;
            // Kind 18 delivers the strategy's payload to each dispatcher in list order on the
            // current thread. An exception from one dispatcher stops the rest.
            case 18:
                List<EventDispatcher> dispatchers = (List) this.first;
                LocationStrategy locationStrategy = (LocationStrategy) this.second;
                for (EventDispatcher eventDispatcher : dispatchers) {
                    eventDispatcher.dispatch(locationStrategy.payload);
                }
                return;
            case 19:
                completeWork();
                return;
            // Kind 20 applies the holder's thread priority to the current thread and, when one is
            // present, its StrictMode thread policy, then runs the task. Both settings stay on the
            // thread after the task ends.
            case 20:
                ThreadPolicyHolder threadPolicyHolder = (ThreadPolicyHolder) this.first;
                Runnable task = (Runnable) this.second;
                android.os.Process.setThreadPriority(threadPolicyHolder.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = threadPolicyHolder.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            // Kind 21 removes the entry from the list and applies its flags to the host's root
            // view. It does this only if the entry is still present, so an entry already removed
            // is not applied twice.
            case 21:
                ArrayList entries = (ArrayList) this.first;
                ViewEntry viewEntry = (ViewEntry) this.second;
                if (entries.contains(viewEntry)) {
                    entries.remove(viewEntry);
                    View view = viewEntry.host.rootView;
                    ViewStates.apply(view, viewEntry.flags);
                    return;
                }
                return;
            // Kind 22 calls the callable and completes the result held in the keys' source with
            // its value. Any Exception thrown fails the result instead; Errors are not caught.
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
            // Kind 23 shows the domain quota and behaves exactly like kind 11.
            case 23:
                DomainGeneratorActivity domainGeneratorActivity = (DomainGeneratorActivity) this.first;
                UserLimits domainLimits = (UserLimits) this.second;
                domainGeneratorActivity.mProgress.setIndeterminate(false);
                if (Objects.equals(domainLimits.getUserSubscription(), "lifetime") || Objects.equals(domainLimits.getUserSubscription(), "creator") || Objects.equals(domainLimits.getUserSubscription(), "business")) {
                    domainGeneratorActivity.mProgress.setMax(20);
                    domainGeneratorActivity.mProgress.setProgress(20);
                    domainGeneratorActivity.mLimitText.setText("No limits on creation");
                    return;
                }
                domainGeneratorActivity.mProgress.setVisibility(0);
                if (domainLimits.getLimitAigen() == 0) {
                    if (domainLimits.getUserPoints() == 0) {
                        domainGeneratorActivity.mLimitText.setText("Total Creation Limit is 0");
                        domainGeneratorActivity.mProgress.setMax(domainLimits.getTotalLimitAigen());
                        domainGeneratorActivity.mProgress.setProgress(domainLimits.getTotalLimitAigen());
                        domainGeneratorActivity.mProgress.setProgressTintList(ColorStateList.valueOf(SupportMenu.CATEGORY_MASK));
                        return;
                    }
                    domainGeneratorActivity.mProgress.setMax(domainLimits.getUserPoints() + domainLimits.getTotalLimitAigen());
                    domainGeneratorActivity.mProgress.setProgress(domainLimits.getTotalLimitAigen());
                    domainGeneratorActivity.mLimitText.setText("Total Creation Limit is " + domainLimits.getUserPoints() + " (points)");
                    return;
                }
                domainGeneratorActivity.mProgress.setMax(domainLimits.getUserPoints() + domainLimits.getTotalLimitAigen());
                domainGeneratorActivity.mProgress.setProgress(domainLimits.getLimitAigen());
                domainGeneratorActivity.mLimitText.setText("Total Creation Limit is " + domainLimits.getLimitAigen());
                return;
            // Kind 24 blocks the calling thread while it polls the download query. It returns when
            // no row matches, or when the status is successful or failed.
            case 24:
                DownloadManager downloadManager = (DownloadManager) this.first;
                DownloadManager.Query query = (DownloadManager.Query) this.second;
                // Polls until the download reports status 8 (successful), fails or is removed
                while (true) {
                    Cursor cursor = downloadManager.query(query);
                    // An empty cursor means no download matches the query, so polling ends. The
                    // cursor is closed on each path before the loop returns or repeats.
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        return;
                    }
                    int columnIndex = cursor.getColumnIndex("status");
                    int status = cursor.getInt(columnIndex);
                    int statusColumn = cursor.getColumnIndex("status");
                    cursor.getInt(statusColumn);
                    cursor.close();
                    if (status == 8 || status == DownloadManager.STATUS_FAILED) {
                        return;
                    }
                }
            // Kind 25 shows the fact quota like kind 3 but leaves the switches alone. Only
            // "lifetime" counts as unlimited here, so creator and business users see the limited
            // bar.
            case 25:
                FactGeneratorActivity factGeneratorActivity = (FactGeneratorActivity) this.first;
                UserLimits factLimits = (UserLimits) this.second;
                factGeneratorActivity.progressBar.setIndeterminate(false);
                if (Objects.equals(factLimits.getUserSubscription(), "lifetime")) {
                    factGeneratorActivity.progressBar.setMax(20);
                    factGeneratorActivity.progressBar.setProgress(20);
                    factGeneratorActivity.limitText.setText("No limits on creation");
                    return;
                }
                factGeneratorActivity.progressBar.setVisibility(0);
                if (factLimits.getLimitAigen() == 0) {
                    if (factLimits.getUserPoints() == 0) {
                        factGeneratorActivity.limitText.setText("Total Creation Limit is 0");
                        factGeneratorActivity.progressBar.setMax(factLimits.getTotalLimitAigen());
                        factGeneratorActivity.progressBar.setProgress(factLimits.getTotalLimitAigen());
                        factGeneratorActivity.progressBar.setProgressTintList(ColorStateList.valueOf(SupportMenu.CATEGORY_MASK));
                        return;
                    }
                    factGeneratorActivity.progressBar.setMax(factLimits.getUserPoints() + factLimits.getTotalLimitAigen());
                    factGeneratorActivity.progressBar.setProgress(factLimits.getTotalLimitAigen());
                    factGeneratorActivity.limitText.setText("Total Creation Limit is " + factLimits.getUserPoints() + " (points)");
                    return;
                }
                factGeneratorActivity.progressBar.setMax(factLimits.getUserPoints() + factLimits.getTotalLimitAigen());
                factGeneratorActivity.progressBar.setProgress(factLimits.getLimitAigen());
                factGeneratorActivity.limitText.setText("Total Creation Limit is " + factLimits.getLimitAigen());
                return;
            // Kind 26 binds the event to the coroutine dispatcher passed as second.
            case 26:
                ((StreamEvent) this.first).bind((MainCoroutineDispatcher) this.second);
                return;
            // Kind 27 shows the hashtag quota and behaves exactly like kind 11.
            case 27:
                HashtagGeneratorActivity hashtagGeneratorActivity = (HashtagGeneratorActivity) this.first;
                UserLimits hashtagLimits = (UserLimits) this.second;
                hashtagGeneratorActivity.mProgress.setIndeterminate(false);
                if (Objects.equals(hashtagLimits.getUserSubscription(), "lifetime") || Objects.equals(hashtagLimits.getUserSubscription(), "creator") || Objects.equals(hashtagLimits.getUserSubscription(), "business")) {
                    hashtagGeneratorActivity.mProgress.setMax(20);
                    hashtagGeneratorActivity.mProgress.setProgress(20);
                    hashtagGeneratorActivity.mLimitText.setText("No limits on creation");
                    return;
                }
                hashtagGeneratorActivity.mProgress.setVisibility(0);
                if (hashtagLimits.getLimitAigen() == 0) {
                    if (hashtagLimits.getUserPoints() == 0) {
                        hashtagGeneratorActivity.mLimitText.setText("Total Creation Limit is 0");
                        hashtagGeneratorActivity.mProgress.setMax(hashtagLimits.getTotalLimitAigen());
                        hashtagGeneratorActivity.mProgress.setProgress(hashtagLimits.getTotalLimitAigen());
                        hashtagGeneratorActivity.mProgress.setProgressTintList(ColorStateList.valueOf(SupportMenu.CATEGORY_MASK));
                        return;
                    }
                    hashtagGeneratorActivity.mProgress.setMax(hashtagLimits.getUserPoints() + hashtagLimits.getTotalLimitAigen());
                    hashtagGeneratorActivity.mProgress.setProgress(hashtagLimits.getTotalLimitAigen());
                    hashtagGeneratorActivity.mLimitText.setText("Total Creation Limit is " + hashtagLimits.getUserPoints() + " (points)");
                    return;
                }
                hashtagGeneratorActivity.mProgress.setMax(hashtagLimits.getUserPoints() + hashtagLimits.getTotalLimitAigen());
                hashtagGeneratorActivity.mProgress.setProgress(hashtagLimits.getLimitAigen());
                hashtagGeneratorActivity.mLimitText.setText("Total Creation Limit is " + hashtagLimits.getLimitAigen());
                return;
            // Kind 28 passes the image download and its completion source to
            // ImageDownloadTask.complete.
            case 28:
                ImageDownloadTask.complete((ImageDownload) this.first, (TaskCompletionSource) this.second);
                return;
            // Any other kind marks the scheduler job finished with needsReschedule set to false,
            // so the system does not reschedule it.
            default:
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                jobService.jobFinished(jobParameters, false);
                return;
        }
    }

    /**
     * General constructor. The kind must match the operand types that run() casts first and second
     * to for that case.
     */
    public TaskRunnable2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 21, so the list and entry are handled by the case that removes a view entry
     * and applies its flags.
     */
    public TaskRunnable2(ArrayList arrayList, ViewEntry viewEntry, ViewTransitionHolder viewTransitionHolder) {
        this.kind = 21;
        this.first = arrayList;
        this.second = viewEntry;
    }

}
