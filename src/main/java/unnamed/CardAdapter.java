package unnamed;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.brasaro.crafty.MainActivity;
import in.brasaro.crafty.R;
import in.brasaro.crafty.model.FestivalModel;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Home's horizontal lists of FestivalModel cards: kind 1 the current festivals (appdata.current),
 * kind 0 the featured categories (appdata.featured). A festival click goes through
 * PositionClickListener kind 3 (business check, then the locked-festival date), a featured click
 * through kind 2 (business check); both open the category's templates.
 */
public final class CardAdapter extends RecyclerView.Adapter<CardItemHolder> {
    public final ArrayList items;
    public final MainActivity activity;
    public final int kind;

    public CardAdapter(ArrayList items, MainActivity activity, int kind) {
        this.items = items;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CardItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card, parent, false);
        return new CardItemHolder(view);
    }

    @Override
    public void onBindViewHolder(CardItemHolder holder, int position) {
        FestivalModel model = (FestivalModel) items.get(position);
        holder.titleText.setText(model.getName());
        if (kind == 1) {
            holder.subtitleText.setText(model.getDate());
            // A festival that has not opened yet shows the lock badge.
            holder.badgeImage.setVisibility(model.isAccess() ? View.GONE : View.VISIBLE);
        } else {
            holder.subtitleText.setVisibility(View.GONE);
            holder.badgeImage.setVisibility(View.GONE);
        }
        Glide.with(activity).load(imageUrl(model.getThumb())).placeholder(R.drawable.progress_animation)
                .into(holder.previewImage);
        holder.cardView.setOnClickListener(new PositionClickListener(this, position, kind == 1 ? 3 : 2));
    }

    /** Thumbs come as "[IMG_URL]category/12.png"; the prefix is appdata.appBaseUrl.imgUrl. */
    public final String imageUrl(String thumb) {
        if (thumb == null || !thumb.startsWith("[IMG_URL]")) {
            return thumb;
        }
        String imgUrl = "";
        try {
            SharedPreferences prefs = activity.getSharedPreferences("in.brasaro.crafty", 0);
            String appData = prefs.getString("appdata", "");
            imgUrl = new JSONObject(appData == null ? "" : appData).getJSONObject("appBaseUrl").getString("imgUrl");
        } catch (Exception e) {
            // No base URL stored: the thumb stays without a host and Glide shows the placeholder.
        }
        return imgUrl + thumb.substring("[IMG_URL]".length());
    }
}
