/*
 * One class serves two roles, chosen by kind. As a Volley string listener it parses JSON replies
 * that carry code and result fields. With kind 0 a reply sets the activity's busy flag from
 * result.done. With any other kind it decodes result into a list of AigenStyle with Gson and
 * rebuilds the activity's horizontal style list. Replies whose code is not 200, or whose text is
 * not valid JSON, are dropped without effect. As a refresh listener, onRefresh posts a UI task,
 * launches a background coroutine and clears the refresh spinner in a finally block.
 */
package unnamed;

import com.android.volley.Response;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.brasaro.crafty.data.AigenStyle;
import in.brasaro.crafty.ui.screen.aigen.AigenActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class AigenActivityCallback implements Response.Listener<String>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch in onResponse: 0 handles a status reply, and any other value handles a
     * style-list reply.
     */
    public final int kind;
    public final AigenActivity activity;

    public AigenActivityCallback(AigenActivity aigenActivity, int i) {
        this.kind = i;
        this.activity = aigenActivity;
    }

    @Override
    public void onResponse(String str) {
        Type type;
        com.google.gson.Gson gson;
        JSONArray jSONArray;
        switch (this.kind) {
            case 0:
                AigenActivity aigenActivity2 = this.activity;
                int i2 = AigenActivity.INITIAL_OFFSET;
                try {
                    JSONObject jSONObject2 = new JSONObject(str);
                    // Only code 200 updates the flag. A missing key or malformed text throws
                    // JSONException, which is swallowed, so busy keeps its previous value.
                    if (jSONObject2.getInt("code") == 200) {
                        aigenActivity2.setBusy(jSONObject2.getJSONObject("result").getBoolean("done"));
                    }
                } catch (JSONException unused2) {
                }
                return;
            default:
                AigenActivity aigenActivity = this.activity;
                int i = AigenActivity.INITIAL_OFFSET;
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    if (jSONObject.getInt("code") != 200) {
                        return;
                    }
                    jSONArray = jSONObject.getJSONArray("result");
                    // The Type from StyleListToken tells Gson which generic list type to build
                    // from the array.
                    type = new StyleListToken().getType();
                    gson = aigenActivity.gson;
                } catch (JSONException unused) {
                    return;
                }
                // gson is a late-initialized activity property. Reaching here before it is set
                // throws Kotlin's uninitialized-property exception rather than a
                // NullPointerException.
                if (gson == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gson");
                    throw null;
                }
                // Gson is given the array turned back into text. Exceptions from Gson are thrown
                // outside the try block above, so they are not caught by its JSONException
                // handler.
                Object parsed = gson.fromJson(jSONArray.toString(), type);
                parsed.getClass();
                List list = (List) parsed;
                aigenActivity.getApplicationContext();
                // Orientation 0 is horizontal and false means not reversed, so styles scroll from
                // left to right.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(aigenActivity.getApplicationContext(), 0, false);
                RecyclerView recyclerView = aigenActivity.styleRecyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStyleListView");
                    throw null;
                }
                recyclerView.setLayoutManager(linearLayoutManager);
                RecyclerView recyclerView2 = aigenActivity.styleRecyclerView;
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStyleListView");
                    throw null;
                }
                ItemAdapter styleAdapter = aigenActivity.getStyleAdapter();
                recyclerView2.setAdapter(styleAdapter);
                ArrayList arrayList = aigenActivity.getStyles();
                // The shared list is cleared and the adapter notified before refilling, so entries
                // from an earlier reply do not remain.
                arrayList.clear();
                styleAdapter.notifyChanged();
                RecyclerView recyclerView3 = aigenActivity.styleRecyclerView;
                if (recyclerView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStyleListView");
                    throw null;
                }
                recyclerView3.removeAllViews();
                // A default-constructed AigenStyle always goes first. With n styles from the
                // server the list holds n + 1 entries, for example 5 fetched become 6.
                AigenStyle aigenStyle = new AigenStyle();
                arrayList.add(aigenStyle);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    AigenStyle aigenStyle2 = (AigenStyle) it.next();
                    // Each fetched style is marked unselected as it is copied, so a selected value
                    // from the server does not carry over.
                    aigenStyle2.setSelected(false);
                    arrayList.add(aigenStyle2);
                }
                // After adding, this method sends no adapter notification itself. Further UI work
                // goes through runOnUiThread with task kind 1.
                aigenActivity.runOnUiThread(new AigenUiTask(aigenActivity, 1));
                return;
        }
    }

    @Override
    public final void onRefresh() {
        AigenActivity aigenActivity = this.activity;
        int i = AigenActivity.INITIAL_OFFSET;
        try {
            aigenActivity.runOnUiThread(new AigenUiTask(aigenActivity, 0));
            // The load is launched in GlobalScope with an empty context and default start, so it
            // is scheduled at once and is not cancelled along with the activity.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AigenWorker(aigenActivity, null, 3));
        } finally {
            // The spinner is cleared in finally, so it stops even if posting or launching throws.
            // It is cleared right away, not when the launched load finishes.
            SwipeRefreshLayout swipeRefreshLayout = aigenActivity.mSwipeRefreshLayout;
            if (swipeRefreshLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefreshLayout");
                throw null;
            }
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
