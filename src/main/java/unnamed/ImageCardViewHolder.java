/*
 * Holds one list item's views for a RecyclerView adapter. It looks up two ImageViews and a
 * MaterialCardView by fixed resource ids once, in the constructor, so binding code can reach them
 * through final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class ImageCardViewHolder extends RecyclerView.ViewHolder {

    public final ImageView image;
    public final ImageView badge;
    public final MaterialCardView cardView;
    public ImageCardViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the layout lacks the id, which leaves the field null; a
        // view of another type makes the cast throw ClassCastException.
        final View image_viewer = itemView.findViewById(2131296741);
        image = (ImageView) image_viewer;
        final View badge_pro = itemView.findViewById(2131296740);
        badge = (ImageView) badge_pro;
        final View item_root = itemView.findViewById(2131296739);
        cardView = (MaterialCardView) item_root;


    }
}
