package unnamed

import android.app.Activity
import android.graphics.BitmapFactory
import com.google.ai.client.generativeai.type.Content
import `in`.brasaro.crafty.data.GenerationHistory
import `in`.brasaro.crafty.data.UserLimits
import `in`.brasaro.crafty.ui.screen.generator.HashtagGeneratorActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The user content of an image+text request (GenerateTextCoroutine): the cropped picture the
 * screen keeps in cache/.caption_img.jpg, when there is one, and the instruction.
 */
class ImagePromptContent(
    private val kind: Int,
    private val activity: Activity,
    private val instruction: String,
) : (Content.Builder) -> kotlin.Unit {
    override fun invoke(builder: Content.Builder) {
        val picture = File(activity.cacheDir, ".caption_img.jpg")
        val bitmap = if (picture.isFile) BitmapFactory.decodeFile(picture.absolutePath) else null
        if (bitmap != null) {
            builder.image(bitmap)
        }
        builder.text(instruction)
    }
}

/**
 * Saves a finished text generation on the server (generationHistory/add), run on the IO
 * dispatcher by GenerateTextCoroutine: mode is "subscription" or "points", format "text" or
 * "multi", type the generator (by the request's history index).
 */
class SaveHistoryBlock(
    private val activity: Activity,
    private val mode: String,
    private val instruction: String,
    private val output: Any,
    private val format: String,
    private val historyIndex: Int,
) : suspend (CoroutineScope) -> GenerationHistory? {
    override suspend fun invoke(scope: CoroutineScope): GenerationHistory? {
        val type = when (historyIndex) {
            0 -> "caption"
            1 -> "domain"
            2 -> "fact"
            3 -> "hashtag"
            4 -> "joke"
            5 -> "quote"
            7 -> "tweet"
            else -> "username"
        }
        return CraftyRemoteRepository(activity).createGeneration(type, mode, instruction, output.toString(), format)
    }
}

/** The user's limits, read on a background dispatcher (FactGeneratorActivity.fetchUserLimits). */
class UserLimitsCoroutine(
    private val activity: Activity,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> UserLimits? {
    override suspend fun invoke(scope: CoroutineScope): UserLimits? =
        CraftyRemoteRepository(activity).fetchUserLimits()
}

/** The user's limits, read on the IO dispatcher (the joke and hashtag screens). */
class UserLimitsRequest(private val activity: Activity) : suspend (CoroutineScope) -> UserLimits? {
    override suspend fun invoke(scope: CoroutineScope): UserLimits? =
        CraftyRemoteRepository(activity).fetchUserLimits()
}

/** The hashtag screen's limits refresh (2 from onCreate, 3 from onResume). */
class HashtagGenerationCoroutine(
    private val activity: HashtagGeneratorActivity,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HashtagGeneratorActivity.fetchUserLimits(activity)
    }
}
