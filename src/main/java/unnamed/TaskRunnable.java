/*
 * Runs one of many unrelated small jobs, chosen by an integer action code set at construction,
 * casting target and payload to the types that code expects. Codes 0, 2, 9 and 10 fill a generator
 * screen's progress bar and limit label from a UserLimits payload using one shared set of rules.
 * Other codes load images with Glide, evaluate JavaScript in a WebView, forward a font or a
 * session token, cancel or chain futures, or notify job listeners under a lock. A code with no
 * case of its own falls to the default branch, which checks a job result for cancellation. A
 * mismatched target or payload surfaces as ClassCastException only when run executes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;
import com.razorpay.RazorpayInitializer;

import in.brasaro.crafty.data.UserLimits;
import in.brasaro.crafty.helper.WebViewHelper;
import in.brasaro.crafty.ui.SplashActivity;
import in.brasaro.crafty.ui.screen.generator.JokeGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.QuoteGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.TweetGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.UsernameGeneratorActivity;

import java.util.ArrayList;
import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run: codes 0 to 12 and 27 have their own cases, and any other value,
     * negatives included, goes to the default cancellation check.
     */
    public final int action;
    /**
     * Object the chosen branch acts on; its runtime type must match that branch's cast, for
     * example an ImageCardViewHolder for code 4 or a WebViewHelper for 11, or run throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Data delivered to the target: a byte array for codes 4 and 6, a String for 7 and 11, a
     * UserLimits for 0, 2, 9 and 10, a Typeface for 5, and a Context for 3.
     */
    public final Object payload;

    /**
     * Stores the three values without checks, so a wrong pairing of code and objects shows up only
     * when run executes.
     */
    public TaskRunnable(final int action, final Object target, final Object payload) { this.action = action; this.target = target; this.payload = payload; }

    @Override
    public final void run() {
        // Every branch works only on the final fields set at construction, so running the same
        // instance twice repeats the same action with the same objects.
        switch (this.action) {
            // The hashtag screen's limits: shown by TaskRunnable2 kind 27.
            case 27: {
                // Kind 27 builds a fresh TaskRunnable2 with the same code, target and payload and
                // runs it at once on the current thread; nothing else happens in this case.
                new TaskRunnable2(27, this.target, this.payload).run();
                break;
            }
            default: {
                // Default branch: the target is a JobInfo2 and the payload its result future. If
                // the job's result value is a CancelledMarker, the future is cancelled with
                // interruption allowed; any other value leaves the future untouched.
                final JobInfo2 jobInfo = (JobInfo2) this.target;
                final Future resultFuture = (ResultFuture) this.payload;
                if (jobInfo.result.value instanceof CancelledMarker) {
                    resultFuture.cancel(true);
                    break;
                }
                break;
            }
            case 12: {
                // Code 12 checks the task's state first. A cancelled task cancels settableResult
                // at once, so the worker is never asked for foreground info. Otherwise the future
                // returned by the worker's getForegroundInfoAsync is handed to
                // settableResult.setFuture.
                final ForegroundInfoTask task = (ForegroundInfoTask) this.target;
                final SettableResult settableResult = (SettableResult) this.payload;
                if (task.state.value instanceof CancelledMarker) {
                    settableResult.cancel(true);
                    break;
                }
                settableResult.setFuture(task.worker.getForegroundInfoAsync());
                break;
            }
            case 11: {
                // Code 11 runs the String payload as JavaScript in the helper's WebView.
                final WebViewHelper helper = (WebViewHelper) this.target;
                final String s = (String) this.payload;
                final WebView mWebView;
                // Each view field is read and checked before use. A null field raises
                // UninitializedPropertyAccessException with the field name from the Kotlin
                // intrinsic, which never returns, so the throw null after it is never reached and
                // only ends the branch for the compiler.
                if ((mWebView = helper.mWebView) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                }
                // The null callback discards whatever value the script produces; the call does not
                // wait for the script's result.
                mWebView.evaluateJavascript(s, null);
                break;
            }
            case 10: {
                // Codes 10, 9, 2 and 0 share one rule set for a generator screen's limit display
                // and differ only in the activity type and, for 0, the field names. This case
                // serves as the reference for the other three.
                final UsernameGeneratorActivity activity = (UsernameGeneratorActivity) this.target;
                final UserLimits userLimits = (UserLimits) this.payload;
                final ProgressBar mProgress;
                if ((mProgress = activity.mProgress) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                // Indeterminate mode is switched off first, so the bar shows the max and progress
                // values set below instead of an endless animation.
                mProgress.setIndeterminate(false);
                // Intrinsics.areEqual compares with equals and treats a null subscription as
                // unequal. Only the exact string lifetime skips to the unlimited display at the
                // end; any other value, null included, goes through the limit branches.
                if (!Intrinsics.areEqual(userLimits.getUserSubscription(), "lifetime")) {
                    final ProgressBar mProgress2;
                    if ((mProgress2 = activity.mProgress) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                        throw null;
                    }
                    // Visibility 0 is View.VISIBLE. Only the limited path sets it, so on the
                    // lifetime path the bar keeps whatever visibility it already had.
                    mProgress2.setVisibility(0);
                    // Three limited cases follow, chosen by limitAigen and userPoints: both zero,
                    // only the AI limit zero, or a nonzero AI limit.
                    if (userLimits.getLimitAigen() == 0) {
                        if (userLimits.getUserPoints() == 0) {
                            final TextView mLimitText;
                            if ((mLimitText = activity.mLimitText) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mLimitText");
                                throw null;
                            }
                            // With no AI limit and no points, the label says 0 and the bar is
                            // drawn full, since max and progress both take totalLimitBusiness (for
                            // example 10 and 10). The bar also gets a fixed tint color.
                            mLimitText.setText("Total Creation Limit is 0");
                            final ProgressBar mProgress3;
                            if ((mProgress3 = activity.mProgress) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            mProgress3.setMax(userLimits.getTotalLimitBusiness());
                            final ProgressBar mProgress4;
                            if ((mProgress4 = activity.mProgress) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            mProgress4.setProgress(userLimits.getTotalLimitBusiness());
                            final ProgressBar mProgress5;
                            if ((mProgress5 = activity.mProgress) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            mProgress5.setProgressTintList(ColorStateList.valueOf(-65536));
                        }
                        else {
                            final ProgressBar mProgress3;
                            if ((mProgress3 = activity.mProgress) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            // No AI limit but some points: the bar spans points plus the business
                            // total and shows the total as progress. With 5 points and a total of
                            // 10, max is 15, progress is 10, and the label reads Total Creation
                            // Limit is 5 (points).
                            final int totalLimit = userLimits.getTotalLimitBusiness();
                            mProgress3.setMax(userLimits.getUserPoints() + totalLimit);
                            final ProgressBar mProgress4;
                            if ((mProgress4 = activity.mProgress) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            mProgress4.setProgress(userLimits.getTotalLimitBusiness());
                            final TextView mLimitText;
                            if ((mLimitText = activity.mLimitText) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mLimitText");
                                throw null;
                            }
                            mLimitText.setText("Total Creation Limit is " + userLimits.getUserPoints() + " (points)");
                        }
                    }
                    else {
                        final ProgressBar mProgress3;
                        if ((mProgress3 = activity.mProgress) == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                            throw null;
                        }
                        // A nonzero AI limit uses the same max of points plus total but shows
                        // limitAigen as progress and in the label. With 5 points, a total of 10
                        // and an AI limit of 3, max is 15, progress is 3, and the label reads
                        // Total Creation Limit is 3.
                        final int totalLimit = userLimits.getTotalLimitBusiness();
                        mProgress3.setMax(userLimits.getUserPoints() + totalLimit);
                        final ProgressBar mProgress4;
                        if ((mProgress4 = activity.mProgress) == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                            throw null;
                        }
                        mProgress4.setProgress(userLimits.getLimitAigen());
                        final TextView mLimitText;
                        if ((mLimitText = activity.mLimitText) == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mLimitText");
                            throw null;
                        }
                        mLimitText.setText("Total Creation Limit is " + userLimits.getLimitAigen());
                    }
                    // Leaves run here, so the unlimited display below is reached only for the
                    // lifetime subscription.
                    break;
                }
                final ProgressBar mProgress2;
                if ((mProgress2 = activity.mProgress) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                // Lifetime users see a full bar, 20 of 20, and the no-limit label; tint and
                // visibility are not touched on this path.
                mProgress2.setMax(20);
                final ProgressBar mProgress3;
                if ((mProgress3 = activity.mProgress) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                mProgress3.setProgress(20);
                final TextView mLimitText;
                if ((mLimitText = activity.mLimitText) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLimitText");
                    throw null;
                }
                mLimitText.setText("No limits on creation");
                break;
            }
            case 9: {
                // Same display rules as code 10, applied to the tweet generator activity's
                // mProgress and mLimitText fields.
                final TweetGeneratorActivity activity = (TweetGeneratorActivity) this.target;
                final UserLimits userLimits = (UserLimits) this.payload;
                final ProgressBar mProgress;
                if ((mProgress = activity.mProgress) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                mProgress.setIndeterminate(false);
                if (!Intrinsics.areEqual(userLimits.getUserSubscription(), "lifetime")) {
                    final ProgressBar mProgress2;
                    if ((mProgress2 = activity.mProgress) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                        throw null;
                    }
                    mProgress2.setVisibility(0);
                    if (userLimits.getLimitAigen() == 0) {
                        // Example: any subscription other than lifetime, with limitAigen 0,
                        // userPoints 0 and totalLimitBusiness 8, gives the label Total Creation
                        // Limit is 0 and a full bar, max 8 and progress 8.
                        if (userLimits.getUserPoints() == 0) {
                            final TextView mLimitText;
                            if ((mLimitText = activity.mLimitText) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mLimitText");
                                throw null;
                            }
                            mLimitText.setText("Total Creation Limit is 0");
                            final ProgressBar mProgress3;
                            if ((mProgress3 = activity.mProgress) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            mProgress3.setMax(userLimits.getTotalLimitBusiness());
                            final ProgressBar mProgress4;
                            if ((mProgress4 = activity.mProgress) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            mProgress4.setProgress(userLimits.getTotalLimitBusiness());
                            final ProgressBar mProgress5;
                            if ((mProgress5 = activity.mProgress) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            mProgress5.setProgressTintList(ColorStateList.valueOf(-65536));
                        }
                        else {
                            final ProgressBar mProgress3;
                            if ((mProgress3 = activity.mProgress) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            final int totalLimit = userLimits.getTotalLimitBusiness();
                            // Plain int sum. userPoints is tested only against zero, so a negative
                            // count also takes this branch and makes max smaller than the total.
                            mProgress3.setMax(userLimits.getUserPoints() + totalLimit);
                            final ProgressBar mProgress4;
                            if ((mProgress4 = activity.mProgress) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            mProgress4.setProgress(userLimits.getTotalLimitBusiness());
                            final TextView mLimitText;
                            if ((mLimitText = activity.mLimitText) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mLimitText");
                                throw null;
                            }
                            mLimitText.setText("Total Creation Limit is " + userLimits.getUserPoints() + " (points)");
                        }
                    }
                    else {
                        final ProgressBar mProgress3;
                        if ((mProgress3 = activity.mProgress) == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                            throw null;
                        }
                        final int totalLimit = userLimits.getTotalLimitBusiness();
                        mProgress3.setMax(userLimits.getUserPoints() + totalLimit);
                        final ProgressBar mProgress4;
                        if ((mProgress4 = activity.mProgress) == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                            throw null;
                        }
                        // Progress and label both take limitAigen directly, with no subtraction
                        // from max.
                        mProgress4.setProgress(userLimits.getLimitAigen());
                        final TextView mLimitText;
                        if ((mLimitText = activity.mLimitText) == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mLimitText");
                            throw null;
                        }
                        mLimitText.setText("Total Creation Limit is " + userLimits.getLimitAigen());
                    }
                    break;
                }
                final ProgressBar mProgress2;
                if ((mProgress2 = activity.mProgress) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                // Max and progress of 20 are constants, not values from UserLimits, so the
                // lifetime display ignores every limit field.
                mProgress2.setMax(20);
                final ProgressBar mProgress3;
                if ((mProgress3 = activity.mProgress) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                mProgress3.setProgress(20);
                final TextView mLimitText;
                if ((mLimitText = activity.mLimitText) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLimitText");
                    throw null;
                }
                mLimitText.setText("No limits on creation");
                break;
            }
            // Code 8 passes the session token to the connected session's holder with the fixed
            // argument 3; the holder must be a ScopeKeyHolder or the cast throws.
            case 8: {
                ((ScopeKeyHolder)((ConnectedSession)this.target).holder).handle((SessionToken)this.payload, 3);
                break;
            }
            case 7: {
                // Code 7 loads an image from the String payload into the splash activity's
                // logoImage. Glide.with(activity) binds the request to that activity's lifecycle,
                // so Glide pauses or clears it as the activity stops or is destroyed.
                final SplashActivity activity = (SplashActivity) this.target;
                final String s2 = (String) this.payload;
                try {
                    // keeps the catch clause below legal for the compiler
                    if (false) {
                        throw (ImageLoadException) null;
                    }
                    final RequestBuilder request = Glide.with(activity).load(s2);
                    final ImageView mBackground;
                    // The request builder already exists when the view is checked, but nothing
                    // loads until into is called, so an unset logoImage throws before any load
                    // starts.
                    if ((mBackground = activity.logoImage) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBackground");
                        throw null;
                    }
                    request.into(mBackground);
                    break;
                }
                catch (ImageLoadException exception) {
                    // An ImageLoadException only ends the branch; nothing is shown or rethrown.
                    break;
                }
            }
            case 6: {
                // Code 6 decodes the byte array payload into the holder's image. Calling into on
                // the same ImageView cancels any earlier Glide request for it, so a recycled
                // holder does not later show an older image.
                final ImageView image = ((ThumbnailHolder)this.target).image;
                final byte[] array = (byte[])this.payload;
                try {
                    // keeps the catch clause below legal for the compiler
                    if (false) {
                        throw (ImageLoadException) null;
                    }
                    // The placeholder resource is shown until the bytes are decoded.
                    Glide.with(image.getContext()).load(array).placeholder(2131230925).into(image);
                    break;
                }
                catch (ImageLoadException exception) {
                    break;
                }
            }
            // Code 5 hands the Typeface payload to the FontCallback target through
            // onFontRetrieved, on whatever thread runs this task.
            case 5: {
                ((ResourcesCompat.FontCallback)this.target).onFontRetrieved((Typeface)this.payload);
                break;
            }
            case 4: {
                // Code 4 is the image-card counterpart of code 6: the same Glide call and
                // placeholder on the holder's image field, but with no catch around it, so any
                // exception from the load call reaches the caller of run.
                final ImageCardViewHolder imageCardViewHolder = (ImageCardViewHolder)this.target;
                final byte[] array2 = (byte[])this.payload;
                final ImageView image = imageCardViewHolder.image;
                Glide.with(image.getContext()).load(array2).placeholder(2131230925).into(image);
                break;
            }
            case 3: {
                // Code 3 passes the initializer and the Context payload to RazorpayInitializer.a;
                // the return that follows has the same effect as break.
                final RazorpayInitializer initializer = (RazorpayInitializer)this.target;
                final Context context = (Context)this.payload;
                RazorpayInitializer.a(initializer, context);
                return;
            }
            case 2: {
                // Quote generator variant of the same rules; like codes 9 and 10, it reads
                // mProgress and mLimitText from the activity.
                final QuoteGeneratorActivity activity = (QuoteGeneratorActivity) this.target;
                final UserLimits userLimits = (UserLimits) this.payload;
                final ProgressBar mProgress;
                if ((mProgress = activity.mProgress) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                mProgress.setIndeterminate(false);
                // Example: a subscription of lifetime skips this whole block, so the bar becomes
                // 20 of 20 and the label No limits on creation, whatever the limit fields hold.
                if (!Intrinsics.areEqual(userLimits.getUserSubscription(), "lifetime")) {
                    final ProgressBar mProgress2;
                    if ((mProgress2 = activity.mProgress) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                        throw null;
                    }
                    mProgress2.setVisibility(0);
                    // limitAigen is tested before userPoints, so a nonzero AI limit decides the
                    // display even when points are also present.
                    if (userLimits.getLimitAigen() == 0) {
                        if (userLimits.getUserPoints() == 0) {
                            final TextView mLimitText;
                            if ((mLimitText = activity.mLimitText) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mLimitText");
                                throw null;
                            }
                            mLimitText.setText("Total Creation Limit is 0");
                            final ProgressBar mProgress3;
                            if ((mProgress3 = activity.mProgress) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            mProgress3.setMax(userLimits.getTotalLimitBusiness());
                            final ProgressBar mProgress4;
                            if ((mProgress4 = activity.mProgress) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            mProgress4.setProgress(userLimits.getTotalLimitBusiness());
                            final ProgressBar mProgress5;
                            if ((mProgress5 = activity.mProgress) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            // Only this zero-and-zero case changes the tint. The other branches
                            // leave the tint list as it is, so a tint set by an earlier run stays
                            // on the bar.
                            mProgress5.setProgressTintList(ColorStateList.valueOf(-65536));
                        }
                        else {
                            final ProgressBar mProgress3;
                            if ((mProgress3 = activity.mProgress) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            final int totalLimit = userLimits.getTotalLimitBusiness();
                            mProgress3.setMax(userLimits.getUserPoints() + totalLimit);
                            final ProgressBar mProgress4;
                            if ((mProgress4 = activity.mProgress) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            mProgress4.setProgress(userLimits.getTotalLimitBusiness());
                            final TextView mLimitText;
                            if ((mLimitText = activity.mLimitText) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mLimitText");
                                throw null;
                            }
                            mLimitText.setText("Total Creation Limit is " + userLimits.getUserPoints() + " (points)");
                        }
                    }
                    else {
                        final ProgressBar mProgress3;
                        if ((mProgress3 = activity.mProgress) == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                            throw null;
                        }
                        final int totalLimit = userLimits.getTotalLimitBusiness();
                        // Example: 0 points, a total of 10 and an AI limit of 4 give max 10 and
                        // progress 4.
                        mProgress3.setMax(userLimits.getUserPoints() + totalLimit);
                        final ProgressBar mProgress4;
                        if ((mProgress4 = activity.mProgress) == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                            throw null;
                        }
                        mProgress4.setProgress(userLimits.getLimitAigen());
                        final TextView mLimitText;
                        if ((mLimitText = activity.mLimitText) == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mLimitText");
                            throw null;
                        }
                        mLimitText.setText("Total Creation Limit is " + userLimits.getLimitAigen());
                    }
                    break;
                }
                final ProgressBar mProgress2;
                if ((mProgress2 = activity.mProgress) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                mProgress2.setMax(20);
                final ProgressBar mProgress3;
                if ((mProgress3 = activity.mProgress) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                mProgress3.setProgress(20);
                final TextView mLimitText;
                if ((mLimitText = activity.mLimitText) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLimitText");
                    throw null;
                }
                mLimitText.setText("No limits on creation");
                break;
            }
            case 1: {
                // Code 1 tells every registered JobListener that jobRequest changed, passing false
                // as the second argument.
                final JobScheduler scheduler = (JobScheduler)this.target;
                final JobRequest jobRequest = (JobRequest)this.payload;
                // Listeners are called while schedulerLock is held, so code on other threads that
                // synchronizes on that lock waits until the loop ends and cannot change listeners
                // mid-iteration.
                synchronized (scheduler.schedulerLock) {
                    final ArrayList list = scheduler.listeners;
                    int n = 0;
                    // The size is read once before the loop. A listener must not remove entries
                    // during its callback: the lock is reentrant for this thread, and a shrunken
                    // list would make get fail.
                    for (int size = list.size(); n < size; ++n) {
                        ((JobListener) list.get(n)).onJobChanged(jobRequest, false);
                    }
                }
                break;
            }
            case 0: {
                // Joke generator variant of the same rules, reading the activity's progressBar and
                // limitText fields.
                final JokeGeneratorActivity activity = (JokeGeneratorActivity) this.target;
                final UserLimits userLimits = (UserLimits) this.payload;
                final ProgressBar mProgress;
                if ((mProgress = activity.progressBar) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                mProgress.setIndeterminate(false);
                // Any subscription other than lifetime, null included, makes the bar visible
                // before the limit branches run.
                if (!Intrinsics.areEqual(userLimits.getUserSubscription(), "lifetime")) {
                    final ProgressBar mProgress2;
                    if ((mProgress2 = activity.progressBar) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                        throw null;
                    }
                    mProgress2.setVisibility(0);
                    if (userLimits.getLimitAigen() == 0) {
                        if (userLimits.getUserPoints() == 0) {
                            final TextView mLimitText;
                            if ((mLimitText = activity.limitText) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mLimitText");
                                throw null;
                            }
                            mLimitText.setText("Total Creation Limit is 0");
                            final ProgressBar mProgress3;
                            if ((mProgress3 = activity.progressBar) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            mProgress3.setMax(userLimits.getTotalLimitBusiness());
                            final ProgressBar mProgress4;
                            if ((mProgress4 = activity.progressBar) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            mProgress4.setProgress(userLimits.getTotalLimitBusiness());
                            final ProgressBar mProgress5;
                            if ((mProgress5 = activity.progressBar) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            mProgress5.setProgressTintList(ColorStateList.valueOf(-65536));
                        }
                        else {
                            final ProgressBar mProgress3;
                            if ((mProgress3 = activity.progressBar) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            final int totalLimit = userLimits.getTotalLimitBusiness();
                            // Example: 2 points and a total of 0 give max 2 and progress 0, with
                            // the label Total Creation Limit is 2 (points).
                            mProgress3.setMax(userLimits.getUserPoints() + totalLimit);
                            final ProgressBar mProgress4;
                            if ((mProgress4 = activity.progressBar) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                                throw null;
                            }
                            mProgress4.setProgress(userLimits.getTotalLimitBusiness());
                            final TextView mLimitText;
                            if ((mLimitText = activity.limitText) == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mLimitText");
                                throw null;
                            }
                            mLimitText.setText("Total Creation Limit is " + userLimits.getUserPoints() + " (points)");
                        }
                    }
                    else {
                        final ProgressBar mProgress3;
                        if ((mProgress3 = activity.progressBar) == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                            throw null;
                        }
                        final int totalLimit = userLimits.getTotalLimitBusiness();
                        mProgress3.setMax(userLimits.getUserPoints() + totalLimit);
                        final ProgressBar mProgress4;
                        if ((mProgress4 = activity.progressBar) == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                            throw null;
                        }
                        mProgress4.setProgress(userLimits.getLimitAigen());
                        final TextView mLimitText;
                        if ((mLimitText = activity.limitText) == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mLimitText");
                            throw null;
                        }
                        mLimitText.setText("Total Creation Limit is " + userLimits.getLimitAigen());
                    }
                    break;
                }
                final ProgressBar mProgress2;
                if ((mProgress2 = activity.progressBar) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                mProgress2.setMax(20);
                final ProgressBar mProgress3;
                if ((mProgress3 = activity.progressBar) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                mProgress3.setProgress(20);
                final TextView mLimitText;
                if ((mLimitText = activity.limitText) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLimitText");
                    throw null;
                }
                mLimitText.setText("No limits on creation");
                // return ends run just as break would, since no statement follows the switch.
                return;
            }
        }
    }
}
