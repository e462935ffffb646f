package `in`.brasaro.crafty.ui.template

import android.graphics.Bitmap
import i2.b_2
import i2.c_2
import we.k_2

/** Listens to Background and Text Color */
class ThemeColorListener(
    private val isCard: Boolean,
    private val activity: TweetCreatorTemplateActivity
) :
    k_2 {

    override fun a(color: Int) {
        // isCard picks between the card's own fill and the outer background.
        if (isCard) {
            activity.contentCardColor = color
            activity.contentCardHolder.setCardBackgroundColor(color)
            // The cache must be enabled and built before drawingCache is read, otherwise it can be
            // null and createBitmap fails.
            activity.contentCardHolder.setDrawingCacheEnabled(true)
            activity.contentCardHolder.buildDrawingCache()
            // Pick the text color from a downscaled snapshot of the card
            val b = Bitmap.createBitmap(activity.contentCardHolder.drawingCache)
            // The fixed 100x100 size ignores the card's aspect ratio and caps the sample at 10,000
            // pixels.
            val b1 = Bitmap.createScaledBitmap(b, 100, 100, true)
            val p = b_2.b_3(b1).a()
            // With no entry under c_2.f, the stored and shown text colors stay as they were.
            val muted = p.c.getOrDefault(c_2.f, null)
            if (muted != null) {
                muted.a()
                activity.swatchTextColor = muted.h
                activity.contentTextColorButton.setCardBackgroundColor(muted.h)
                activity.lineDualHolder.setCardBackgroundColor(muted.h)
                activity.contentTitle.setTextColor(muted.h)
                activity.contentSubtitle.setTextColor(muted.h)
                activity.contentCaption.setTextColor(muted.h)
                activity.contentTitleDualOne.setTextColor(muted.h)
                activity.contentSubtitleDualOne.setTextColor(muted.h)
                activity.contentCaptionDualOne.setTextColor(muted.h)
                activity.contentTitleDualTwo.setTextColor(muted.h)
                activity.contentSubtitleDualTwo.setTextColor(muted.h)
                activity.contentCaptionDualTwo.setTextColor(muted.h)
                activity.contentTitleImage.setTextColor(muted.h)
                activity.contentSubtitleImage.setTextColor(muted.h)
                activity.contentCaptionImage.setTextColor(muted.h)
                activity.contentCaptionFullImage.setTextColor(muted.h)
                muted.a()
                activity.swatchTextColor = muted.h
            }
        } else {
            activity.contentBackgroundColor = color
            activity.contentHolder.setCardBackgroundColor(color)
            // The watermark card shares the outer background color.
            activity.watermarkColorCard.setCardBackgroundColor(color)

            activity.contentHolder.setDrawingCacheEnabled(true)
            activity.contentHolder.buildDrawingCache()
            var p: b_2

            // Any failure from here on is swallowed, so the colors set above stay applied. Only
            // the watermark and the full-image caption keep their previous tint.
            try {
                val b = Bitmap.createBitmap(activity.contentHolder.drawingCache)
                val b1 = Bitmap.createScaledBitmap(b, 100, 100, false)
                p = b_2.b_3(b1).a()
                val muted = p.c.getOrDefault(c_2.f, null)
                if (muted != null) {
                    val watermark = activity.watermark
                    muted.a()
                    watermark.setColorFilter(muted.g)
                    muted.a()
                    activity.contentCaptionFullImage.setTextColor(muted.g)
                }
            } catch (e: Exception) {
            }
        }
    }

}
