package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder with one thumbnail; TaskRunnable2 kind 8 loads a URL into {@code thumbView}.
 */
public final class ThumbHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbView;

    /** The row view itself is the thumbnail when it is an ImageView, else its first ImageView child. */
    public ThumbHolder(View itemView) {
        super(itemView);
        this.thumbView = findImage(itemView);
    }

    private static ImageView findImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImage(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
