/*
 * Shows up to 120 history entries as thumbnails in a three-column grid. onCreate reads history_tid
 * values from the crafty_history table newest first. It wraps each value as the thumb of a new
 * TemplateModel in the items list the adapter was built over, then posts a UiUpdateTask to the UI
 * thread. It also reads isBizAddEnabled from the cached "appdata" JSON to enable or disable
 * bizAddButton.
 */
package in.brasaro.crafty.ui.screen;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import in.brasaro.crafty.model.HistoryModel;
import in.brasaro.crafty.model.TemplateModel;

import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContext;
import unnamed.ActivityClickListener;
import unnamed.CraftyDatabaseHelper;
import androidx.core.view.ViewCompat;
import unnamed.InsetsListener;
import kotlin.ranges.IntProgressionIterator;
import unnamed.TemplateAdapter;
import unnamed.UiUpdateTask;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import kotlin.ranges.RangesKt;

public final class HistoryActivity extends AppCompatActivity {
   /**
    * The same list instance the adapter was given; it is filled in place rather than replaced, so
    * the adapter always sees its current contents.
    */
   public final ArrayList items;
   public final TemplateAdapter adapter;
   public RecyclerView gridView;
   public LinearLayout emptyView;
   public MaterialButton bizAddButton;
   public MaterialToolbar topAppBar;

   public HistoryActivity() {
      ArrayList list = new ArrayList();
      this.items = list;
      TemplateAdapter templateAdapter = new TemplateAdapter(list, this, 3);
      this.adapter = templateAdapter;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      this.setContentView(in.brasaro.crafty.R.layout.activity_history2);
      View content = this.findViewById(android.R.id.content);
      InsetsListener insetsListener = new InsetsListener(26);
      // loads the view helper before the insets listener is installed
      ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);
      this.topAppBar = (MaterialToolbar)this.findViewById(2131296784);
      this.gridView = (RecyclerView)this.findViewById(in.brasaro.crafty.R.id.mGridView);
      this.emptyView = (LinearLayout)this.findViewById(in.brasaro.crafty.R.id.mEmpty);
      this.bizAddButton = (MaterialButton)this.findViewById(in.brasaro.crafty.R.id.mBtn);
      Toolbar toolbar = this.topAppBar;
      // Starts false, so the button stays disabled unless the config flag is read as true.
      boolean bizAddEnabled = false;
      toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 0));
      this.getApplicationContext();
      // Three columns per row.
      GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
      SQLiteDatabase db = new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11).getReadableDatabase();
      Cursor cur = db
            .rawQuery("SELECT * FROM crafty_history ORDER BY history_id DESC LIMIT 120", null);
      ArrayList tids = new ArrayList();
      if (cur.moveToFirst()) {
         do {
            HistoryModel old = new HistoryModel();
            // Only the history_tid column is read from each row, even though the query selects
            // every column.
            String tid = cur.getString(cur.getColumnIndex("history_tid"));
            old.setTid(tid);
            Log.e("CR", old.getTid());
            tids.add(old.getTid());
         } while (cur.moveToNext() && !cur.isAfterLast());
      }
      // The cursor and database are closed before the list is built, since the ids are already
      // copied into tids.
      cur.close();
      db.close();

      this.gridView.setLayoutManager(layoutManager);
      this.gridView.setAdapter(this.adapter);
      ArrayList dstList = this.items;
      // The list is cleared before filling, so it holds only the rows from this query.
      dstList.clear();
      // An empty result only shows emptyView; nothing here hides it again, and the grid stays
      // attached.
      if (tids.isEmpty()) {
         this.emptyView.setVisibility(0);
      }

      // Walks indices 0 up to size, exclusive: for 3 rows that is 0, 1 and 2, and each tid becomes
      // one TemplateModel's thumb in query order.
      Iterator iterator = RangesKt.until(0, tids.size()).iterator();
      while (true) {
         IntProgressionIterator rangeIterator = (IntProgressionIterator)iterator;
         if (!rangeIterator.hasNext()) {
            break;
         }
         int index = rangeIterator.nextInt();
         TemplateModel template = new TemplateModel();
         template.setThumb((String)tids.get(index));
         dstList.add(template);
      }

      // Posted after the list is filled, so the UiUpdateTask runs against the complete items list.
      this.runOnUiThread(new UiUpdateTask(this, 17));
      MaterialButton btn = this.bizAddButton;
      SharedPreferences prefadp = this.getSharedPreferences("in.brasaro.crafty", 0);
      new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
      AppContext.init(this);
      new OkHttpClient();
      try {
         // Example: appdata {"config":{"isBizAddEnabled":true}} enables the button. Missing
         // appdata becomes "", new JSONObject("") throws, and the button stays disabled.
         String config = prefadp.getString("appdata", "");
         String extraStr = config != null ? config : "";
         bizAddEnabled = new JSONObject(extraStr).getJSONObject("config").getBoolean("isBizAddEnabled");
      } catch (JSONException e) {
      }

      btn.setEnabled(bizAddEnabled);
      // The click listener is set even when the button is disabled; a disabled button does not
      // deliver clicks.
      this.bizAddButton.setOnClickListener(new ActivityClickListener(this, 1));
   }
}
