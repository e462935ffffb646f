/*
 * Handles taps on list rows; an id fixed at construction picks the action, and the stored position
 * finds the tapped row in the adapter's items. Case 0 saves a feed category and opens it, and case
 * 1 toggles one AI style and saves its name and prompt. Cases 2 and 3 open a festival's templates
 * once image permission is granted and a business is saved, with case 3 also gating locked
 * festivals on a premium flag. Any other id passes a string item to the adapter's listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import in.brasaro.crafty.MainActivity;
import in.brasaro.crafty.data.AigenFeedCategory;
import in.brasaro.crafty.data.AigenStyle;
import in.brasaro.crafty.model.FestivalModel;
import in.brasaro.crafty.ui.AddBusinessActivity;
import in.brasaro.crafty.ui.WebCreatorCategoryTemplateActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenCategoryActivity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import okhttp3.OkHttpClient;


public final class PositionClickListener implements View.OnClickListener {
    public final int id;
    public final int position;
    public final RecyclerView.Adapter adapter;

    /**
     * Arguments are the adapter, the row position, then the action id. The position is fixed when
     * the listener is made, so if the list is reordered afterwards, a click acts on whatever item
     * now sits at that index.
     */
    public PositionClickListener(RecyclerView.Adapter styleAdapter, int i, int i2) {
        this.id = i2;
        this.adapter = styleAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                // Remember the chosen feed category and open it
                TemplateAdapter categoryAdapter = (TemplateAdapter) this.adapter;
                Context context = view.getContext();
                // The item at the stored position must be an AigenFeedCategory; a position out of
                // range throws IndexOutOfBoundsException.
                AigenFeedCategory category = (AigenFeedCategory) categoryAdapter.items.get(this.position);
                SharedPreferences preferences = context.getSharedPreferences("in.brasaro.crafty", 0);
                SharedPreferences.Editor editor = preferences.edit();
                // The key is cleared and then written in two separate apply() calls, which are
                // applied in order, so the key ends up holding the new category id.
                editor.remove("last_feed_category");
                editor.apply();
                SharedPreferences preferences2 = context.getSharedPreferences("in.brasaro.crafty", 0);
                SharedPreferences.Editor editor2 = preferences2.edit();
                editor2.putString("last_feed_category", category.getId());
                editor2.apply();
                context.startActivity(new Intent(context, AigenCategoryActivity.class)
                        .putExtra("category", category.getId())
                        .putExtra("name", category.getName()));
                return;
            }
            case 1: {
                // Toggle the clicked style; only one style can be selected at a time
                TemplateAdapter styleListAdapter = (TemplateAdapter) this.adapter;
                java.util.List<?> styles = styleListAdapter.items;
                Context context = view.getContext();
                // The old state is read before the loop below clears every style; reading it
                // afterwards would always give false, and a second tap could never deselect.
                boolean wasSelected = ((AigenStyle) styles.get(this.position)).isSelected();
                int size = styles.size();
                for (int i = 0; i < size; i++) {
                    ((AigenStyle) styles.get(i)).setSelected(false);
                }
                ((AigenStyle) styles.get(this.position)).setSelected(!wasSelected);
                styleListAdapter.refresh();
                SharedPreferences preferences = context.getSharedPreferences("in.brasaro.crafty", 0);
                SharedPreferences.Editor editor = preferences.edit();
                editor.remove("aigen_selected_style");
                editor.apply();
                SharedPreferences preferences2 = context.getSharedPreferences("in.brasaro.crafty", 0);
                SharedPreferences.Editor editor2 = preferences2.edit();
                editor2.remove("aigen_selected_prompt");
                editor2.apply();
                SharedPreferences preferences3 = context.getSharedPreferences("in.brasaro.crafty", 0);
                SharedPreferences.Editor editor3 = preferences3.edit();
                // The clicked style's name and prompt are saved even when the style was just
                // deselected, and the block below then overwrites them. For example, tapping an
                // already selected style leaves every style unselected, and the saved pair becomes
                // "default" with an empty prompt.
                editor3.putString("aigen_selected_style", ((AigenStyle) styles.get(this.position)).getName());
                editor3.apply();
                SharedPreferences preferences4 = context.getSharedPreferences("in.brasaro.crafty", 0);
                SharedPreferences.Editor editor4 = preferences4.edit();
                editor4.putString("aigen_selected_prompt", ((AigenStyle) styles.get(this.position)).getPrompt());
                editor4.apply();
                if (wasSelected) {
                    // The style was deselected, fall back to the default one
                    SharedPreferences preferences5 = context.getSharedPreferences("in.brasaro.crafty", 0);
                    SharedPreferences.Editor editor5 = preferences5.edit();
                    editor5.putString("aigen_selected_style", "default");
                    editor5.apply();
                    SharedPreferences preferences6 = context.getSharedPreferences("in.brasaro.crafty", 0);
                    SharedPreferences.Editor editor6 = preferences6.edit();
                    editor6.putString("aigen_selected_prompt", "");
                    editor6.apply();
                }
                return;
            }
            case 2: {
                CardAdapter festivalAdapter = (CardAdapter) this.adapter;
                MainActivity activity = festivalAdapter.activity;
                FestivalModel festival = (FestivalModel) festivalAdapter.items.get(this.position);
                // A result of 0 is PackageManager.PERMISSION_GRANTED. Without the image
                // permission, the activity is asked to request it and nothing opens.
                if (activity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == 0) {
                    // The template screen needs at least one stored business. With none, the user
                    // is told so and sent to the add-business screen instead.
                    if (activity.db.getAllBusinesses().size() > 0) {
                        activity.startActivity(new Intent(activity, WebCreatorCategoryTemplateActivity.class)
                                .putExtra("cid", String.valueOf(festival.getCategory()))
                                .putExtra("title", festival.getName()));
                    } else {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(activity, "Add business details first :)", 0).show();
                        activity.startActivity(new Intent(activity, AddBusinessActivity.class));
                    }
                } else {
                    activity.requestStoragePermission();
                }
                return;
            }
            case 3: {
                CardAdapter festivalAdapter = (CardAdapter) this.adapter;
                MainActivity activity = festivalAdapter.activity;
                FestivalModel festival = (FestivalModel) festivalAdapter.items.get(this.position);
                if (activity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == 0) {
                    if (activity.db.getAllBusinesses().size() > 0) {
                        // A festival without access is treated as locked; it opens only when
                        // isPremiumEnabled is true, which defaults to false when it was never
                        // stored.
                        if (!festival.isAccess()) {
                            // Locked festivals are only available to premium users
                            SharedPreferences preferences = activity.getSharedPreferences("in.brasaro.crafty", 0);
                            new CraftyDatabaseHelper(activity, "in.brasaro.crafty", null, 11);
                            AppContext.init(activity);
                            new OkHttpClient();
                            if (!preferences.getBoolean("isPremiumEnabled", false)) {
                                // Non-premium users see the festival's unlock date and stay on the
                                // current screen.
                                Toast.makeText(activity, "Unlocks on " + festival.getDate(), 0).show();
                                return;
                            }
                        }
                        // Unlike case 2, the festival date is also passed along as an extra.
                        String cid = String.valueOf(festival.getCategory());
                        String title = festival.getName();
                        String date = festival.getDate();
                        activity.startActivity(new Intent(activity, WebCreatorCategoryTemplateActivity.class)
                                .putExtra("cid", cid)
                                .putExtra("title", title)
                                .putExtra("date", date));
                    } else {
                        Toast.makeText(activity, "Add business details first :)", 0).show();
                        activity.startActivity(new Intent(activity, AddBusinessActivity.class));
                    }
                } else {
                    activity.requestStoragePermission();
                }
                return;
            }
            default: {
                // Any id outside 0 to 3 lands here. The adapter's listener must be a
                // TemplateSelectionListener and the item at the position must be a String, or the
                // casts throw ClassCastException.
                TemplateAdapter templateAdapter = (TemplateAdapter) this.adapter;
                TemplateSelectionListener listener = (TemplateSelectionListener) templateAdapter.listener;
                listener.onTemplateSelected((String) templateAdapter.items.get(this.position));
                return;
            }
        }
    }
}
