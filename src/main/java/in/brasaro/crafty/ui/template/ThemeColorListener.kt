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
            activity.mContentCardHolder.setCardBackgroundColor(color)
            // The cache must be enabled and built before drawingCache is read, otherwise it can be
            // null and createBitmap fails.
            activity.mContentCardHolder.setDrawingCacheEnabled(true)
            activity.mContentCardHolder.buildDrawingCache()
            // Pick the text color from a downscaled snapshot of the card
            val b = Bitmap.createBitmap(activity.mContentCardHolder.drawingCache)
            // The fixed 100x100 size ignores the card's aspect ratio and caps the sample at 10,000
            // pixels.
            val b1 = Bitmap.createScaledBitmap(b, 100, 100, true)
            val p = b_2.b_3(b1).a()
            // With no entry under c_2.f, the stored and shown text colors stay as they were.
            val muted = p.c.getOrDefault(c_2.f, null)
            if (muted != null) {
                muted.a()
                activity.swatchTextColor = muted.h
                activity.mContentTextColor.setCardBackgroundColor(muted.h)
                activity.mContentDualLine.setCardBackgroundColor(muted.h)
                activity.mContentTitle.setTextColor(muted.h)
                activity.mContentSubtitle.setTextColor(muted.h)
                activity.mContentCaption.setTextColor(muted.h)
                activity.mContentTitleDualOne.setTextColor(muted.h)
                activity.mContentSubtitleDualOne.setTextColor(muted.h)
                activity.mContentCaptionDualOne.setTextColor(muted.h)
                activity.mContentTitleDualTwo.setTextColor(muted.h)
                activity.mContentSubtitleDualTwo.setTextColor(muted.h)
                activity.mContentCaptionDualTwo.setTextColor(muted.h)
                activity.mContentTitleImage.setTextColor(muted.h)
                activity.mContentSubtitleImage.setTextColor(muted.h)
                activity.mContentCaptionImage.setTextColor(muted.h)
                activity.mContentCaptionFullImage.setTextColor(muted.h)
                muted.a()
                activity.swatchTextColor = muted.h
            }
        } else {
            activity.contentBackgroundColor = color
            activity.mContentHolder.setCardBackgroundColor(color)
            // The watermark card shares the outer background color.
            activity.waterMarkCard.setCardBackgroundColor(color)

            activity.mContentHolder.setDrawingCacheEnabled(true)
            activity.mContentHolder.buildDrawingCache()
            var p: b_2

            // Any failure from here on is swallowed, so the colors set above stay applied. Only
            // the watermark and the full-image caption keep their previous tint.
            try {
                val b = Bitmap.createBitmap(activity.mContentHolder.drawingCache)
                val b1 = Bitmap.createScaledBitmap(b, 100, 100, false)
                p = b_2.b_3(b1).a()
                val muted = p.c.getOrDefault(c_2.f, null)
                if (muted != null) {
                    val watermark = activity.watermark
                    muted.a()
                    watermark.setColorFilter(muted.g)
                    muted.a()
                    activity.mContentCaptionFullImage.setTextColor(muted.g)
                }
            } catch (e: Exception) {
            }
        }
    }

}
