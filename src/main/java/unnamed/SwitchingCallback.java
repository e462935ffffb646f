/*
 * Acts as one of several callbacks over a shared target, choosing its behaviour from kind: a task
 * through execute, a Volley string listener for two screens, a database open-helper factory, a
 * window-insets listener and a Tasks success listener. execute with kind 6 clears the
 * dropped-event table and stamps the last metrics upload time in one transaction; other kinds
 * reschedule every payload a query returns. onResponse with kind 0 fills a sticker pack screen
 * from the JSON result; any other kind fills a template category screen. target is cast
 * differently per method, so each kind must be created with the matching target type.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import com.android.volley.Response;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;

import in.brasaro.crafty.data.StickerImage;
import in.brasaro.crafty.data.StickerPackData;
import in.brasaro.crafty.model.StickerPack;
import in.brasaro.crafty.ui.WebCreatorCategoryTemplateActivity;
import in.brasaro.crafty.ui.screen.UpdateActivity;
import in.brasaro.crafty.ui.screen.stickers.StickerPackageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import okhttp3.EventListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback whose behaviour is chosen by {@code kind}; {@code target} holds the object it works on.
 */
public final class SwitchingCallback implements Response.Listener<String>, OnSuccessListener, GuardedTask, OpenHelperFactory, InsetsSnapshotListener {
    /**
     * Selects the branch in execute, onResponse and onSuccess; create and onApplyWindowInsets
     * never read it.
     */
    public final int kind;
    /**
     * Cast per method: TaskHolder or ConnectedSession in execute, an activity in onResponse,
     * Context in create, InsetsDispatcher in onApplyWindowInsets and UpdateResultListener in
     * onSuccess.
     */
    public final Object target;

    public SwitchingCallback(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object execute() {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 6: {
                // Kind 6 expects a TaskHolder whose store is an EventDao, whose clock supplies the
                // timestamp.
                EventDao eventDao = (EventDao) ((TaskHolder) object).store;
                SQLiteDatabase database = eventDao.getDatabase();
                // Both statements share one transaction, so the delete and the timestamp update
                // commit together; endTransaction in finally rolls back if either throws before
                // setTransactionSuccessful.
                database.beginTransaction();
                try {
                    SQLiteStatement statement = database.compileStatement("DELETE FROM log_event_dropped");
                    statement.execute();
                    statement = database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDao.clock.getTime());
                    statement.execute();
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                // Any other kind expects a ConnectedSession whose eventStore is an EventDao.
                ConnectedSession session = (ConnectedSession) object;
                // Every payload the query returns is handed to the session context's schedule one
                // at a time, with the same arguments for each.
                for (Object item : (Iterable) ((EventDao) session.eventStore).query(new GraphLogger(1))) {
                    EventPayload payload = (EventPayload) item;
                    ((SessionContext) session.context).schedule(payload, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final void onResponse(String response) {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 0: {
                // Kind 0 expects the sticker pack screen as target.
                StickerPackageActivity activity = (StickerPackageActivity) object;
                int defaultIndex = StickerPackageActivity.DEFAULT_INDEX;
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.getInt("code");
                    // Any code other than 200 ends quietly with no UI change; malformed JSON is
                    // swallowed by the catch below in the same way.
                    if (code != 200) {
                        return;
                    }
                    Gson parser = activity.jsonParser;
                    ArrayList stickerItems = activity.stickerItems;
                    TemplateAdapter adapter = activity.adapter;
                    // Each unset activity field throws UninitializedPropertyAccessException naming
                    // the property, aborting the rest of the response handling.
                    if (parser == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gson");
                        throw null;
                    }
                    TypeToken typeToken = TypeToken.get(StickerPackData.class);
                    // Only result.stickerPack is parsed by Gson into StickerPackData, which then
                    // becomes the activity's stickerPackData for every later read.
                    Object parsed = parser.fromJson(json.getJSONObject("result").getJSONObject("stickerPack").toString(), typeToken);
                    parsed.getClass();
                    StickerPackData parsedData = (StickerPackData) parsed;
                    activity.stickerPackData = parsedData;
                    TextView titleView = activity.infoText;
                    if (titleView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTitle");
                        throw null;
                    }
                    titleView.setText(parsedData.getName());
                    View addButton = activity.addButton;
                    if (addButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAddBtn");
                        throw null;
                    }
                    addButton.setVisibility(0);
                    activity.getApplicationContext();
                    // The grid shows four columns.
                    GridLayoutManager layoutManager = new GridLayoutManager(activity.getApplicationContext(), 4);
                    RecyclerView gridView = activity.recyclerView;
                    if (gridView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGridView");
                        throw null;
                    }
                    gridView.setLayoutManager(layoutManager);
                    RecyclerView gridViewForAdapter = activity.recyclerView;
                    if (gridViewForAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGridView");
                        throw null;
                    }
                    gridViewForAdapter.setAdapter(adapter);
                    // The list is emptied and the adapter notified before the grid's child views
                    // are removed, so a repeated response refills from nothing instead of
                    // appending.
                    stickerItems.clear();
                    adapter.notifyDataSetChanged();
                    ViewGroup gridGroup = activity.recyclerView;
                    if (gridGroup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGridView");
                        throw null;
                    }
                    gridGroup.removeAllViews();
                    RecyclerView gridViewForDecoration = activity.recyclerView;
                    if (gridViewForDecoration == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGridView");
                        throw null;
                    }
                    // The decoration is added only when none exists, so repeated responses don't
                    // stack decorations.
                    if (gridViewForDecoration.getItemDecorationCount() == 0) {
                        gridViewForDecoration.addItemDecoration(new StickerGridDecoration());
                    }
                    new ArrayList();
                    ArrayList telegramStickers = new ArrayList();
                    ArrayList stickerAssets = new ArrayList();
                    File filesDir = activity.getFilesDir();
                    if (activity.stickerPackData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerPackData");
                        throw null;
                    }
                    Objects.toString(filesDir);
                    StickerPackData dataForPrefix = activity.stickerPackData;
                    if (dataForPrefix == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerPackData");
                        throw null;
                    }
                    String prefix = dataForPrefix.getId();
                    StickerPackData dataForImages = activity.stickerPackData;
                    if (dataForImages == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerPackData");
                        throw null;
                    }
                    List images = dataForImages.getImages();
                    StickerImage firstImage = images == null ? null : ((StickerImage) images.get(0));
                    firstImage.getClass();
                    // The tray name joins pack id and the first image's iid; pack id 12 with first
                    // iid 3 gives 12_3.png.
                    String trayImageUrl = prefix + "_" + firstImage.getIid() + ".png";
                    StickerPackData dataForType = activity.stickerPackData;
                    if (dataForType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerPackData");
                        throw null;
                    }
                    // Only a type equal to animated marks the pack animated; any other value,
                    // including null, gives false.
                    boolean animated = "animated".equals(dataForType.getType());
                    StickerPack packForId = activity.stickerPack;
                    if (packForId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerPack");
                        throw null;
                    }
                    StickerPackData dataForId = activity.stickerPackData;
                    if (dataForId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerPackData");
                        throw null;
                    }
                    // The StickerPack takes its identifier and name from the parsed data, and a
                    // fixed image data version of 1.
                    packForId.identifier = dataForId.getId();
                    StickerPack packForName = activity.stickerPack;
                    if (packForName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerPack");
                        throw null;
                    }
                    StickerPackData dataForName = activity.stickerPackData;
                    if (dataForName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerPackData");
                        throw null;
                    }
                    packForName.name = dataForName.getName();
                    StickerPack packForVersion = activity.stickerPack;
                    if (packForVersion == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerPack");
                        throw null;
                    }
                    packForVersion.imageDataVersion = 1;
                    StickerPack packForDetails = activity.stickerPack;
                    if (packForDetails == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerPack");
                        throw null;
                    }
                    packForDetails.avoidCache = false;
                    packForDetails.publisher = "Example Studio";
                    packForDetails.animatedStickerPack = animated;
                    packForDetails.trayImageFile = "tray.png";
                    packForDetails.trayImageUrl = trayImageUrl;
                    // Contact, website, license, privacy and store links come from the activity's
                    // string resources.
                    packForDetails.publisherEmail = activity.getString(0x7F120142);
                    StickerPack packForWebsite = activity.stickerPack;
                    if (packForWebsite == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerPack");
                        throw null;
                    }
                    packForWebsite.publisherWebsite = activity.getString(0x7F120143);
                    StickerPack packForLicense = activity.stickerPack;
                    if (packForLicense == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerPack");
                        throw null;
                    }
                    packForLicense.licenseAgreementWebsite = activity.getString(0x7F1200A9);
                    StickerPack packForPrivacy = activity.stickerPack;
                    if (packForPrivacy == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerPack");
                        throw null;
                    }
                    packForPrivacy.privacyPolicyWebsite = activity.getString(0x7F12013F);
                    StickerPack packForPlayStore = activity.stickerPack;
                    if (packForPlayStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerPack");
                        throw null;
                    }
                    packForPlayStore.androidPlayStoreLink = activity.getString(0x7F12003F);
                    StickerPack packForDefaults = activity.stickerPack;
                    if (packForDefaults == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerPack");
                        throw null;
                    }
                    packForDefaults.iosAppStoreLink = "";
                    packForDefaults.downloads = "";
                    packForDefaults.premium = "";
                    packForDefaults.size = "";
                    packForDefaults.trused = "";
                    packForDefaults.created = "";
                    packForDefaults.username = "";
                    packForDefaults.userimage = "";
                    packForDefaults.userid = "";
                    StickerPackData dataForStickers = activity.stickerPackData;
                    if (dataForStickers == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerPackData");
                        throw null;
                    }
                    List stickerList = dataForStickers.getImages();
                    stickerList.getClass();
                    // Each image is added to the list with an adapter notify per item and recorded
                    // as an asset named id_iid.webp; pack id 12 and iid 5 give 12_5.webp.
                    for (Object item : stickerList) {
                        StickerImage sticker = (StickerImage) item;
                        stickerItems.add(sticker);
                        adapter.notifyDataSetChanged();
                        StickerPackData dataInLoop = activity.stickerPackData;
                        if (dataInLoop == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stickerPackData");
                            throw null;
                        }
                        String fileName = dataInLoop.getId() + "_" + sticker.getIid() + ".webp";
                        stickerAssets.add(new StickerAsset(fileName));
                    }
                    View telegramButton = activity.addTelegramButton;
                    if (telegramButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAddTelegramBtn");
                        throw null;
                    }
                    telegramButton.setOnClickListener(new ClickDispatchListener(activity, telegramStickers));
                    // Listeners are wired only after the pack fields and items are filled, so the
                    // click handlers see the finished pack.
                    activity.updateAddButtonState();
                    View addButtonForClick = activity.addButton;
                    if (addButtonForClick == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAddBtn");
                        throw null;
                    }
                    // The add and download buttons share StickerPackClickListener, told apart by 1
                    // and 2.
                    addButtonForClick.setOnClickListener(new StickerPackClickListener(activity, 1));
                    View downloadButton = activity.downloadButton;
                    if (downloadButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDownloadBtn");
                        throw null;
                    }
                    downloadButton.setOnClickListener(new StickerPackClickListener(activity, 2));
                }
                catch (JSONException jsonException) {
                    return;
                }
                return;
            }
            default: {
                // Any kind other than 0 expects the template category screen as target.
                WebCreatorCategoryTemplateActivity activity = (WebCreatorCategoryTemplateActivity) object;
                int defaultFlag = WebCreatorCategoryTemplateActivity.DEFAULT_FLAG;
                try {
                    // The raw response is logged before parsing, even when it later fails.
                    Log.e("API", response);
                    JSONObject json = new JSONObject(response);
                    // A code other than 200 does nothing; the toolbar title is set only for a
                    // non-empty result array, from the first entry's name capitalised in the
                    // default locale.
                    if (json.getInt("code") == 200) {
                        JSONArray results = json.getJSONArray("result");
                        if (results.length() > 0) {
                            Toolbar toolbar = activity.toolbar;
                            if (toolbar == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("topAppBar");
                                throw null;
                            }
                            String name = results.getJSONObject(0).getString("name");
                            name.getClass();
                            Locale locale = Locale.getDefault();
                            locale.getClass();
                            toolbar.setTitle(StringsKt.capitalize(name, locale));
                        }
                        // Every index from 0 up to the length is visited once; count only restarts
                        // per group, and the method returns when the iterator runs out, so 10
                        // results are added as 4, 4 and 2.
                        Iterator iterator = RangesKt.until(0, results.length()).iterator();
                        // Items are added in groups of four; the counter restarts after each group.
                        batches:
                        while (true) {
                            int count = 0;
                            while (((IntIterator) iterator).hasNext()) {
                                JSONObject template = results.getJSONObject(((IntIterator) iterator).nextInt());
                                template.getClass();
                                activity.addTemplateCard(template);
                                if (++count >= 4) {
                                    continue batches;
                                }
                            }
                            return;
                        }
                    }
                }
                catch (JSONException jsonException) {
                    // A parse failure is logged with its exception and leaves the screen as it is.
                    Log.e("API", "Could not parse template response", jsonException);
                }
                return;
            }
        }
    }

    @Override
    public final OpenHelper create(OpenHelperConfig config) {
        // The target must be a Context; the config supplies the database name and an
        // OpenHelperCallback.
        Context context = (Context) this.target;
        String name = (String) config.name;
        Object callback = config.callback;
        ((OpenHelperCallback) callback).getClass();
        // A null or empty name skips the helper and reaches Logger2.fail; if that call returns,
        // null is returned.
        if (name != null && name.length() != 0) {
            return new FrameworkOpenHelper(context, name, ((OpenHelperCallback) callback), true, true);
        }
        Logger2.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        InsetsDispatcher dispatcher = (InsetsDispatcher) this.target;
        ArrayList receivers = dispatcher.receivers;
        InsetsImpl impl = insets.impl;
        // Two inset type masks are combined into one value, once for visible insets and once for
        // insets ignoring visibility.
        InsetValues visibleInsets = InsetValues.combine(impl.getInsets(0x207), impl.getInsets(0x40));
        InsetValues ignoringVisibility = InsetValues.combine(impl.getInsetsIgnoringVisibility(0x207), impl.getInsetsIgnoringVisibility(0x40));
        // Only when either combined value differs from the dispatcher's cached pair is the cache
        // replaced and every receiver updated, walking the list from the end; the same insets
        // object is returned either way.
        if (!visibleInsets.equals(dispatcher.insets) || !ignoringVisibility.equals(dispatcher.insetsIgnoringVisibility)) {
            dispatcher.insets = visibleInsets;
            dispatcher.insetsIgnoringVisibility = ignoringVisibility;
            for (int index = receivers.size() - 1; index >= 0; --index) {
                InsetsReceiver receiver = (InsetsReceiver) receivers.get(index);
                receiver.insets = visibleInsets;
                receiver.insetsIgnoringVisibility = ignoringVisibility;
                receiver.apply();
            }
        }
        return insets;
    }

    @Override  // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        int n = this.kind;
        UpdateResultListener listener = (UpdateResultListener) this.target;
        // Both branches forward the result to the listener, so kind 4 behaves like every other
        // kind.
        switch (n) {
            case 4: {
                listener.invoke(result);
                return;
            }
            default: {
                listener.invoke(result);
            }
        }
    }
}
