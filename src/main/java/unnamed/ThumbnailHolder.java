package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder with one image; TaskRunnable kind 6 loads raw image bytes into {@code image}.
 */
public final class ThumbnailHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public ThumbnailHolder(View itemView, ImageView image) {
        super(itemView);
        this.image = image;
    }
}
