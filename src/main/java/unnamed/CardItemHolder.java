/*
 * Caches the views of one card row in a RecyclerView list: a preview image, a badge image, the
 * card container, title and subtitle texts and a selection radio button. Each is looked up once
 * when the holder is created, so binding code can reuse them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import in.brasaro.crafty.R;

public final class CardItemHolder extends RecyclerView.ViewHolder {
    public final ImageView previewImage;
    public final ImageView badgeImage;
    public final MaterialCardView cardView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final RadioButton selectRadio;

    /**
     * The item view must contain each of these ids with the matching widget class. A missing id
     * leaves the field null, and a different widget type fails the cast with ClassCastException as
     * soon as the holder is created.
     */
    public CardItemHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.campaignPreviewImage);
        this.previewImage = (ImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.campaignBadge);
        this.badgeImage = (ImageView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.templateCard);
        this.cardView = (MaterialCardView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.templateTitle);
        this.titleText = (MaterialTextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.templateSubtitle);
        this.subtitleText = (MaterialTextView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.templateSelectRadio);
        this.selectRadio = (RadioButton) viewFindViewById6;
    }
}
