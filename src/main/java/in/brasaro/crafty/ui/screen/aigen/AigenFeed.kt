/*
 * An Android activity that shows an AI-generated content feed with three sections (feed, category,
 * favourite), switched by tabs, and a bottom banner ad. Two RecyclerViews each have a
 * FeedItemAdapter over a list owned by the activity, so code that changes those lists changes what
 * is shown. Network calls run as suspend functions that fetch on Dispatchers.IO and then post
 * their results to the UI thread through runnables. Pagination state (isLoading, hasNextPage,
 * currentPage) lives on the activity and is shared with the scroll listener and the loaders. Loads
 * start from GlobalScope in both onCreate and onResume.
 */
package `in`.brasaro.crafty.ui.screen.aigen

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.WindowCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import `in`.brasaro.crafty.R
import `in`.brasaro.crafty.data.AigenFeedCategories
import `in`.brasaro.crafty.data.AigenFeedCategoryPosts
import `in`.brasaro.crafty.data.UserLimits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONException
import androidx.appcompat.app.AppCompatActivity
import unnamed.AppContext
import unnamed.CallbackDispatcher
import unnamed.CraftyApiClient
import unnamed.CraftyDatabaseHelper
import unnamed.FeedItemAdapter
import unnamed.FeedLoadTask
import unnamed.FeedPageRequest
import unnamed.FeedRequest
import unnamed.Logger2
import unnamed.NavClickListener
import unnamed.PageIndexRunnable
import unnamed.PageLoadedRunnable
import unnamed.PaginationScrollListener
import unnamed.TabSelectListener
import unnamed.TaskRunnable2

class AigenFeed : AppCompatActivity() {

    lateinit var topAppBar: MaterialToolbar
    lateinit var tablayout: TabLayout

    lateinit var mFeedLayout: LinearLayout
    lateinit var mFeedCategoryLayout: LinearLayout
    lateinit var mFeedFavouriteLayout: LinearLayout

    lateinit var mFeedCategoryListView: RecyclerView
    lateinit var mFeedListView: RecyclerView
    lateinit var mFeedCategorySwipeRefreshLayout: SwipeRefreshLayout

    lateinit var mCategoryLayoutManager: LinearLayoutManager
    lateinit var mFeedLayoutManager: StaggeredGridLayoutManager

    /**
     * loadPage sets isLoading to true on entry and clears it in its finally block, so the flag is
     * reset even when parsing throws. hasNextPage decides whether loadPage posts a
     * PageIndexRunnable after a swipe refresh.
     */
    var isLoading = false
    var hasNextPage = false
    val categoryItems = ArrayList<Any>()
    lateinit var bannerAdViewBottom: AdView
    /**
     * Both adapters are built when the activity is constructed, before onCreate, and keep
     * references to categoryItems and feedItems, so clearing those lists empties the adapters as
     * well.
     */
    val categoryAdapter = FeedItemAdapter(categoryItems, this, 1)
    val feedItems = ArrayList<Any>()
    val feedAdapter = FeedItemAdapter(feedItems, this, 0)
    var currentPage = 1

    /**
     * LinearSmoothScroller can drive a StaggeredGridLayoutManager because that manager provides
     * the scroll vector the scroller asks for.
     */
    fun smoothScrollFeedTo(position: Int) {
        val smoothScroller = LinearSmoothScroller(mFeedListView.context).apply {
            targetPosition = position
        }
        mFeedLayoutManager.startSmoothScroll(smoothScroller)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off system-window fitting makes the layout draw edge to edge, and the insets
        // listener set on the content view then handles system-bar padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_aigen_feed)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), Logger2(8))

        bannerAdViewBottom = findViewById(R.id.bannerAdView)

        // Initialize views here
        topAppBar = findViewById(R.id.topAppBar)
        tablayout = findViewById(R.id.tabLayout)

        mFeedLayout = findViewById(R.id.feedLayout)
        mFeedCategoryLayout = findViewById(R.id.categoryLayout)
        mFeedFavouriteLayout = findViewById(R.id.favouriteLayout)

        mFeedCategoryListView = findViewById(R.id.categoryListView)
        mFeedListView = findViewById(R.id.feedListView)
        mFeedCategorySwipeRefreshLayout = findViewById(R.id.feedSwipeRefreshLayout)


        mCategoryLayoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        // A span count of 1 gives a single-column list laid out by the staggered grid manager.
        mFeedLayoutManager = StaggeredGridLayoutManager(
            1, StaggeredGridLayoutManager.VERTICAL
        )


        mFeedListView.layoutManager = mFeedLayoutManager
        mFeedListView.adapter = feedAdapter
        feedItems.clear()
        mFeedListView.setHasFixedSize(true)


        mFeedCategoryListView.layoutManager = mCategoryLayoutManager
        mFeedCategoryListView.adapter = categoryAdapter
        categoryItems.clear()

        topAppBar.setNavigationOnClickListener(NavClickListener(this, 1))

        // The tab is selected before the tab listener is attached, so selecting it does not fire
        // TabSelectListener, and showSection("feed") makes the matching section visible directly.
        GlobalScope.launch(block = FeedLoadTask(this, null, 2))
        tablayout.getTabAt(DEFAULT_TAB)?.select()
        showSection("feed")

        tablayout.addOnTabSelectedListener(TabSelectListener(this, 1))
        mFeedCategorySwipeRefreshLayout.setOnRefreshListener(
            CallbackDispatcher(
                this,
                1
            )
        )
        mFeedListView.addOnScrollListener(
            PaginationScrollListener(
                this,
                2
            )
        )


        val craftyApi = CraftyApiClient(this, 3)
        // The banner shows only when ads are enabled and isPremiumEnabled is false. For example,
        // ads enabled with the premium flag true hides the banner, and ads disabled hides it
        // whatever the flag says.
        if (craftyApi.isAdsEnabled()) {
            val sharedPreferences: SharedPreferences =
                getSharedPreferences("in.brasaro.crafty", 0)
            CraftyDatabaseHelper(
                this, "in.brasaro.crafty",
                null, 11
            )
            AppContext.init(this)
            OkHttpClient()
            val isPremiumUser = sharedPreferences.getBoolean("isPremiumEnabled", false)

            if (!isPremiumUser) {
                MobileAds.initialize(this) {}
                val adRequest: AdRequest = AdRequest.Builder().build()
                bannerAdViewBottom.visibility = View.VISIBLE
                bannerAdViewBottom.loadAd(adRequest)
            } else {
                bannerAdViewBottom.visibility = View.GONE
            }
        } else {
            bannerAdViewBottom.visibility = View.GONE
        }
    }

    /**
     * The AdView is destroyed before super.onDestroy so the ad is released while the activity
     * still exists.
     */
    override fun onDestroy() {
        bannerAdViewBottom.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on first start, so opening the activity launches two FeedLoadTask
        // jobs: the one from onCreate and this one.
        GlobalScope.launch(block = FeedLoadTask(this, null, 4))
    }

    /**
     * The limits are fetched on the IO dispatcher and cast to UserLimits. A JSONException is
     * swallowed, but a failed cast would still reach the caller.
     */
    suspend fun loadUserLimits(activity: AigenFeed) {
        try {
            val userLimits = withContext(
                Dispatchers.IO,
                FeedRequest(activity, null, 1)
            ) as UserLimits
        } catch (e: JSONException) {
            // A malformed response is ignored
        }
    }

    /**
     * All three sections are hidden first, so at most one is visible afterward, and an unknown
     * name leaves all of them hidden.
     */
    fun showSection(sectionName: String) {
        mFeedLayout.visibility = View.GONE
        mFeedCategoryLayout.visibility = View.GONE
        mFeedFavouriteLayout.visibility = View.GONE

        when (sectionName) {
            "category" -> mFeedCategoryLayout.visibility = View.VISIBLE
            "favourite" -> mFeedFavouriteLayout.visibility = View.VISIBLE
            "feed" -> mFeedLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Only JSONException is caught and logged, so any other failure, such as a cast error, goes up
     * to the coroutine that called this.
     */
    suspend fun loadCategories(pageNo: Int) {
        try {
            val res = withContext(
                Dispatchers.IO,
                FeedRequest(this@AigenFeed, null, 0)
            ) as AigenFeedCategories
            runOnUiThread(
                TaskRunnable2(
                    6,
                    res, this
                )
            )
        } catch (e: JSONException) {
            Log.e("API", e.toString())
        }
    }

    /**
     * The finally block always posts PageLoadedRunnable and clears isLoading. PageIndexRunnable is
     * posted only when fbSwipeRefreshIndex is nonzero and hasNextPage is true. For example, a call
     * with index 0 never posts it, and index 3 with no next page skips it too.
     */
    suspend fun loadPage(page: Int, fbSwipeRefreshIndex: Int) {
        isLoading = true
        Log.e("API", "PAGE $page")
        try {
            val res = withContext(
                Dispatchers.IO,
                FeedPageRequest(this@AigenFeed, page, null, 1)
            ) as AigenFeedCategoryPosts
            runOnUiThread(
                TaskRunnable2(
                    7,
                    res, this
                )
            )
        } catch (e: JSONException) {
            Log.e("API", e.toString())
        } finally {
            runOnUiThread(
                PageLoadedRunnable(this, 1)
            )
            isLoading = false
            if (fbSwipeRefreshIndex != 0 && hasNextPage) {
                runOnUiThread(
                    PageIndexRunnable(
                        this, fbSwipeRefreshIndex, 2
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Index 0 is the first tab, matching the "feed" section that onCreate shows at start.
         */
        const val DEFAULT_TAB = 0
    }
}
