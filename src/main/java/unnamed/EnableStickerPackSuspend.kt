package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import `in`.brasaro.crafty.model.StickerPack
import `in`.brasaro.crafty.ui.screen.stickers.StickerPackageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
suspend fun StickerPackageActivity.enableStickerPack(scope: CoroutineScope, dialog: DismissibleDialog) {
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
    }
    // Reached even when no activity handles the intent, because that failure is swallowed.
    dialog.dismiss()
}
