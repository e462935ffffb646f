/*
 * Handles the template list response and toolbar menu clicks for WebCreatorActivity, working
 * directly on its fields. onResponse parses a JSON reply with code and result and rebuilds the
 * activity's allTemplates and visibleTemplates lists from scratch. For each entry it fills a
 * TemplateModel and groups it by language, then switches between the template grid and the empty
 * view. onMenuItemClick maps toolbar item ids to save, share, report, custom-design, web-share and
 * web-page actions, logging most of them before starting the action.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import in.brasaro.crafty.model.TemplateModel;
import in.brasaro.crafty.ui.WebCreatorActivity;

import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.ranges.RangesKt;
import kotlin.collections.IntIterator;
import kotlin.text.StringsKt;

public final class WebCreatorCallbacks implements Response.Listener<String>, Toolbar.OnMenuItemClickListener {
   public final WebCreatorActivity activity;

   public WebCreatorCallbacks(WebCreatorActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(String response) {
      WebCreatorActivity activity = this.activity;
      TemplateAdapter adapter = activity.adapter;
      ArrayList visibleTemplates = activity.visibleTemplates;

      try {
         JSONObject object = new JSONObject(response);
         // A reply whose code is not 200 changes nothing: the lists, the adapter and view
         // visibility are left as they were.
         if(object.getInt("code") == 200) {
            JSONArray array = object.getJSONArray("result");
            activity.getApplicationContext();
            // A new three-column grid layout manager and the adapter are set on every successful
            // response.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
            RecyclerView recyclerView = activity.templateGrid;
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView = activity.templateGrid;
            recyclerView.setAdapter(adapter);
            // Both lists are emptied and the adapter told before refilling, so the grid never
            // shows stale rows against the new data.
            visibleTemplates.clear();
            activity.allTemplates.clear();
            adapter.notifyDataSetChanged();
            // Indexes run from 0 to array.length() - 1.
            Iterator iterator = RangesKt.until(0, array.length()).iterator();

            while(((IntIterator)iterator).hasNext()) {
               // ID, tid, cid, thumb, free, format and leng must all be present. A missing key
               // throws JSONException and jumps to the catch block with the lists only partly
               // rebuilt.
               JSONObject jsonObject = array.getJSONObject(((IntIterator)iterator).nextInt());
               int id = jsonObject.getInt("ID");
               String tid = jsonObject.getString("tid");
               String cid = jsonObject.getString("cid");
               String thumb = jsonObject.getString("thumb");
               // The model being built lives in activity.templateModel, and each later setter
               // reads it back from that field, so nothing else may replace it during the loop.
               activity.templateModel = new TemplateModel(id, jsonObject.getInt("free"), tid, cid, thumb);
               String format = jsonObject.getString("format");
               TemplateModel templateModel;
               String value;
               // A non-empty format requires a video key; an empty format stores an empty video.
               if(format != null && format.length() != 0) {
                  String video = jsonObject.getString("video");
                  // Relative video names are resolved against the remote config's video directory
                  if(!StringsKt.startsWith(video, "https://", false)) {
                     value = jsonObject.getString("video");
                     SharedPreferences sharedPrefs = activity.getSharedPreferences("in.brasaro.crafty", 0);
                     new CraftyDatabaseHelper(activity, "in.brasaro.crafty", null, 11);
                     AppContext.init(activity);
                     new OkHttpClient();

                     String link;
                     try {
                        // The empty default is not valid JSON, so a missing config ends in the
                        // catch below with an empty link.
                        String config = sharedPrefs.getString("crafty_remote_config", "");
                        if(config == null) {
                           config = "";
                        }

                        link = (new JSONObject(config)).getJSONObject("url").getString("video_dir");
                     } catch (JSONException ex) {
                        Log.e("CRAFTY", ex.toString());
                        link = "";
                     }

                     templateModel = activity.templateModel;
                     templateModel.setVideo(link + '/' + value);
                  } else {
                     templateModel = activity.templateModel;
                     value = jsonObject.getString("video");
                     templateModel.setVideo(value);
                  }
               } else {
                  templateModel = activity.templateModel;
                  templateModel.setVideo("");
               }

               templateModel = activity.templateModel;
               value = jsonObject.getString("format");
               templateModel.setFormat(value);
               templateModel = activity.templateModel;
               value = jsonObject.getString("leng");
               // The leng value serves both as the model's language and as the grouping key passed
               // to groupByLanguage.
               templateModel.setLanguage(value);
               templateModel = activity.templateModel;
               value = jsonObject.getString("leng");
               activity.groupByLanguage(templateModel, value);
               templateModel = activity.templateModel;

               // Only models whose format is exactly image enter visibleTemplates; every model,
               // image or not, is added to allTemplates.
               if("image".equals(templateModel.getFormat())) {
                  visibleTemplates.add(activity.templateModel);
               }

               ArrayList allTemplates = activity.allTemplates;
               allTemplates.add(activity.templateModel);
            }

            // With no image templates, the chips, grid and content holder are hidden (8 is GONE),
            // the empty view is shown (0 is VISIBLE), and the grid's child views are removed.
            if(visibleTemplates.size() == 0) {
               View langChipGroup = activity.langChipGroup;
               langChipGroup.setVisibility(8);
               View templateGrid = activity.templateGrid;
               templateGrid.setVisibility(8);
               View emptyView = activity.emptyView;
               emptyView.setVisibility(0);
               View contentHolder = activity.contentHolder;
               contentHolder.setVisibility(8);
               ViewGroup gridGroup = activity.templateGrid;
               gridGroup.removeAllViews();
            } else {
               // Otherwise the content is shown, the adapter refreshed, and addLanguageChips
               // called after all models are grouped.
               View contentHolder = activity.contentHolder;
               contentHolder.setVisibility(0);
               View langChipGroup = activity.langChipGroup;
               langChipGroup.setVisibility(0);
               View templateGrid = activity.templateGrid;
               templateGrid.setVisibility(0);
               View emptyView = activity.emptyView;
               emptyView.setVisibility(8);
               adapter.notifyDataSetChanged();
               activity.addLanguageChips();
            }
         }
      } catch (JSONException e) {
         Log.e("CRAFTY", e.toString());
         if (visibleTemplates.size() == 0) {
            activity.langChipGroup.setVisibility(View.GONE);
            activity.templateGrid.setVisibility(View.GONE);
            activity.contentHolder.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
         } else {
            activity.contentHolder.setVisibility(View.VISIBLE);
            activity.templateGrid.setVisibility(View.VISIBLE);
            activity.emptyView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
         }
      }

   }

   /**
    * Any Throwable is rethrown through sneakyThrow unchanged and unwrapped, so JSON building
    * errors reach the caller as they are.
    */
   @Override
   public boolean onMenuItemClick(MenuItem item) {
      try {
         String baseUrl = "";
         int itemId = item.getItemId();
         WebCreatorActivity activity = this.activity;
         // Item 2131297470 skips to the save block at the end, and 2131297472 goes to the share
         // block after the switch; all other ids go through the switch.
         if(itemId != 2131297470) {
            if(itemId != 2131297472) {
               switch(itemId) {
                  // Each logging case saves an app-data JSON object with logName webCreator and a
                  // data object holding the task name and templateId, before starting its intent.
                  case 2131297479: {
                     CraftyApiClient logger = new CraftyApiClient(activity, 3);
                     JSONObject event = JsonBuilder.objectOf("logName", "webCreator")
                           .put("data", JsonBuilder.objectOf("task", "templateCustomDesign").put("templateId", activity.templateId));
                     logger.saveAppData(event);
                     // Opens an email chooser with a prefilled subject and body for a custom
                     // design request.
                     Uri uri = Uri.parse("mailto:design@studio.example?subject=Custom%20Design&body=Hello,%20I%20need%20custom%20design");
                     activity.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", uri), "Get custom design"));
                     return true;
                  }
                  case 2131297480: {
                     CraftyApiClient logger = new CraftyApiClient(activity, 3);
                     JSONObject event = JsonBuilder.objectOf("logName", "webCreator")
                           .put("data", JsonBuilder.objectOf("task", "templateReport").put("templateId", activity.templateId));
                     logger.saveAppData(event);
                     // The report body carries the current templateId.
                     Uri uri = Uri.parse("mailto:support@studio.example?subject=Template%20Error&body=Template%20ID:%20" + activity.templateId);
                     activity.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", uri), "Send report"));
                     return true;
                  }
                  case 2131297481: {
                     CraftyApiClient logger = new CraftyApiClient(activity, 3);
                     JSONObject event = JsonBuilder.objectOf("logName", "webCreator")
                           .put("data", JsonBuilder.objectOf("task", "templateWebShare").put("templateId", activity.templateId));
                     logger.saveAppData(event);
                     SharedPreferences sharedPrefs = activity.getSharedPreferences("in.brasaro.crafty", 0);
                     new CraftyDatabaseHelper(activity, "in.brasaro.crafty", null, 11);
                     AppContext.init(activity);
                     new OkHttpClient();

                     // If the stored config is missing or lacks url.baseUrl, baseUrl stays empty
                     // and the shared text ends with just create/ followed by the share code.
                     try {
                        String config = sharedPrefs.getString("crafty_remote_config", "");
                        baseUrl = (new JSONObject(config == null ? "" : config)).getJSONObject("url").getString("baseUrl");
                     } catch (JSONException ex) {
                        Log.e("CRAFTY", ex.toString());
                     }

                     String message = "Hello, download crafty app to use this template \n" + baseUrl + "create/" + activity.shareCode;
                     // Shares the invitation as plain text through a SEND intent, with no chooser.
                     activity.startActivity(new Intent("android.intent.action.SEND").setType("text/plain")
                           .putExtra("android.intent.extra.TEXT", message));
                     return true;
                  }
                  // Opens a fixed web page in a VIEW intent, without logging.
                  case 2131297482:
                     activity.startActivity(new Intent("android.intent.action.VIEW")
                           .setData(Uri.parse("https://tawk.to/example")));
                     return true;
                  default:
                     // Unknown ids return false, so the click is not consumed here.
                     return false;
               }
            }

            // Share: logs template_share_click with template_id and format to Firebase Analytics,
            // then calls saveOrShare(true).
            ValueHolder2 analyticsManager = activity.analyticsManager;
            Bundle bundle = new Bundle();
            bundle.putString("template_id", activity.templateId);
            bundle.putString("format", activity.mediaType);
            ((FirebaseAnalytics)analyticsManager.firebaseAnalytics).logEvent("template_share_click", bundle);
            activity.saveOrShare(true);
            return true;
         }

         // Save: the same bundle is logged as template_save_click, then saveOrShare(false) runs.
         ValueHolder2 analyticsManager = activity.analyticsManager;
         Bundle bundle = new Bundle();
         bundle.putString("template_id", activity.templateId);
         bundle.putString("format", activity.mediaType);
         ((FirebaseAnalytics)analyticsManager.firebaseAnalytics).logEvent("template_save_click", bundle);
         activity.saveOrShare(false);
         return true;
      } catch (Throwable e) {
         // The outer throw never runs because sneakyThrow always throws; it only lets the method
         // end without a return.
         throw sneakyThrow(e);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked under erasure, so the original Throwable leaves as it is, whatever
      // its type.
      throw (T) thrown;
   }
}
