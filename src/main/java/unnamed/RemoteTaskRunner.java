/*
 * Turns a text response from a content generator into on-screen results for one of eight generator
 * activities, chosen by kind. run() casts the three shared slots to the response, the activity and
 * a progress dialog. It strips Markdown code fences from the response text and parses the rest as
 * a JSON object. It then either fills the activity's TextViews, or appends a JSON string array to
 * the activity's list and passes that list to the activity's static show method. An empty response
 * or a JSONException shows a long Toast instead. Every branch ends in a finally block that
 * dismisses the dialog and launches a GlobalScope coroutine with a task built from the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import in.brasaro.crafty.ui.screen.generator.CaptionGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.DomainGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.FactGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.HashtagGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.JokeGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.QuoteGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.TweetGeneratorActivity;
import in.brasaro.crafty.ui.screen.generator.UsernameGeneratorActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Runs as a Runnable, and run() calls setText, Toast.show and AlertDialog.dismiss, so whoever runs
 * it has to do so on the main thread.
 */
public final class RemoteTaskRunner implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * The slots are plain Object so one class can carry the arguments of every branch. run() casts
     * second and third before its try block, so a wrong activity type or a non-AlertDialog throws
     * ClassCastException there. In that case the dialog is not dismissed and no task is launched.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind picks the branch in run(). Kinds 0, 3, 6, 7, 8, 10 and 11 handle a generator response
     * (the transport, fragment-transition, EmojiCompat, messaging and WorkManager branches that
     * were merged in here are library internals and were left out). Any other value falls through to the username branch.
     * For generator kinds, first is the response, second the activity and third the progress
     * dialog.
     */
    public RemoteTaskRunner(Object obj, Object obj2, Object obj3, int i) {
        // Nothing is checked at construction. A kind that does not match the activity in second
        // only shows up in run(), when the cast fails.
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        // Each case ends in return, so no case falls into the next. Every branch follows the same
        // order: empty check, fence stripping, parsing, display, then the clean-up in finally.
        switch (this.kind) {
            case 0:
                final CaptionGeneratorActivity captionGeneratorActivity = (CaptionGeneratorActivity) this.second;
                AlertDialog alertDialog2 = (AlertDialog) this.third;
                // The launch in finally uses GlobalScope, so the coroutine it starts is not bound
                // to the activity's lifecycle and can keep running after the activity is gone.
                GlobalScope dispatcherProvider = GlobalScope.INSTANCE;
                // The outer try exists only for its finally. The inner try turns a JSONException
                // into the same toast as an empty response. Other exceptions, such as the
                // UninitializedPropertyAccessException below or a NullPointerException from a null
                // first, are not caught, but still pass through the finally before leaving run().
                try {
                    try {
                        // Intrinsics.areEqual is a null-safe equals. A whitespace-only response
                        // does not match the empty string, so it goes on to parsing, fails there
                        // and reaches the catch with the same message.
                        if (Intrinsics.areEqual(this.first.toString(), "")) {
                            // Duration 1 is Toast.LENGTH_LONG. The same value is used for every
                            // toast in this class.
                            Toast toast3 = Toast.makeText(captionGeneratorActivity, "Failed to generate caption, try something else", 1);
                            toast3.show();
                        } else {
                            int captionDefault = CaptionGeneratorActivity.DEFAULT_INT;
                            // Remove the Markdown code fences around the JSON
                            String replace = this.first.toString().replace("```json", "");
                            // The tagged opening fence has to be removed before the bare ``` pass.
                            // Removing ``` first would leave the word json in front of the brace,
                            // and the parse would fail. Example:
                            // ```json{"common":{"caption":"Hi"}}``` becomes
                            // {"common":{"caption":"Hi"}}.
                            String replace2 = replace.replace("```", "");
                            // JSONObject skips whitespace around the value, so the newlines left
                            // where fences stood do no harm. Leading text, or a value that is not
                            // an object such as a top-level array, throws JSONException.
                            JSONObject jSONObject = new JSONObject(replace2);
                            // Each platform key is optional and checked on its own. A key that is
                            // present must map to an object with a string caption; otherwise
                            // getJSONObject or getString throws JSONException. That skips all
                            // later keys, while captions already set stay on screen.
                            if (jSONObject.has("common")) {
                                TextView mCommonText = captionGeneratorActivity.mCommonText;
                                if (mCommonText != null) {
                                    mCommonText.setText(jSONObject.getJSONObject("common").getString("caption"));
                                } else {
                                    // A null view here means the lateinit property was never
                                    // assigned. This call always throws
                                    // UninitializedPropertyAccessException, which the
                                    // JSONException catch does not handle, so it leaves run() once
                                    // the finally block has run.
                                    Intrinsics.throwUninitializedPropertyAccessException("mCommonText");
                                    throw null;
                                }
                            }
                            // Same pattern as common, one view per key. Order matters only when a
                            // later key fails, since the earlier keys will already have been
                            // applied.
                            if (jSONObject.has("instagram")) {
                                TextView mInstagramText = captionGeneratorActivity.mInstagramText;
                                if (mInstagramText != null) {
                                    mInstagramText.setText(jSONObject.getJSONObject("instagram").getString("caption"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mInstagramText");
                                    throw null;
                                }
                            }
                            if (jSONObject.has("pinterest")) {
                                TextView mPinterestText = captionGeneratorActivity.mPinterestText;
                                if (mPinterestText != null) {
                                    mPinterestText.setText(jSONObject.getJSONObject("pinterest").getString("caption"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mPinterestText");
                                    throw null;
                                }
                            }
                            if (jSONObject.has("whatsapp")) {
                                TextView mWhatsappText = captionGeneratorActivity.mWhatsappText;
                                if (mWhatsappText != null) {
                                    mWhatsappText.setText(jSONObject.getJSONObject("whatsapp").getString("caption"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mWhatsappText");
                                    throw null;
                                }
                            }
                            if (jSONObject.has("facebook")) {
                                TextView mFacebookText = captionGeneratorActivity.mFacebookText;
                                if (mFacebookText != null) {
                                    mFacebookText.setText(jSONObject.getJSONObject("facebook").getString("caption"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mFacebookText");
                                    throw null;
                                }
                            }
                            if (jSONObject.has("twitter")) {
                                TextView mTwitterText = captionGeneratorActivity.mTwitterText;
                                if (mTwitterText != null) {
                                    mTwitterText.setText(jSONObject.getJSONObject("twitter").getString("caption"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mTwitterText");
                                    throw null;
                                }
                            }
                            if (jSONObject.has("tiktok")) {
                                TextView mTiktokText = captionGeneratorActivity.mTiktokText;
                                if (mTiktokText != null) {
                                    mTiktokText.setText(jSONObject.getJSONObject("tiktok").getString("caption"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mTiktokText");
                                    throw null;
                                }
                            }
                            if (jSONObject.has("snapchat")) {
                                TextView mSnapchatText = captionGeneratorActivity.mSnapchatText;
                                if (mSnapchatText != null) {
                                    mSnapchatText.setText(jSONObject.getJSONObject("snapchat").getString("caption"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSnapchatText");
                                    throw null;
                                }
                            }
                            if (jSONObject.has("telegram")) {
                                TextView mTelegramText = captionGeneratorActivity.mTelegramText;
                                if (mTelegramText != null) {
                                    mTelegramText.setText(jSONObject.getJSONObject("telegram").getString("caption"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mTelegramText");
                                    throw null;
                                }
                            }
                            if (jSONObject.has("reddit")) {
                                TextView mRedditText = captionGeneratorActivity.mRedditText;
                                if (mRedditText != null) {
                                    mRedditText.setText(jSONObject.getJSONObject("reddit").getString("caption"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mRedditText");
                                    throw null;
                                }
                            }
                            if (jSONObject.has("discord")) {
                                TextView mDiscordText = captionGeneratorActivity.mDiscordText;
                                if (mDiscordText != null) {
                                    mDiscordText.setText(jSONObject.getJSONObject("discord").getString("caption"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mDiscordText");
                                    throw null;
                                }
                            }
                            if (jSONObject.has("linkedin")) {
                                TextView mLinkedinText = captionGeneratorActivity.mLinkedinText;
                                if (mLinkedinText != null) {
                                    mLinkedinText.setText(jSONObject.getJSONObject("linkedin").getString("caption"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mLinkedinText");
                                    throw null;
                                }
                            }
                            // Both spellings of the key write into the same view. If a response
                            // holds both, this later check runs last and its caption wins.
                            if (jSONObject.has("linkedIn")) {
                                TextView mLinkedinText2 = captionGeneratorActivity.mLinkedinText;
                                if (mLinkedinText2 != null) {
                                    mLinkedinText2.setText(jSONObject.getJSONObject("linkedIn").getString("caption"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mLinkedinText");
                                    throw null;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Reached on malformed JSON or a missing or mistyped nested field. Any
                        // views set before the failure keep their new text.
                        Toast.makeText(captionGeneratorActivity, "Failed to generate caption, try something else", 1).show();
                    }
                } finally {
                    // Dismissing in finally closes the progress dialog on the empty, parsed and
                    // failed-parse paths. It also runs when an exception thrown inside the try
                    // escapes.
                    alertDialog2.dismiss();
                    // Launched after dismiss with the default start mode and an empty context, on
                    // every outcome, including failures. What the task itself does is decided by
                    // the task class.
                    BuildersKt.launch(dispatcherProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CaptionGeneratorTask(captionGeneratorActivity, null, 4));
                }
                return;
            // Domain branch. It expects an object with a domains array and, unlike the caption
            // branch, also strips ```plaintext fences.
            case 3:
                DomainGeneratorActivity domainGeneratorActivity = (DomainGeneratorActivity) this.second;
                AlertDialog alertDialog22 = (AlertDialog) this.third;
                GlobalScope dispatcherProvider2 = GlobalScope.INSTANCE;
                try {
                    try {
                        if (Intrinsics.areEqual(this.first.toString(), "")) {
                            Toast.makeText(domainGeneratorActivity, "Failed to generate domain name, try something else", 1).show();
                        } else {
                            int domainDefault = DomainGeneratorActivity.defaultCode;
                            // The activity's own list is appended to and not cleared here, so it
                            // still holds whatever it already contained when these results are
                            // added.
                            ArrayList arrayList2 = domainGeneratorActivity.domains;
                            // Both tagged fences are removed before the bare one, for the same
                            // reason as in the caption branch: removing the bare fence first would
                            // leave json or plaintext in front of the brace. Example:
                            // ```plaintext{"domains":["a.com","b.io"]}``` leaves only the object.
                            String replace3 = this.first.toString().replace("```json", "").replace("```plaintext", "");
                            JSONObject jSONObject2 = new JSONObject(replace3.replace("```", ""));
                            // A missing domains key is not treated as an error. There is no toast
                            // and nothing new is shown, but the dialog is still dismissed in
                            // finally.
                            if (jSONObject2.has("domains")) {
                                JSONArray jSONArray = jSONObject2.getJSONArray("domains");
                                int length = jSONArray.length();
                                // With ["a.com","b.io"] the loop runs twice and adds two entries.
                                // If an element cannot be read as a string, getString throws
                                // partway through, and the entries added before it stay in the
                                // list.
                                for (int i22 = 0; i22 < length; i22++) {
                                    arrayList2.add(jSONArray.getString(i22));
                                }
                                // Receives the whole list, including earlier contents. An empty
                                // domains array still reaches this call with nothing new added.
                                DomainGeneratorActivity.showDomains(domainGeneratorActivity, arrayList2);
                            }
                        }
                    } catch (JSONException e) {
                        // If the failure came from an array element, the list may already hold
                        // part of this response when the toast appears.
                        Toast.makeText(domainGeneratorActivity, "Failed to generate domain name, try something else", 1).show();
                    }
                } finally {
                    alertDialog22.dismiss();
                    BuildersKt.launch(dispatcherProvider2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DomainGeneratorTask(domainGeneratorActivity, null, 4));
                }
                return;
            // Fact branch. Same flow as the domain branch: the facts array is read into the
            // activity's facts list.
            case 6:
                FactGeneratorActivity factGeneratorActivity = (FactGeneratorActivity) this.second;
                AlertDialog alertDialog23 = (AlertDialog) this.third;
                GlobalScope dispatcherProvider3 = GlobalScope.INSTANCE;
                try {
                    try {
                        if (Intrinsics.areEqual(this.first.toString(), "")) {
                            Toast.makeText(factGeneratorActivity, "Failed to generate facts, try something else", 1).show();
                        } else {
                            int factDefault = FactGeneratorActivity.DEFAULT_CODE;
                            // Appended to in place, as with domains, so earlier facts stay in
                            // front of the new ones.
                            ArrayList arrayList3 = factGeneratorActivity.facts;
                            String replace4 = this.first.toString().replace("```json", "").replace("```plaintext", "");
                            JSONObject jSONObject3 = new JSONObject(replace4.replace("```", ""));
                            if (jSONObject3.has("facts")) {
                                JSONArray jSONArray2 = jSONObject3.getJSONArray("facts");
                                int length2 = jSONArray2.length();
                                for (int i23 = 0; i23 < length2; i23++) {
                                    arrayList3.add(jSONArray2.getString(i23));
                                }
                                // Reached only when the facts key exists. showFactsSheet gets the
                                // accumulated list.
                                FactGeneratorActivity.showFactsSheet(factGeneratorActivity, arrayList3);
                            }
                        }
                    } catch (JSONException e) {
                        Toast.makeText(factGeneratorActivity, "Failed to generate facts, try something else", 1).show();
                    }
                } finally {
                    alertDialog23.dismiss();
                    BuildersKt.launch(dispatcherProvider3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FactGeneratorTask(factGeneratorActivity, null, 4));
                }
                return;
            // Hashtag branch. It reads a single caption string from the common object instead of
            // an array and writes it to the activity's resultText view.
            case 7:
                HashtagGeneratorActivity hashtagGeneratorActivity = (HashtagGeneratorActivity) this.second;
                AlertDialog alertDialog24 = (AlertDialog) this.third;
                GlobalScope dispatcherProvider4 = GlobalScope.INSTANCE;
                try {
                    try {
                        if (Intrinsics.areEqual(this.first.toString(), "")) {
                            Toast.makeText(hashtagGeneratorActivity, "Failed to generate hashtag, try something else", 1).show();
                        } else {
                            int hashtagDefault = HashtagGeneratorActivity.DEFAULT_COUNT;
                            // The fence stripping matches the list branches: json and plaintext
                            // tags first, then bare fences.
                            String replace5 = this.first.toString().replace("```json", "").replace("```plaintext", "");
                            JSONObject jSONObject4 = new JSONObject(replace5.replace("```", ""));
                            // Keys other than common are ignored. Without common, the view keeps
                            // its previous text and no toast is shown.
                            if (jSONObject4.has("common")) {
                                TextView textView = hashtagGeneratorActivity.resultText;
                                if (textView != null) {
                                    // If common is present but is not an object, or lacks a string
                                    // caption, JSONException is thrown and the catch below shows
                                    // the hashtag toast.
                                    textView.setText(jSONObject4.getJSONObject("common").getString("caption"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCommonText");
                                    throw null;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        Toast.makeText(hashtagGeneratorActivity, "Failed to generate hashtag, try something else", 1).show();
                    }
                } finally {
                    alertDialog24.dismiss();
                    BuildersKt.launch(dispatcherProvider4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HashtagGeneratorTask(hashtagGeneratorActivity, null, 4));
                }
                return;
            // Joke branch. The jokes array is read into the activity's jokes list, which is then
            // passed to showJokesFragment.
            case 8:
                JokeGeneratorActivity jokeGeneratorActivity = (JokeGeneratorActivity) this.second;
                AlertDialog alertDialog25 = (AlertDialog) this.third;
                GlobalScope dispatcherProvider5 = GlobalScope.INSTANCE;
                try {
                    try {
                        if (Intrinsics.areEqual(this.first.toString(), "")) {
                            Toast.makeText(jokeGeneratorActivity, "Failed to generate jokes, try something else", 1).show();
                        } else {
                            int jokeDefault = JokeGeneratorActivity.DEFAULT_FLAGS;
                            ArrayList arrayList4 = jokeGeneratorActivity.jokes;
                            String replace6 = this.first.toString().replace("```json", "").replace("```plaintext", "");
                            JSONObject jSONObject5 = new JSONObject(replace6.replace("```", ""));
                            if (jSONObject5.has("jokes")) {
                                JSONArray jSONArray3 = jSONObject5.getJSONArray("jokes");
                                int length3 = jSONArray3.length();
                                // Each element is appended in array order, so the list keeps the
                                // order the response gave.
                                for (int i24 = 0; i24 < length3; i24++) {
                                    arrayList4.add(jSONArray3.getString(i24));
                                }
                                // Called only when the jokes key exists. An absent key leaves the
                                // screen unchanged, with no toast.
                                JokeGeneratorActivity.showJokesFragment(jokeGeneratorActivity, arrayList4);
                            }
                        }
                    } catch (JSONException e) {
                        Toast.makeText(jokeGeneratorActivity, "Failed to generate jokes, try something else", 1).show();
                    }
                } finally {
                    alertDialog25.dismiss();
                    BuildersKt.launch(dispatcherProvider5, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JokeGeneratorTask(jokeGeneratorActivity, null, 4));
                }
                return;
            // Quote branch. Same flow, reading the quotes array into the activity's quotes list
            // and calling showQuotes.
            case 10:
                QuoteGeneratorActivity quoteGeneratorActivity = (QuoteGeneratorActivity) this.second;
                AlertDialog alertDialog26 = (AlertDialog) this.third;
                GlobalScope dispatcherProvider6 = GlobalScope.INSTANCE;
                try {
                    try {
                        if (Intrinsics.areEqual(this.first.toString(), "")) {
                            Toast.makeText(quoteGeneratorActivity, "Failed to generate quote, try something else", 1).show();
                        } else {
                            int quoteDefault = QuoteGeneratorActivity.DEFAULT_VALUE;
                            // This list is not cleared before appending, so repeated runs add to
                            // earlier quotes.
                            ArrayList arrayList5 = quoteGeneratorActivity.quotes;
                            String replace7 = this.first.toString().replace("```json", "").replace("```plaintext", "");
                            JSONObject jSONObject6 = new JSONObject(replace7.replace("```", ""));
                            if (jSONObject6.has("quotes")) {
                                JSONArray jSONArray4 = jSONObject6.getJSONArray("quotes");
                                int length4 = jSONArray4.length();
                                for (int i25 = 0; i25 < length4; i25++) {
                                    arrayList5.add(jSONArray4.getString(i25));
                                }
                                // Reached with the combined list once every element has been read
                                // without error.
                                QuoteGeneratorActivity.showQuotes(quoteGeneratorActivity, arrayList5);
                            }
                        }
                    } catch (JSONException e) {
                        Toast.makeText(quoteGeneratorActivity, "Failed to generate quote, try something else", 1).show();
                    }
                } finally {
                    alertDialog26.dismiss();
                    BuildersKt.launch(dispatcherProvider6, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuoteGeneratorTask(quoteGeneratorActivity, null, 4));
                }
                return;
            // Tweet branch. Same flow, reading the tweets array into the activity's tweets list
            // and calling showTweets.
            case 11:
                TweetGeneratorActivity tweetGeneratorActivity = (TweetGeneratorActivity) this.second;
                AlertDialog alertDialog27 = (AlertDialog) this.third;
                GlobalScope dispatcherProvider7 = GlobalScope.INSTANCE;
                try {
                    try {
                        if (Intrinsics.areEqual(this.first.toString(), "")) {
                            Toast.makeText(tweetGeneratorActivity, "Failed to generate tweets, try something else", 1).show();
                        } else {
                            int tweetDefault = TweetGeneratorActivity.DEFAULT_INDEX;
                            // Appended to in place, as in the other list branches.
                            ArrayList arrayList6 = tweetGeneratorActivity.tweets;
                            String replace8 = this.first.toString().replace("```json", "").replace("```plaintext", "");
                            JSONObject jSONObject7 = new JSONObject(replace8.replace("```", ""));
                            if (jSONObject7.has("tweets")) {
                                JSONArray jSONArray5 = jSONObject7.getJSONArray("tweets");
                                int length5 = jSONArray5.length();
                                for (int i26 = 0; i26 < length5; i26++) {
                                    arrayList6.add(jSONArray5.getString(i26));
                                }
                                // Skipped when the tweets key is absent, and in that case no error
                                // is shown either.
                                TweetGeneratorActivity.showTweets(tweetGeneratorActivity, arrayList6);
                            }
                        }
                    } catch (JSONException e) {
                        Toast.makeText(tweetGeneratorActivity, "Failed to generate tweets, try something else", 1).show();
                    }
                } finally {
                    alertDialog27.dismiss();
                    BuildersKt.launch(dispatcherProvider7, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TweetGeneratorTask(tweetGeneratorActivity, null, 4));
                }
                return;
            default:
                // Because no kind is rejected, a stray kind paired with another activity type
                // fails at this cast with ClassCastException, outside the try, so the dialog stays
                // open.
                UsernameGeneratorActivity usernameGeneratorActivity = (UsernameGeneratorActivity) this.second;
                AlertDialog alertDialog28 = (AlertDialog) this.third;
                GlobalScope dispatcherProvider8 = GlobalScope.INSTANCE;
                try {
                    try {
                        if (Intrinsics.areEqual(this.first.toString(), "")) {
                            Toast.makeText(usernameGeneratorActivity, "Failed to generate usernames, try something else", 1).show();
                        } else {
                            int usernameDefault = UsernameGeneratorActivity.DEFAULT_LENGTH;
                            ArrayList arrayList7 = usernameGeneratorActivity.usernames;
                            String replace9 = this.first.toString().replace("```json", "").replace("```plaintext", "");
                            JSONObject jSONObject8 = new JSONObject(replace9.replace("```", ""));
                            // The usernames key is optional in the same way as the other list
                            // keys. Without it, only the dialog dismissal and the task launch
                            // happen.
                            if (jSONObject8.has("usernames")) {
                                JSONArray jSONArray6 = jSONObject8.getJSONArray("usernames");
                                int length6 = jSONArray6.length();
                                for (int i27 = 0; i27 < length6; i27++) {
                                    // With ["a","b","c"] this adds three entries to usernames
                                    // before showUsernames is called.
                                    arrayList7.add(jSONArray6.getString(i27));
                                }
                                UsernameGeneratorActivity.showUsernames(usernameGeneratorActivity, arrayList7);
                            }
                        }
                    } catch (JSONException e) {
                        Toast.makeText(usernameGeneratorActivity, "Failed to generate usernames, try something else", 1).show();
                    }
                } finally {
                    alertDialog28.dismiss();
                    // As in every branch, the task is launched after the dialog closes, whether
                    // parsing succeeded or not.
                    BuildersKt.launch(dispatcherProvider8, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UsernameGeneratorTask(usernameGeneratorActivity, null, 4));
                }
                return;
        }
    }
}
