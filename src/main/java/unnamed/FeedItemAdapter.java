package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.brasaro.crafty.R;
import in.brasaro.crafty.data.AigenFeedCategory;
import in.brasaro.crafty.data.AigenFeedPost;
import in.brasaro.crafty.ui.screen.aigen.AigenFeed;

import java.util.ArrayList;

/**
 * AigenFeed's lists, the app's list adapter under the name the feed uses: kind 0 the feed posts,
 * kind 1 the categories (a tap opens the category: PositionClickListener kind 0).
 */
public final class FeedItemAdapter extends TemplateAdapter {
    public final AigenFeed feed;
    public final int kind;

    public FeedItemAdapter(ArrayList<Object> items, AigenFeed feed, int kind) {
        super(items, feed, 10 + kind);
        this.feed = feed;
        this.kind = kind;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageCardViewHolder card = (ImageCardViewHolder) holder;
        card.badge.setVisibility(View.GONE);
        if (kind == 1) {
            AigenFeedCategory category = (AigenFeedCategory) items.get(position);
            card.cardView.setContentDescription(category.getName());
            loadThumb(card, category.getThumb(), R.drawable.ic_error);
            card.cardView.setOnClickListener(new PositionClickListener(this, position, 0));
            return;
        }
        AigenFeedPost post = (AigenFeedPost) items.get(position);
        loadThumb(card, post.getThumb(), R.drawable.ic_error);
    }
}
