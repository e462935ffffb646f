/*
 * Shows one category's posts in a two-column staggered grid, with pull-to-refresh, page loading
 * driven by a scroll listener, and an optional bottom banner ad. The category comes from the
 * launching intent's "category" extra. onCreate wires the views and starts the first load of
 * currentPage in a coroutine. loadCategoryPosts fetches a page on the IO dispatcher through
 * fetchPosts, then on the main thread either replaces feedItems or passes the result to
 * TaskRunnable2 to append it. isLoading, hasNextPage and currentPage are public, and the activity
 * itself is passed to both PaginationScrollListener and TaskRunnable2.
 */
package `in`.brasaro.crafty.ui.screen.aigen

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.MaterialToolbar
import `in`.brasaro.crafty.R
import `in`.brasaro.crafty.data.AigenFeedCategoryPosts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONException
import androidx.appcompat.app.AppCompatActivity
import unnamed.AppContext
import unnamed.CraftyApiClient
import unnamed.CraftyDatabaseHelper
import unnamed.CraftyRemoteRepository
import unnamed.PaginationScrollListener
import unnamed.TaskRunnable2
import unnamed.TemplateAdapter

class AigenCategoryActivity : AppCompatActivity() {
    lateinit var mFeedLayoutManager: StaggeredGridLayoutManager
    var isLoading = false
    var hasNextPage = false
    private lateinit var bannerAdViewBottom: AdView

    private lateinit var topAppBar: MaterialToolbar
    private lateinit var mFeedListView: RecyclerView
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    val feedItems = ArrayList<Any>()
    /**
     * The adapter holds feedItems itself, so edits to the list only appear after a notify call. It
     * is built when the activity object is constructed, before onCreate runs.
     */
    val feedAdapter = TemplateAdapter(feedItems, this, 0)
    var currentPage = 1
    private var refreshRequested = false
    private var selectedCategory = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_aigen_category)
        // The window is drawn edge to edge, so the content root is padded by the system bar insets
        // to keep the toolbar and grid out from under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(android.R.id.content)
        ) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Initialize bannerAdView
        bannerAdViewBottom = findViewById(R.id.banner_ad_view)

        // Initialize views
        topAppBar = findViewById(R.id.top_app_bar)
        mFeedListView = findViewById(R.id.search_list_view)
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout)

        // Set up the RecyclerView
        mFeedLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mFeedListView.layoutManager = mFeedLayoutManager
        mFeedListView.adapter = feedAdapter
        feedItems.clear()
        mFeedListView.setHasFixedSize(true)

        // Set the back button click listener
        topAppBar.setNavigationOnClickListener { it: View? -> this.onBackPressedDispatcher.onBackPressed() }
        val intent: Intent = getIntent()
        // With no extras, no first load starts and the title is not set. The grid stays empty
        // until the user refreshes.
        if (intent.extras != null) {
            // getStringExtra gives null for a missing key, and Kotlin's toString on null gives the
            // text "null", so selectedCategory is never null.
            selectedCategory = intent.getStringExtra("category").toString()
            val catName = intent.getStringExtra("name").toString()

            topAppBar.setTitle(catName)
            val preferences: SharedPreferences =
                getSharedPreferences("in.brasaro.crafty", MODE_PRIVATE)
            // Stores the opened category under "last_feed_category" in the app's private
            // preferences.
            preferences.edit { putString("last_feed_category", selectedCategory) }
            GlobalScope.launch {
                loadCategoryPosts(
                    currentPage,
                    0
                )
            }
        }
        // A refresh reloads currentPage. Because page equals currentPage there, loadCategoryPosts
        // takes the replace branch instead of appending.
        mSwipeRefreshLayout.setOnRefreshListener {
            refreshRequested = true
            GlobalScope.launch {
                loadCategoryPosts(
                    currentPage,
                    0
                )
            }
        }
        mFeedListView.addOnScrollListener(
            PaginationScrollListener(
                this,
                1
            )
        )

        // Initialize the ApiClient and check if Ads are enabled
        val options = CraftyApiClient(this, 3)
        // The banner shows only when ads are enabled and "isPremiumEnabled" is false. In every
        // other case the view is set to GONE. MobileAds is initialised before the first ad
        // request.
        if (options.isAdsEnabled()) {
            val preferences = getSharedPreferences("in.brasaro.crafty", MODE_PRIVATE)
            val craftyDatabaseHelper =
                CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11)
            AppContext.init(this)
            val adRequest = OkHttpClient()
            val isPremiumEnabled: Boolean = preferences.getBoolean("isPremiumEnabled", false)

            // Handle the initialization and ad request logic based on premium status
            if (!isPremiumEnabled) {
                MobileAds.initialize(this) {}

                // Load ad request and show banner ad
                val adRequestBuilder = AdRequest.Builder()
                val adRequestObj = adRequestBuilder.build()
                bannerAdViewBottom.visibility = View.VISIBLE
                bannerAdViewBottom.loadAd(adRequestObj)
            } else {
                // Premium feature enabled, hide ad view
                bannerAdViewBottom.visibility = View.GONE
            }
        } else {
            // Ads are disabled, hide ad view
            bannerAdViewBottom.visibility = View.GONE
        }
    }


    /**
     * Marks a load as running, fetches the page off the main thread, applies the result on the UI
     * thread, and always clears the loading flag and refresh spinner. Both callers in onCreate
     * pass 0 as scrollToPosition.
     */
    suspend fun loadCategoryPosts(page: Int, scrollToPosition: Int) {
        isLoading = true
        try {
            // Fetch posts asynchronously
            val res: AigenFeedCategoryPosts = withContext(Dispatchers.IO) {
                fetchPosts(page)
            }

            // Update UI on the main thread
            runOnUiThread {
                // A scroll page (past currentPage) is appended by TaskRunnable2 case 5; the first
                // load and a refresh replace the list. The list is changed on the main thread
                // because the adapter reads it there.
                if (page > currentPage) {
                    TaskRunnable2(5, res, this).run()
                } else {
                    feedItems.clear()
                    feedItems.addAll(res.items)
                    feedAdapter.notifyDataSetChanged()
                    currentPage = page
                    hasNextPage = res.hasNext
                }
            }
        } catch (e: JSONException) {
            Log.e("API", e.toString())
        } finally {
            // Stop the refresh indicator and reset loading status
            runOnUiThread {
                mSwipeRefreshLayout.setRefreshing(false)
            }
            // This is set on the coroutine's current thread, not through runOnUiThread, so it can
            // change before the queued UI updates run.
            isLoading = false

            // Ensure that we only scroll when there's a valid position
            if (scrollToPosition != NO_POSITION && refreshRequested) {
                runOnUiThread {
                    scrollToPosition(scrollToPosition)
                }
            }
        }
    }

    /** One page of the selected category's posts (aigenFeedPostByCategory). */
    private suspend fun fetchPosts(page: Int): AigenFeedCategoryPosts =
        CraftyRemoteRepository(this).fetchCategoryPosts(page, selectedCategory)
            ?: throw JSONException("no posts for category $selectedCategory")

    /**
     * LinearSmoothScroller animates the grid toward the target index, and the staggered layout
     * manager runs that animation.
     */
    private fun scrollToPosition(position: Int) {
        val smoothScroller = LinearSmoothScroller(mFeedListView.context)
        smoothScroller.targetPosition = position
        mFeedLayoutManager.startSmoothScroll(smoothScroller)
    }

    override fun onDestroy() {
        // The banner's AdView is destroyed before the activity finishes tearing down.
        bannerAdViewBottom.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * 0 serves as the "no scroll" value, so a scroll to the first item can never be requested
         * through loadCategoryPosts.
         */
        const val NO_POSITION: Int = 0
    }

}
