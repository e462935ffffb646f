package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

// Media setters are no-ops in this view
public final class AdMediaFrame extends FrameLayout {
    public AdMediaFrame(Context context) {
        super(context);
    }

    /**
     * The content passed in is neither stored nor shown.
     */
    public void setMediaContent(AdMediaContent mediaContent) {
    }

    public void setImageScaleType(ImageView.ScaleType imageScaleType) {
    }
}
