package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.brasaro.crafty.R;
import in.brasaro.crafty.data.StickerImage;
import in.brasaro.crafty.data.UserPointsHistory;

/**
 * Rows of TemplateAdapter's media modes: 5 a sticker of StickerPackageActivity's grid
 * (StickerImage), 6 a plan feature of AppSubscriptionActivity (SubscriptionFeature), 7 an entry of
 * CoinActivity's points history (UserPointsHistory).
 */
public final class MediaRowHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final TextView amount;

    public MediaRowHolder(View view) {
        super(view);
        image = view.findViewById(R.id.media_row_image);
        title = view.findViewById(R.id.media_row_title);
        subtitle = view.findViewById(R.id.media_row_subtitle);
        amount = view.findViewById(R.id.media_row_amount);
    }

    public static MediaRowHolder create(ViewGroup parent, int mode) {
        int layout = mode == 5 ? R.layout.item_sticker : mode == 6 ? R.layout.item_subscription_feature : R.layout.item_points_history;
        return new MediaRowHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    public void bind(Object item) {
        if (item instanceof StickerImage) {
            Glide.with(image).load(((StickerImage) item).getSrc()).into(image);
        } else if (item instanceof SubscriptionFeature) {
            SubscriptionFeature feature = (SubscriptionFeature) item;
            title.setText(feature.getTitle());
            subtitle.setText(feature.getDescription());
            Glide.with(image).load(feature.getImage()).into(image);
        } else if (item instanceof UserPointsHistory) {
            UserPointsHistory entry = (UserPointsHistory) item;
            title.setText(entry.getMessage());
            subtitle.setText(entry.getCreatedAt());
            int value = entry.getAmount();
            amount.setText((value < 0 ? "" : "+") + value);
        }
    }
}
