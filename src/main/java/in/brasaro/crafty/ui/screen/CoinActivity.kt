/*
 * Shows a coin balance read from the "totalCoins" int in the "in.brasaro.crafty" preferences, and
 * reads it again on every resume. onCreate binds the views, attaches the click and refresh
 * listeners, and enables the purchase button only when "play_subscription" is false. It then
 * launches one coroutine that runs loadUserLimits and then loadPointsHistory. Both loaders fetch
 * on the IO dispatcher and pass their results to the main thread through runOnUiThread, handing
 * TaskRunnable2 the activity and the data. The pointsHistory list is passed to historyAdapter's
 * constructor.
 */
package `in`.brasaro.crafty.ui.screen

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import `in`.brasaro.crafty.R
import `in`.brasaro.crafty.data.UserPointsHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityRunnable
import unnamed.CallbackDispatcher
import unnamed.CoinClickListener as ClickListener
import unnamed.CraftyApiClient
import unnamed.CraftyRemoteRepository
import unnamed.InsetsListener
import unnamed.PreferenceStore
import unnamed.TaskRunnable2
import unnamed.TemplateAdapter
import unnamed.ValueHolder2
import java.util.ArrayList

/** Shows the user's coin balance and points history. */
class CoinActivity : AppCompatActivity() {
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    lateinit var mCoinText: MaterialTextView
    lateinit var mRedeemBtn: MaterialButton
    lateinit var mPurchaseBtn: MaterialButton
    lateinit var mShowAdBtn: MaterialCardView
    lateinit var ls: PreferenceStore
    lateinit var log: ValueHolder2
    lateinit var repository: CraftyApiClient
    lateinit var mPointsHistoryListView: RecyclerView
    /**
     * Starts empty, and no code in this class adds to it directly.
     */
    @JvmField val pointsHistory: ArrayList<UserPointsHistory> = ArrayList()
    /**
     * Built during field initialization, before onCreate runs, so only the list and the activity
     * reference exist at this point and no views are bound yet.
     */
    @JvmField val historyAdapter: TemplateAdapter = TemplateAdapter(pointsHistory, this, 7)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw edge to edge behind the system bars, which is why a window-insets
        // listener is attached to the content root right after.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_coins)
        val rootView = findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(rootView, InsetsListener(3))
        log = ValueHolder2.getInstance(this)
        log.logScreenView("CoinActivity", "CoinActivity")
        ls = PreferenceStore(this, 0)
        repository = CraftyApiClient(this, 3)
        
        mCoinText = findViewById(R.id.tv_coin_balance)
        mRedeemBtn = findViewById(R.id.btn_redeem_now)
        mPurchaseBtn = findViewById(R.id.btn_purchase_list)
        mShowAdBtn = findViewById(R.id.btn_show_ad)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener(ClickListener(this, 0))

        // The stored user info is parsed; a malformed value throws here
        val userInfoJson = ls.sharedPreferences.getString("appUserInfo", "") ?: ""
        val parsedUserJson = JSONObject(userInfoJson)
        
        val sharedPref = getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        // The balance defaults to 0 when the key is absent, so a fresh install shows 0.
        val coinCount = sharedPref.getInt("totalCoins", 0)
        
        mCoinText.text = coinCount.toString()
        mShowAdBtn.visibility = View.VISIBLE

        mPointsHistoryListView = findViewById(R.id.recycler_history)
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout)
        mShowAdBtn.visibility = View.GONE
        val sharedPreferences = getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)

        mRedeemBtn.setOnClickListener(ClickListener(this, 1))
        mPurchaseBtn.setOnClickListener(ClickListener(this, 2))

        // Posts ActivityRunnable(this, 6) once, 10000 ms after creation, on the looper of the
        // thread running onCreate, which is the main thread.
        Handler().postDelayed(ActivityRunnable(this, 6), 10000)
        mSwipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 4))

        // The button stays enabled while "play_subscription" is false or missing, and an active
        // subscription disables it.
        if (!ls.sharedPreferences.getBoolean("play_subscription", false)) {
            mPurchaseBtn.isEnabled = true
        } else {
            mPurchaseBtn.isEnabled = false
        }

        // The history fetch starts only after the limits call has returned or its JSONException
        // has been swallowed, because the two calls run in sequence in one coroutine.
        GlobalScope.launch {
            loadUserLimits(this@CoinActivity)
            loadPointsHistory(this@CoinActivity)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Fetches the user's limits off the main thread and shows them when present.
         */
        @JvmStatic
        suspend fun loadUserLimits(activity: CoinActivity) {
            try {
                // withContext suspends the coroutine while the fetch runs on the IO pool, then
                // resumes with its result.
                val userLimits = withContext(Dispatchers.IO) {
                    CraftyRemoteRepository(activity).fetchUserLimits()
                }
                // A null result posts nothing, so the screen keeps what it already shows.
                if (userLimits != null) {
                    activity.runOnUiThread(TaskRunnable2(14, activity, userLimits))
                }
            } catch (ignored: JSONException) {
            }
        }

        /**
         * Fetches the points history off the main thread and posts each entry to the UI.
         */
        @JvmStatic
        suspend fun loadPointsHistory(activity: CoinActivity) {
            try {
                val history = withContext(Dispatchers.IO) {
                    CraftyRemoteRepository(activity).fetchCoinHistory(1)
                }
                // orEmpty turns a null history into an empty list, so nothing is posted in that
                // case. Otherwise each entry becomes its own main-thread task in list order: three
                // entries post three TaskRunnable2 instances.
                for (item in history.orEmpty()) {
                    activity.runOnUiThread(TaskRunnable2(13, activity, item.toPointsHistory()))
                }
            } catch (e: JSONException) {
                // A JSONException from the fetch or from converting an entry ends the loop and is
                // logged under the POINTS tag.
                Log.e("POINTS", e.toString())
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // A new client is built for each request on every resume, and the balance shown is the
        // value stored at the moment the preference is read.
        CraftyApiClient(this, 3).fetchAppData("")
        val sharedPref = getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        val coinCount = sharedPref.getInt("totalCoins", 0)
        mCoinText.text = coinCount.toString()
        CraftyApiClient(this, 3).fetchRemoteConfig()

    }
}
