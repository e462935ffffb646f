package unnamed;

import com.android.volley.Response;
import com.google.gson.Gson;

import in.brasaro.crafty.data.AigenUserGeneration;
import in.brasaro.crafty.ui.screen.aigen.AigenActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A gallery page (GalleryRequest): the first page (offset 0) replaces the gallery, later pages
 * are appended; a page without a next one marks the end.
 */
public final class GalleryPageCallback implements Response.Listener<String> {
    public final AigenActivity activity;
    public final int offset;
    public final int limit;

    public GalleryPageCallback(AigenActivity activity, int offset, int limit) {
        this.activity = activity;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.getInt("code") != 200) {
                return;
            }
            Object result = json.get("result");
            JSONArray items = result instanceof JSONArray ? (JSONArray) result : ((JSONObject) result).optJSONArray("items");
            boolean hasNext = result instanceof JSONObject
                    ? ((JSONObject) result).optBoolean("hasNext", false)
                    : items != null && items.length() >= limit;
            List<Object> gallery = activity.getGalleryItems();
            if (offset == 0) {
                gallery.clear();
            }
            Gson gson = new Gson();
            if (items != null) {
                for (int i = 0; i < items.length(); i++) {
                    gallery.add(gson.fromJson(items.getJSONObject(i).toString(), AigenUserGeneration.class));
                }
            }
            activity.getGalleryAdapter().notifyDataSetChanged();
            activity.setLastPageReached(!hasNext);
        } catch (JSONException | ClassCastException e) {
            // An unreadable page leaves the gallery as it was.
        } finally {
            activity.setRefreshRequested(false);
            activity.mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
