package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.brasaro.crafty.R;
import in.brasaro.crafty.model.TemplateModel;
import in.brasaro.crafty.model.BusinessModel;

import java.util.List;

/**
 * The app's list adapter, one mode per screen: (items, owner or callback, mode). Mode 3 is
 * HistoryActivity's grid of saved pictures (ImageCardViewHolder; a click opens the picture dialog,
 * ClickDispatchListener kind 6). Each screen's mode binds its own rows below.
 */
public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List items;
    /** The owning screen, or the row callback, as the mode needs. */
    public final Object callback;
    /** Set by screens whose rows report a selected template (TemplateSelectionListener). */
    public Object listener;
    public final int mode;

    public TemplateAdapter(List items, Object callback, int mode) {
        this.items = items;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 1: {
                // AllBusinessActivity: one row per stored business.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business, parent, false);
                return new BusinessRowHolder(view);
            }
            case 2: {
                // Generator result sheets (DomainListFragment, CopyUsernamesSheet): one text row.
                android.widget.TextView row = new android.widget.TextView(parent.getContext());
                int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) { };
            }
            case 5:
            case 6:
            case 7:
                // Sticker grid, plan features, points history.
                return MediaRowHolder.create(parent, mode);
            case 3:
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_card, parent, false);
                return new ImageCardViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 5:
            case 6:
            case 7:
                ((MediaRowHolder) holder).bind(items.get(position));
                return;
            case 1: {
                // A row click edits the business; the check only selects it as the current one.
                BusinessRowHolder row = (BusinessRowHolder) holder;
                BusinessModel business = (BusinessModel) items.get(position);
                row.name.setText(business.getName());
                row.email.setText(business.getEmail());
                row.check.setOnCheckedChangeListener(null);
                row.check.setChecked(business.isSelected());
                Glide.with(row.logo).load(business.getLogo()).error(R.drawable.ic_broken_image).into(row.logo);
                final in.brasaro.crafty.ui.AllBusinessActivity owner = (in.brasaro.crafty.ui.AllBusinessActivity) callback;
                row.itemView.setOnClickListener(v -> owner.selectBusiness(business, false));
                row.check.setOnClickListener(v -> {
                    owner.selectBusiness(business, true);
                    owner.refreshBusinessList();
                });
                return;
            }
            case 2: {
                // A tap copies the row's text through the sheet (mInterface).
                final String text = String.valueOf(items.get(position));
                ((android.widget.TextView) holder.itemView).setText(text);
                holder.itemView.setOnClickListener(v -> ((mInterface) callback).onItemClick(text));
                return;
            }
            case 0: {
                // AigenCategoryActivity: the category's feed posts (AigenFeedPost), two columns.
                ImageCardViewHolder card = (ImageCardViewHolder) holder;
                in.brasaro.crafty.data.AigenFeedPost post = (in.brasaro.crafty.data.AigenFeedPost) items.get(position);
                card.badge.setVisibility(View.GONE);
                loadThumb(card, post.getThumb(), R.drawable.ic_error);
                return;
            }
            case 4: {
                // WebCreatorActivity: the category's templates; a click opens that template in the
                // editor with the current frame.
                ImageCardViewHolder card = (ImageCardViewHolder) holder;
                TemplateModel model = (TemplateModel) items.get(position);
                card.badge.setVisibility(model.getFree() == 0 ? View.VISIBLE : View.GONE);
                Glide.with(card.image).load(model.getThumb()).placeholder(R.drawable.small_no_img).into(card.image);
                final in.brasaro.crafty.ui.WebCreatorActivity creator = (in.brasaro.crafty.ui.WebCreatorActivity) callback;
                card.cardView.setOnClickListener(v -> creator.loadTemplateUrl(model.getTid(), creator.frameUrl));
                return;
            }
            case 3:
            default: {
                // History: the saved picture's uri is kept as the model's thumb.
                ImageCardViewHolder card = (ImageCardViewHolder) holder;
                TemplateModel model = (TemplateModel) items.get(position);
                card.badge.setVisibility(View.GONE);
                loadThumb(card, model.getThumb(), R.drawable.ic_error);
                card.cardView.setOnClickListener(new ClickDispatchListener(6, callback, card));
                return;
            }
        }
    }

    /** Loads a card's picture: the loading animation until it comes, the error picture if it fails. */
    static void loadThumb(ImageCardViewHolder card, String thumb, int errorDrawable) {
        Glide.with(card.image).load(thumb).placeholder(R.drawable.progress_animation)
                .error(errorDrawable).into(card.image);
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Row of mode 1 (item_business). */
    public static final class BusinessRowHolder extends RecyclerView.ViewHolder {
        public final android.widget.ImageView logo;
        public final android.widget.TextView name;
        public final android.widget.TextView email;
        public final android.widget.CompoundButton check;

        public BusinessRowHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.businessItemLogo);
            name = itemView.findViewById(R.id.businessItemName);
            email = itemView.findViewById(R.id.businessItemEmail);
            check = itemView.findViewById(R.id.businessItemSelected);
        }
    }
}
