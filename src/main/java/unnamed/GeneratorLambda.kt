package unnamed

import android.os.Environment
import android.util.Log
import `in`.brasaro.crafty.ui.screen.stickers.StickerPackageActivity
import java.io.File
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// (An unused generator-request helper merged in here, whose request and state types exist
// nowhere in the app, is left out; see README.)

/**
 * Stores the sticker for [stickerName] as `<prefix>_<name>.webp` in
 * `Downloads/Crafty/Stickers` and passes the file path to [callback], or null on failure.
 */
suspend fun StickerPackageActivity.saveStickerImage(
    prefix: String,
    name: String,
    stickerName: String,
    callback: (String?) -> Unit,
) {
    val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    val craftyDir = File(downloadDir, "Crafty")

    // A failure here is only logged; mkdirs on Stickers below also creates missing parents and
    // decides whether to give up.
    if (!craftyDir.exists() && !craftyDir.mkdirs()) {
        Log.e("crafty", "Failed to create Crafty directory")
    }

    val stickersDir = File(craftyDir, "Stickers")

    if (!stickersDir.exists() && !stickersDir.mkdirs()) {
        Log.e("crafty", "Failed to create Stickers directory")
        callback(null)
        return
    }

    // For example, prefix "pack" and name "smile" give "pack_smile.webp".
    val fileName = "${prefix}_${name}.webp"
    val imagePath = File(stickersDir, fileName)
    // BackgroundTask runs on the IO dispatcher, and a false status reports null.
    val status = withContext(Dispatchers.IO,
        BackgroundTask(
            stickerName,
            imagePath, null, 7
        ) as suspend CoroutineScope.() -> Boolean
    )
    // Every path calls callback exactly once.
    if (status) {
        callback(imagePath.absolutePath)
    } else {
        callback(null)
    }
}
