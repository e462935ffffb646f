package unnamed

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import `in`.brasaro.crafty.data.StickerImage
import `in`.brasaro.crafty.model.Sticker
import `in`.brasaro.crafty.model.StickerPack
import `in`.brasaro.crafty.ui.screen.stickers.StickerPackageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.Unit

@Suppress("UNCHECKED_CAST")
suspend fun StickerPackageActivity.enableStickerPack(scope: CoroutineScope, dialog: DialogInterface) {
    val packs = (StickerPackStore.readPacks(ArrayList<StickerPack>()) as ArrayList<StickerPack>?) ?: arrayListOf()

    // Drops any stored entry with this pack's id, so re-enabling replaces it instead of adding a
    // duplicate.
    packs.removeAll { it.identifier == stickerPackData.getId() }

    // Every sticker image and the tray image are launched first, then awaited in order
    val imageJobs = stickerPackData.getImages()?.map { image ->
        scope.launch { saveStickerImage(image) }
    }
    val trayJob = scope.launch { saveTrayImage() }

    imageJobs?.forEach { it.join() }
    trayJob.join()

    // Runs only after every save job is joined, so stickerPaths holds what those jobs produced.
    stickerPack.setStickers(stickerPaths)

    packs.add(stickerPack)
    StickerPackStore.savePacks(packs)

    val intent = Intent()
    intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK")
    intent.putExtra("sticker_pack_id", stickerPackData.getId())
    intent.putExtra("sticker_pack_authority", "in.brasaro.crafty.StickerContentProvider")
    intent.putExtra("sticker_pack_name", stickerPack.name)
    try {
        startActivityForResult(intent, 200)
    } catch (_: ActivityNotFoundException) {
        Toast.makeText(this, "Failed to add sticker pack", Toast.LENGTH_SHORT).show()
    }
    // Reached even when no activity handles the intent, after that failure is shown to the user.
    dialog.dismiss()
}

/**
 * Saves one sticker of the pack as `<pack id>_<image iid>.webp` in stickers_asset/<pack id>/ and,
 * when the file was written, lists it (with a default emoji) for the pack that WhatsApp reads.
 */
suspend fun StickerPackageActivity.saveStickerImage(item: Any?) {
    val image = item as? StickerImage ?: return
    val packId = stickerPackData.getId()
    val fileName = packId + "_" + image.getIid() + ".webp"
    val size = saveStickerImage(this, image.getSrc(), fileName, packId)
    if (size > 0) {
        val sticker = Sticker(fileName, listOf("\uD83D\uDE00"))
        sticker.setSize(size)
        val paths = stickerPaths ?: ArrayList<Any?>().also { stickerPaths = it }
        synchronized(paths) {
            paths.removeAll { it is Sticker && it.imageFileName == fileName }
            paths.add(sticker)
        }
    }
}

/** Saves the pack's tray icon (the first image, 96x96 PNG) as its trayImageFile, tray.png. */
suspend fun StickerPackageActivity.saveTrayImage() {
    val first = stickerPackData.getImages()?.firstOrNull() as? StickerImage ?: return
    saveTrayIcon(this, first.getSrc(), stickerPackData.getId())
}

/**
 * "ADD TO WHATSAPP": behind a progress dialog, stores the pack's files and the pack, then asks
 * WhatsApp to enable it.
 */
fun StickerPackageActivity.addPackToWhatsApp(dialog: DialogInterface) {
    GlobalScope.launch(Dispatchers.Main) {
        try {
            enableStickerPack(this, dialog)
        } catch (e: Exception) {
            dialog.dismiss()
            Toast.makeText(this@addPackToWhatsApp, "Failed to add sticker pack", Toast.LENGTH_SHORT).show()
        }
    }
}

/** "DOWNLOAD": saves every sticker of the pack to Downloads/Crafty/Stickers. */
fun StickerPackageActivity.downloadStickers() {
    val data = stickerPackData
    GlobalScope.launch(Dispatchers.Main) {
        var saved = 0
        for (image in data.getImages().orEmpty().filterIsInstance<StickerImage>()) {
            saveStickerImage(data.getId(), image.getIid(), image.getSrc()) { path ->
                if (path != null) saved++
            }
        }
        Toast.makeText(this@downloadStickers, if (saved > 0) "Stickers saved to Downloads/Crafty/Stickers" else "Download failed", Toast.LENGTH_SHORT).show()
    }
}
