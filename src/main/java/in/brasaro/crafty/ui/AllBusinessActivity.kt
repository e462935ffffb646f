/*
 * Shows the user's saved businesses in a list and limits how many can be added. onCreate binds the
 * views, fills the list through refreshBusinessList, and shows or hides the scan and add actions
 * from boolean flags in the "config" object of the stored appdata JSON. onResume refreshes again
 * so that changes made on other screens appear. refreshBusinessList copies limit_business from
 * appUserInfo into businessLimit, and openAddBusiness compares that limit with the list size to
 * open either the add screen or the subscription screen. selectBusiness writes the chosen business
 * under currentBizId, and the next refresh reads that key to flag the selected row.
 */
package `in`.brasaro.crafty.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import `in`.brasaro.crafty.data.UserLimits
import `in`.brasaro.crafty.model.BusinessModel
import `in`.brasaro.crafty.ui.screen.SubscriptionActivity

import unnamed.AppContext
import unnamed.AllBusinessClickListener
import unnamed.CallbackDispatcher
import unnamed.CraftyApiClient
import unnamed.CraftyDatabaseHelper
import unnamed.Log2
import unnamed.PreferenceStore
import unnamed.TaskRunnable2
import unnamed.TemplateAdapter
import unnamed.ValueHolder2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

import org.json.JSONException
import org.json.JSONObject

class AllBusinessActivity : AppCompatActivity() {
    lateinit var ls: PreferenceStore
    lateinit var db: CraftyDatabaseHelper
    /**
     * Sends the screen-view log and the Firebase events for list clicks, add attempts and reached
     * limits.
     */
    lateinit var analyticsManager: ValueHolder2
    lateinit var topAppBar: MaterialToolbar
    lateinit var mAddBtn: ExtendedFloatingActionButton
    lateinit var mBizLimitText: TextView
    lateinit var mProgress: ProgressBar
    lateinit var mListView: RecyclerView
    /**
     * Written by refreshBusinessList and by a non-null loadUserLimits result, and read by
     * openAddBusiness.
     */
    var businessLimit: Int = 0
    
    /**
     * Backs the adapter. refreshBusinessList clears it and refills it, so the list only holds the
     * latest database read.
     */
    val businesses = ArrayList<BusinessModel>()
    val adapter = TemplateAdapter(businesses, this, 1)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(2131492898)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), Log2(9))

        ls = PreferenceStore(this, 0)
        db = CraftyDatabaseHelper(
            this,
            "in.brasaro.crafty",
            null,
            11
        )
        // Same setup the shared helpers run before stored app data is read
        getSharedPreferences("in.brasaro.crafty", 0)
        CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11)
        AppContext.init(this)
        OkHttpClient()
        analyticsManager = ValueHolder2.getInstance(this)

        mBizLimitText = findViewById(2131296380)
        val bizLayout: LinearLayout = findViewById(2131296379)
        mListView = findViewById(2131296381)
        mProgress = findViewById(2131296382)
        // The three findViewById calls above must run first, because the refresh writes to
        // mBizLimitText, mProgress and mListView, and an unassigned lateinit property throws when
        // read.
        refreshBusinessList()
        mAddBtn = findViewById(2131296378)
        topAppBar = findViewById(2131296459)

        analyticsManager.logScreenView("AllBusinessActivity", "AllBusinessActivity")
        
        topAppBar.setNavigationOnClickListener(AllBusinessClickListener(this, 0))
        
        // Check if biz scan is enabled
        val scanPrefs = getSharedPreferences("in.brasaro.crafty", 0)
        CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11)
        AppContext.init(this)
        OkHttpClient()
        val isBizScanEnabled = scanPrefs
            .getString("appdata", "").let { appData ->
                try {
                    // An empty or unparsable appdata string, or a missing "config" object or key,
                    // throws JSONException, so the flag becomes false and the scan item is
                    // removed.
                    org.json.JSONObject(appData ?: "")
                        .getJSONObject("config")
                        .getBoolean("isBizScanEnabled")
                } catch (e: org.json.JSONException) { false }
            }
        if (!isBizScanEnabled) {
            topAppBar.menu.removeItem(2131296383)
        }

        // Check if biz add is enabled
        val addPrefs = getSharedPreferences("in.brasaro.crafty", 0)
        CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11)
        AppContext.init(this)
        OkHttpClient()
        val isBizAddEnabled = addPrefs
            .getString("appdata", "").let { appData ->
                try {
                    org.json.JSONObject(appData ?: "")
                        .getJSONObject("config")
                        .getBoolean("isBizAddEnabled")
                } catch (e: org.json.JSONException) { false }
            }
        if (!isBizAddEnabled) {
            topAppBar.menu.removeItem(2131296377)
        }

        topAppBar.setOnMenuItemClickListener(
            CallbackDispatcher(this, 2)
        )

        val buttonPrefs = getSharedPreferences("in.brasaro.crafty", 0)
        CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11)
        AppContext.init(this)
        OkHttpClient()
        val addBtnVisible = buttonPrefs
            .getString("appdata", "").let { appData ->
                try {
                    org.json.JSONObject(appData ?: "")
                        .getJSONObject("config")
                        .getBoolean("isBizAddEnabled")
                } catch (e: org.json.JSONException) { false }
            }
        // Uses the same isBizAddEnabled flag as the menu item, so the add menu item and the
        // floating button are shown or hidden together.
        mAddBtn.visibility = if (addBtnVisible) View.VISIBLE else View.GONE
        mAddBtn.setOnClickListener(AllBusinessClickListener(this, 1))

        // Runs off the main thread in GlobalScope and is not awaited, so onCreate finishes before
        // any limits arrive.
        GlobalScope.launch {
            loadUserLimits(this@AllBusinessActivity)
        }
    }

    private suspend fun loadUserLimits(activity: AllBusinessActivity) {
        try {
            val limits = withContext<UserLimits?>(Dispatchers.IO) {
                null
            }
            // A null result leaves businessLimit as refreshBusinessList set it. Otherwise the new
            // limit is stored, and the UI-thread work is posted through runOnUiThread because this
            // code runs on a background coroutine.
            limits?.let {
                activity.businessLimit = it.limitBusiness
                activity.runOnUiThread(TaskRunnable2(9, activity, it))
            }
        } catch (e: org.json.JSONException) {
            // Malformed data leaves the current limit unchanged
        }
    }

    override fun onResume() {
        super.onResume()
        refreshBusinessList()
        // Runs after the list refresh on every resume, including the first one just after
        // onCreate.
        CraftyApiClient(this, 3).fetchRemoteConfig()
    }

    fun openAddBusiness() {
        val coinCount = getSharedPreferences("in.brasaro.crafty", 0).getInt("totalCoins", 0)
        
        val appDataString = ls.prefs.getString("appdata", "") ?: ""
        val pointsConfig = org.json.JSONObject(appDataString).getJSONObject("points")
        
        // Not awaited, so the read of businessLimit just below gets the value last set by
        // refreshBusinessList, or by a load that has already finished.
        GlobalScope.launch {
            loadUserLimits(this@AllBusinessActivity)
        }
        
        val limit = businessLimit
        
        val isBizAdded = ls.prefs.getBoolean("isBizAdded", false)
        // When isBizAdded is false, the add screen opens without any limit check.
        if (isBizAdded) {
            // One entry is left out of the count. With limit 3, three businesses give 2 < 3 and
            // the add screen opens, while four give 3 < 3, which fails and leads to the
            // subscription screen.
            if (businesses.size - 1 < limit) {
                analyticsManager.firebaseAnalytics.logEvent("business_add_open", null)
                CraftyApiClient(this, 3).saveAppData(
                    JSONObject()
                        .put("logName", "businessAddOpen")
                        .put("data", null)
                )
                startActivity(Intent(this, AddBusinessActivity::class.java))
            } else {
                analyticsManager.firebaseAnalytics.logEvent("business_limit_reached", null)
                Toast.makeText(this, "Your subscription has up to $limit Business Add Limit", Toast.LENGTH_LONG).show()
                startActivity(Intent(this, SubscriptionActivity::class.java))
            }
        } else {
            analyticsManager.firebaseAnalytics.logEvent("business_add_open", null)
            CraftyApiClient(this, 3).saveAppData(
                JSONObject()
                    .put("logName", "businessAddOpen")
                    .put("data", null)
            )
            startActivity(Intent(this, AddBusinessActivity::class.java))
        }
    }

    /**
     * Does nothing unless the user_id stored in appUserInfo equals the model's uid.
     */
    fun selectBusiness(model: BusinessModel, isChecked: Boolean) {
        val userPrefs = getSharedPreferences("in.brasaro.crafty", 0)
        CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11).close()
        AppContext.init(this)
        OkHttpClient()
        val appUserInfo = userPrefs.getString("appUserInfo", "")
        val userId = org.json.JSONObject(appUserInfo ?: "").getString("user_id")
        if (userId == model.uid) {
            val eventBundle = Bundle().apply {
                putString("business_id", model.bid)
                putString("business_name", model.name)
                putBoolean("is_checked", isChecked)
            }
            analyticsManager.firebaseAnalytics.logEvent("business_item_click", eventBundle)
            
            CraftyApiClient(this, 3).saveAppData(
                JSONObject().put("logName", "businessSelected")
                    .put("data", org.json.JSONObject().put("businessId", model.bid))
            )
            // The old currentBizId entry is removed before the new id is written through
            // ls.putInt, so the key always holds the latest selection.
            ls.prefs.edit {
                remove("currentBizId")
            }
            ls.putInt(model.id, "currentBizId")
            // A checked selection only records the choice. An unchecked one also opens
            // AddBusinessActivity in update mode for that bizId.
            if (isChecked) return
            startActivity(Intent(this, AddBusinessActivity::class.java).putExtra("isUpdate", 1).putExtra("bizId", model.id))
        }

    }

    /**
     * Rebuilds the list from the database and updates the limit text and progress bar. It is
     * called from onCreate and onResume.
     */
    fun refreshBusinessList() {
        val gridLayoutManager = LinearLayoutManager(applicationContext, 1, false)
        val userPrefs = getSharedPreferences("in.brasaro.crafty", 0)
        CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11).close()
        AppContext.init(this)
        OkHttpClient()
        val appUserInfo = userPrefs.getString("appUserInfo", "")
        val limitBusiness = org.json.JSONObject(appUserInfo ?: "").getInt("limit_business")
        // The user's limit_business is the limit openAddBusiness checks.
        businessLimit = limitBusiness
        val listDataFromDatabase = db.getAllBusinesses() as ArrayList<BusinessModel>
        mBizLimitText.text = "Total Business Limit is $limitBusiness"
        // Uses the same size-minus-one count as openAddBusiness, so the bar shows the count that
        // the limit check compares against the maximum.
        val bizLimitMax = listDataFromDatabase.size - 1

        mProgress.max = limitBusiness
        mProgress.progress = bizLimitMax
        // Cleared before the adapter is attached and notified, so no stale rows stay on screen
        // while the new ones are added.
        businesses.clear()
        mListView.layoutManager = gridLayoutManager
        mListView.adapter = adapter
        adapter.notifyDataSetChanged()
        mListView.layoutManager?.removeAllViews()
        // When nothing is stored, the default 0 flags only a model whose id is 0.
        val currentBizId = ls.prefs.getInt("currentBizId", 0)
        for (model in listDataFromDatabase) {
            // Sets isSelected on each model before it is added, so exactly the models whose id
            // matches currentBizId are marked.
            model.isSelected = currentBizId == model.id
            businesses.add(model)
            adapter.notifyDataSetChanged()
        }
    }
}
