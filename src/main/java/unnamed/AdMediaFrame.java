/*
 * A plain FrameLayout that accepts ad media content and an image scale type but keeps neither
 * value.
 */
package unnamed;

import com.google.android.gms.ads.MediaContent;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

// Media setters are no-ops in this view
public final class AdMediaFrame extends FrameLayout {
    public AdMediaFrame(Context context) {
        super(context);
    }

    public void setMediaContent(MediaContent mediaContent) {
    }

    public void setImageScaleType(ImageView.ScaleType imageScaleType) {
    }
}
