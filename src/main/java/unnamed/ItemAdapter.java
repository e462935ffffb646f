package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.brasaro.crafty.R;
import in.brasaro.crafty.data.AigenStyle;
import in.brasaro.crafty.data.AigenUserGeneration;
import in.brasaro.crafty.ui.screen.aigen.AigenActivity;

import java.util.ArrayList;

/**
 * AigenActivity's lists, the app's list adapter under the name the screen uses: kind 0 the style
 * list (a tap selects the style: PositionClickListener kind 1), kind 1 the gallery of the user's
 * generations.
 */
public final class ItemAdapter extends TemplateAdapter {
    public final AigenActivity activity;
    public final int kind;

    public ItemAdapter(ArrayList<Object> items, AigenActivity activity, int kind) {
        super(items, activity, 8 + kind);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageCardViewHolder card = (ImageCardViewHolder) holder;
        Object item = items.get(position);
        card.badge.setVisibility(View.GONE);
        if (kind == 0) {
            AigenStyle style = (AigenStyle) item;
            card.cardView.setStrokeColor(style.isSelected() ? Color.parseColor("#FF6200EE") : Color.TRANSPARENT);
            card.cardView.setContentDescription(style.getTitle());
            loadThumb(card, style.getThumb(), R.drawable.ic_broken_image);
            card.cardView.setOnClickListener(new PositionClickListener(this, position, 1));
            return;
        }
        AigenUserGeneration generation = (AigenUserGeneration) item;
        card.cardView.setContentDescription(generation.getIdGeneration());
        loadThumb(card, generation.getThumb(), R.drawable.ic_error);
    }
}
