package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.brasaro.crafty.ui.AddBusinessActivity;
import in.brasaro.crafty.ui.WebCreatorActivity;
import in.brasaro.crafty.ui.screen.CoinActivity;
import in.brasaro.crafty.ui.screen.SearchActivity;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

/**
 * A search result card: with a business stored and access ("1"), the template opens in the
 * creator (tid, ratio, showFrame, category, as the category screen opens it); without access the
 * points it needs are shown and the coin screen opens; without a business, AddBusinessActivity.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final String access;
    public final SearchActivity activity;
    public final String id;
    public final JSONObject item;
    public final Ref.BooleanRef showFrame;
    public final String name;

    public ResultClickListener(String access, SearchActivity activity, String id, JSONObject item,
            Ref.BooleanRef showFrame, String name) {
        this.access = access;
        this.activity = activity;
        this.id = id;
        this.item = item;
        this.showFrame = showFrame;
        this.name = name;
    }

    @Override
    public void onClick(View view) {
        if (activity.mDb.getAllBusinesses().size() == 0) {
            Toast.makeText(activity, "Add business details first :)", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, AddBusinessActivity.class));
            return;
        }
        boolean premium = activity.getSharedPreferences("in.brasaro.crafty", 0).getBoolean("isPremiumEnabled", false);
        if (!"1".equals(access) && !premium) {
            Toast.makeText(activity, item.optString("point", "") + " points require to use this template", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, CoinActivity.class));
            return;
        }
        activity.startActivity(new Intent(activity, WebCreatorActivity.class)
                .putExtra("tid", id)
                .putExtra("ratio", item.optString("ratio", "1:1"))
                .putExtra("showFrame", showFrame.element ? "1" : "0")
                .putExtra("category", item.optString("cid", ""))
                .putExtra("title", name));
    }
}
