/*
 * Applies a picked color to either the content card or the content background of the given
 * TweetCreatorTemplateActivity, depending on isCard. After painting, it snapshots the painted view
 * through its drawing cache, shrinks the snapshot to 100 by 100 and runs Palette on it. In the
 * card case, the dark muted swatch sets the text color of the title, subtitle and caption views.
 * In the background case, it tints the watermark and the full-image caption.
 */
package `in`.brasaro.crafty.ui.template

import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import we.k_2

/** Listens to Background and Text Color */
class ThemeColorListener(
    private val isCard: Boolean,
    private val activity: TweetCreatorTemplateActivity
) :
    k_2 {

    /**
     * The color is applied before the snapshot is taken, so the palette reflects the new color.
     * The card path uses the swatch's body text color and the background path its title text
     * color.
     */
    override fun a(color: Int) {
        if (isCard) {
            activity.contentCardColor = color
            activity.contentCardHolder.setCardBackgroundColor(color)
            activity.contentCardHolder.setDrawingCacheEnabled(true)
            // Building the cache after the background is set makes drawingCache hold the newly
            // colored card for the snapshot below.
            activity.contentCardHolder.buildDrawingCache()
            // Pick the text color from a downscaled snapshot of the card
            val b = Bitmap.createBitmap(activity.contentCardHolder.drawingCache)
            // Scaling to 100 by 100 keeps the Palette work small whatever the view size. Filtering
            // is on here and off in the background branch.
            val b1 = Bitmap.createScaledBitmap(b, 100, 100, true)
            val p = Palette.Builder(b1).generate()
            // With no dark muted swatch, the stored and shown text colors stay as they were.
            val muted = p.getSwatchForTarget(Target.DARK_MUTED)
            if (muted != null) {
                activity.swatchTextColor = muted.bodyTextColor
                activity.contentTextColorButton.setCardBackgroundColor(muted.bodyTextColor)
                activity.lineDualHolder.setCardBackgroundColor(muted.bodyTextColor)
                activity.contentTitle.setTextColor(muted.bodyTextColor)
                activity.contentSubtitle.setTextColor(muted.bodyTextColor)
                activity.contentCaption.setTextColor(muted.bodyTextColor)
                activity.contentTitleDualOne.setTextColor(muted.bodyTextColor)
                activity.contentSubtitleDualOne.setTextColor(muted.bodyTextColor)
                activity.contentCaptionDualOne.setTextColor(muted.bodyTextColor)
                activity.contentTitleDualTwo.setTextColor(muted.bodyTextColor)
                activity.contentSubtitleDualTwo.setTextColor(muted.bodyTextColor)
                activity.contentCaptionDualTwo.setTextColor(muted.bodyTextColor)
                activity.contentTitleImage.setTextColor(muted.bodyTextColor)
                activity.contentSubtitleImage.setTextColor(muted.bodyTextColor)
                activity.contentCaptionImage.setTextColor(muted.bodyTextColor)
                activity.contentCaptionFullImage.setTextColor(muted.bodyTextColor)
                activity.swatchTextColor = muted.bodyTextColor
            }
        } else {
            activity.contentBackgroundColor = color
            activity.contentHolder.setCardBackgroundColor(color)
            // The watermark card takes the same color as the background.
            activity.watermarkColorCard.setCardBackgroundColor(color)

            activity.contentHolder.setDrawingCacheEnabled(true)
            activity.contentHolder.buildDrawingCache()
            var p: Palette

            // Any exception during the snapshot or palette step is dropped. The background color
            // already applied stays, and the watermark and caption colors are left unchanged.
            try {
                val b = Bitmap.createBitmap(activity.contentHolder.drawingCache)
                val b1 = Bitmap.createScaledBitmap(b, 100, 100, false)
                p = Palette.Builder(b1).generate()
                val muted = p.getSwatchForTarget(Target.DARK_MUTED)
                if (muted != null) {
                    val watermark = activity.watermark
                    watermark.setColorFilter(muted.titleTextColor)
                    activity.contentCaptionFullImage.setTextColor(muted.titleTextColor)
                }
            } catch (e: Exception) {
            }
        }
    }

}
