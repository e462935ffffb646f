/*
 * Runs one text-generation request as a coroutine block and hands its reply to the generator
 * screen that started it. invoke picks a request by kind, and each request method builds two
 * JSON-asking instructions, one for text only and one for an image, then passes both to
 * generateText with three index numbers. generateText shows the dialog, asks the image model or
 * the text-only model depending on hasImage, and saves any non-empty reply on the IO dispatcher.
 * It then posts a result task to the UI thread. The dialog is posted first, and saving must finish
 * before the result task is posted.
 */
package unnamed

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.google.ai.client.generativeai.GenerativeModel
import com.google.ai.client.generativeai.type.GoogleGenerativeAIException
import com.google.ai.client.generativeai.type.content
import `in`.brasaro.crafty.ui.screen.generator.CaptionGeneratorActivity
import `in`.brasaro.crafty.ui.screen.generator.DomainGeneratorActivity
import `in`.brasaro.crafty.ui.screen.generator.FactGeneratorActivity
import `in`.brasaro.crafty.ui.screen.generator.HashtagGeneratorActivity
import `in`.brasaro.crafty.ui.screen.generator.JokeGeneratorActivity
import `in`.brasaro.crafty.ui.screen.generator.QuoteGeneratorActivity
import `in`.brasaro.crafty.ui.screen.generator.TweetGeneratorActivity
import `in`.brasaro.crafty.ui.screen.generator.UsernameGeneratorActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One text generation, launched as a coroutine block: source is the image+text model, model the
 * text model, onResult the progress dialog that the result task (RemoteTaskRunner) dismisses. The
 * channel-copy variant (kind 5) that the shrinker merged in here was a library internal and is
 * left out.
 */
class GenerateTextCoroutine private constructor(

    private val kind: Int,
    private val prompt: String?,
    private val activity: Activity?,
    private val source: Any?,
    private val model: Any?,
    private val title: String?,
    private val onResult: Any?) : suspend (CoroutineScope) -> kotlin.Unit {

    /**
     * Typed entry point: the private constructor stores everything as Any?, and generateText later
     * casts activity, onResult, source, model and title back with plain as. Those casts hold
     * because the only ways in are these two constructors, and both take non-null values of the
     * right types.
     */
    constructor(
        prompt: String,
        activity: Activity,
        source: GenerativeModel,
        model: GenerativeModel,
        title: String,
        onResult: AlertDialog,
        kind: Int
    ) : this(kind, prompt, activity, source, model, title, onResult)

    // The launch shape the generator screens use: the same, with an unused continuation slot.
    constructor(
        prompt: String,
        activity: Activity,
        source: GenerativeModel,
        model: GenerativeModel,
        title: String,
        onResult: AlertDialog,
        continuation: Continuation<*>?,
        kind: Int
    ) : this(kind, prompt, activity, source, model, title, onResult)


    /**
     * Reads the hasImage flag of whichever of the eight generator screens is attached. A null
     * activity or any other Activity type yields false, which sends the request down the text-only
     * path.
     */
    private fun hasImage(): Boolean {
        return when (val generator = activity) {
            is CaptionGeneratorActivity -> generator.hasImage
            is DomainGeneratorActivity -> generator.hasImage
            is FactGeneratorActivity -> generator.hasImage
            is HashtagGeneratorActivity -> generator.hasImage
            is JokeGeneratorActivity -> generator.hasImage
            is QuoteGeneratorActivity -> generator.hasImage
            is TweetGeneratorActivity -> generator.hasImage
            is UsernameGeneratorActivity -> generator.hasImage
            else -> false
        }
    }

    /** Runs the request of this kind; the scope is not used. */
    override suspend fun invoke(scope: CoroutineScope) {
        // Maps kind to a request: 0 captions, 1 domains, 2 facts, 3 hashtags, 4 jokes, 6 quotes, 7
        // tweets. Every other value, 5 included, runs the username request.
        when (this.kind) {
            0 -> generateCaption()
            1 -> generateDomains()
            2 -> generateFacts()
            3 -> generateHashtags()
            4 -> generateJokes()
            6 -> runQuoteRequest()
            7 -> runTweetRequest()
            else -> generateUsernames()
        }
    }

    /**
     * Quotes are the only request that passes logResult as true. For example, kind 6 reaches here
     * and calls generateText with 7, 5 and 10, so the raw reply is also written to the log after
     * the result task is posted.
     */
    private suspend fun runQuoteRequest() {
        // The two instructions differ only in the words "with image". The prompt is appended last
        // through a string template, so a null prompt would be sent as the text null.
        val textInstruction = "I will share a prompt you have to generate a 10 random quotes about it and only provide me output as json format and json key name in lowercase only and json structure is for example {'quotes': ['quote one', 'quote two', 'quote 3']} here json key is always in small case and return as plaintext only block without markdown. and also consider this text as additional prompt : $prompt"
        val imageInstruction ="I will share a prompt with image you have to generate a 10 random quotes about it and only provide me output as json format and json key name in lowercase only and json structure is for example {'quotes': ['quote one', 'quote two', 'quote 3']} here json key is always in small case and return as plaintext only block without markdown. and also consider this text as additional prompt : $prompt"

        // The three numbers pass through generateText unchanged: 7 goes to ImagePromptContent, 5
        // to SaveHistoryBlock and 10 to RemoteTaskRunner.
        generateText(textInstruction, imageInstruction, 7, 5, 10, true)
    }

    private suspend fun runTweetRequest() {
        val textInstruction = "I will share a prompt you have to generate a 10 random, funny, trendy and casual tweet about it and also include emoji if possible and only provide me output as json format and json key name in lowercase only and json structure is for example {'tweets': ['tweet one', 'tweet two', 'tweet three']} here json key is always in small case and return as plaintext only block without markdown. and also consider this text as additional prompt : $prompt"
        val imageInstruction = "I will share a prompt with image you have to generate a 10 random, funny, trendy and casual tweet about it and also include emoji if possible and only provide me output as json format and json key name in lowercase only and json structure is for example {'tweets': ['tweet one', 'tweet two', 'tweet three']} here json key is always in small case and return as plaintext only block without markdown. and also consider this text as additional prompt : $prompt"

        // Tweet indexes: 8 for the image content, 7 for history and 11 for the result task, with
        // no logging.
        generateText(textInstruction, imageInstruction, 8, 7, 11, false)
    }

    private suspend fun generateCaption() {
        // Unlike the list-shaped requests, this one asks for an object keyed by platform name,
        // each holding a caption field.
        val textInstruction = "I will share a prompt you have to generate a : common, instagram, snapchat, pinterest, linkedIn, facebook, twitter, tiktok, whatsapp, reddit, discord, telegram post caption for that social media with in their respective text limit and caption generation style is casual and also include at least 5 hashtags along with in caption and only provide me output as json format and json key name in lowercase only and json structure is for example {'common': {'caption': 'generated caption'},'instagram': {'caption': 'generated caption'}} here json key is always in small case like linkedin not linkedIn and individual caption in caption parameter and return as plaintext only block without markdown. and also consider this caption as additional prompt : ${prompt}"
        val imageInstruction = "I will share a prompt with image you have to generate a : common, instagram, snapchat, pinterest, linkedIn, facebook, twitter, tiktok, whatsapp, reddit, discord, telegram post caption for that social media with in their respective text limit and based on image and prompt and caption generation style is casual and also include at least 5 hashtags along with in caption and only provide me output as json format and json key name in lowercase only and json structure is for example {'common': {'caption': 'generated caption'},'instagram': {'caption': 'generated caption'}} here json key is always in small case like linkedin not linkedIn and individual caption in caption parameter and return as plaintext only block without markdown. and also consider this caption as additional prompt : ${prompt}"

        // Captions use index 0 in all three places.
        generateText(textInstruction, imageInstruction, 0, 0, 0, false)
    }

    private suspend fun generateDomains() {
        val textInstruction = "I will share a prompt you have to generate a 10 unique and very creative fully qualified top level domain names ending with .com, .in, .org and so on about it and only provide me output as json format and json key name in lowercase only and json structure is for example {'domains': ['domainone.com', 'domaintwo.in', 'domainthree.org']} here json key is always in small case and return as plaintext only block without markdown. and also consider this text as additional prompt : $prompt"
        val imageInstruction = "I will share a prompt with image you have to generate a 10 unique and very creative fully qualified top level domain names ending with .com, .in, .org and so on about it and only provide me output as json format and json key name in lowercase only and json structure is for example {'domains': ['domainone.com', 'domaintwo.in', 'domainthree.org']} here json key is always in small case and return as plaintext only block without markdown. and also consider this text as additional prompt : $prompt"

        // Domains pass 1, 1 and 3.
        generateText(textInstruction, imageInstruction, 1, 1, 3, false)
    }

    private suspend fun generateFacts() {
        val textInstruction = "I will share a prompt you have to generate a 10 random informational and fun facts about it and only provide me output as json format and json key name in lowercase only and json structure is for example {'facts': ['fact one', 'fact two', 'fact 3']} here json key is always in small case and return as plaintext only block without markdown. and also consider this text as additional prompt : $prompt"
        val imageInstruction = "I will share a prompt with image you have to generate a 10 random informational and fun facts about it and only provide me output as json format and json key name in lowercase only and json structure is for example {'facts': ['fact one', 'fact two', 'fact 3']} here json key is always in small case and return as plaintext only block without markdown. and also consider this text as additional prompt : $prompt"

        // Facts pass 2, 2 and 6.
        generateText(textInstruction, imageInstruction, 2, 2, 6, false)
    }

    private suspend fun generateHashtags() {
        // Hashtags ask for the same common/caption object shape as the caption request, not a list
        // under their own key.
        val textInstruction = "I will share a prompt you have to generate a : instagram post hashtags for that social media with in their respective text limit and hashtag generation style is casual and also include at most 20 hashtags with each in limit of 15 characters and only provide me output as json format and json key name in lowercase only and json structure is for example {'common': {'caption': 'generated hashtags'}} here json key is always in small case like linkedin not linkedIn and individual caption in caption parameter and return as plaintext only block without markdown. and also consider this caption as additional prompt : ${prompt}"
        val imageInstruction = "I will share a prompt with image you have to generate a : instagram post hashtags for that social media with in their respective text limit and hashtag generation style is casual and also include at most 20 hashtags with each in limit of 15 characters and only provide me output as json format and json key name in lowercase only and json structure is for example {'common': {'caption': 'generated hashtags'}} here json key is always in small case like linkedin not linkedIn and individual caption in caption parameter and return as plaintext only block without markdown. and also consider this caption as additional prompt : ${prompt}"

        // Hashtags pass 4, 3 and 7.
        generateText(textInstruction, imageInstruction, 4, 3, 7, false)
    }

    private suspend fun generateJokes() {
        val textInstruction = "I will share a prompt you have to generate a 10 random very funny and creative and sarcasm like jokes about it and only provide me output as json format and json key name in lowercase only and json structure is for example {'jokes': ['joke one', 'joke two', 'joke 3']} here json key is always in small case and return as plaintext only block without markdown. and also consider this text as additional prompt : $prompt"
        val imageInstruction = "I will share a prompt with image you have to generate a 10 random very funny and creative and sarcasm like jokes about it and only provide me output as json format and json key name in lowercase only and json structure is for example {'jokes': ['joke one', 'joke two', 'joke 3']} here json key is always in small case and return as plaintext only block without markdown. and also consider this text as additional prompt : $prompt"

        // The extra false sets marksMultiType, so a joke made from an image is still saved with
        // generator type text, not multi.
        generateText(textInstruction, imageInstruction, 5, 4, 8, false, false)
    }

    private suspend fun generateUsernames() {
        val textInstruction = "I will share a prompt you have to generate a 10 unique normal,gaming,funny and creative social media username and also use unique mixture of words and number if possible to generate new word about it and only provide me output as json format and json key name in lowercase only and json structure is for example {'usernames': ['@username one', '@username two', '@username 3']} here json key is always in small case and return as plaintext only block without markdown. and also consider this text as additional prompt : $prompt"
        val imageInstruction = "I will share a prompt with image you have to generate a 10 unique normal,gaming,funny and creative social media username and also use unique mixture of words and number if possible to generate new word                     about it and only provide me output as json format and json key name in lowercase only and json structure is for example {'usernames': ['@username one', '@username two', '@username 3']} here json key is always in small case and return as plaintext only block without markdown. and also consider this text as additional prompt : $prompt"

        // Usernames pass 9, 8 and 12. This is also the request that runs for any kind not matched
        // above.
        generateText(textInstruction, imageInstruction, 9, 8, 12, false)
    }

    /**
     * Sends one request and delivers the reply. contentIndex, historyIndex and resultIndex are
     * only forwarded to ImagePromptContent, SaveHistoryBlock and RemoteTaskRunner. logResult adds
     * a log line, and marksMultiType decides whether an image request is recorded as multi.
     */
    private suspend fun generateText(
        textInstruction: String,
        imageInstruction: String,
        contentIndex: Int,
        historyIndex: Int,
        resultIndex: Int,
        logResult: Boolean,
        marksMultiType: Boolean = true
    ) {
        // These casts rely on the typed constructors. A wrong type here would throw before the
        // dialog is shown.
        val activity = this.activity as Activity
        // The progress dialog shows while the model works; the result task dismisses it.
        val dialog = this.onResult as AlertDialog
        // The show is posted to the UI thread because this function may run off it. It is skipped
        // while the activity is finishing, since a dialog cannot be attached to a window that is
        // going away.
        activity.runOnUiThread { if (!activity.isFinishing) dialog.show() }
        // These defaults describe the text-only path. Only the image branch changes them, so
        // history records the instruction that was actually sent.
        var requestInstruction = textInstruction
        var generatorType = "text"
        // On failure the result is empty
        val resultText: Any = try {
            // Checked inside the try, so a failure while building or sending either request ends
            // in the same empty result.
            if (hasImage()) {
                requestInstruction = imageInstruction
                // Only the jokes request turns this off, so every other request saved with an
                // image gets type multi.
                if (marksMultiType) {
                    generatorType = "multi"
                }
                // content builds a single user-role message. ImagePromptContent serves as the
                // builder block and receives the image instruction, the activity and contentIndex.
                val requestInput = content("user", ImagePromptContent(contentIndex, activity, imageInstruction))
                // source serves requests that include an image, and model (below) serves text-only
                // ones.
                val response = (this.source as GenerativeModel).generateContent(requestInput)
                // A reply without text becomes an empty string, the same value a failure produces.
                if (response.text != null) response.text!! else ""
            } else {
                // The text-only path sends the instruction string directly, with no image or
                // index.
                val response = (this.model as GenerativeModel).generateContent(textInstruction)
                if (response.text != null) response.text!! else ""
            }
        } catch (e: GoogleGenerativeAIException) {
            // The SDK's own exception is logged in full. Any other exception is logged only as
            // Error, so its details are lost.
            Log.e("API", e.toString())
            ""
        } catch (e: Exception) {
            Log.e("API", "Error")
            ""
        }
        // Only an empty result skips saving; the callback below runs in every case.
        if (resultText.toString() != "") {
            // withContext suspends until SaveHistoryBlock finishes on the IO dispatcher. Because
            // of that, the result task below is posted only after the history write is done.
            withContext(
                Dispatchers.IO,
                SaveHistoryBlock(activity, this.title as String, requestInstruction, resultText, generatorType, historyIndex)
            )
        }
        // The result task is posted even when resultText is empty. For a failed request it
        // receives an empty string along with the dialog and resultIndex.
        activity.runOnUiThread(RemoteTaskRunner(resultText, activity, this.onResult as AlertDialog, resultIndex))
        // This runs after the UI task is posted, so the log line may appear before or after the
        // screen updates.
        if (logResult) {
            Log.e("API", resultText.toString())
        }
    }
}
