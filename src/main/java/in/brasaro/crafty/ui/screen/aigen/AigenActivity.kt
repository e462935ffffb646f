/*
 * Drives a screen with two panes: one for writing a prompt and starting an image generation, and
 * one for a paged gallery grid. All backend calls go through a single Volley queue that the
 * activity owns. onCreate binds the views, resets the stored style, prompt and horde id, and wires
 * listener objects that call back into the activity; onResume reloads remote config, a new random
 * prompt, the queue count and the NSFW switch states. The companion functions take the activity as
 * a parameter, run remote reads on Dispatchers.IO inside GlobalScope coroutines and hand results
 * back through runOnUiThread. Every Volley request built here gets the same retry policy and
 * caching, and the queue is stopped in onDestroy.
 */
package `in`.brasaro.crafty.ui.screen.aigen

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import `in`.brasaro.crafty.R
import `in`.brasaro.crafty.data.AigenQueueCount
import `in`.brasaro.crafty.data.UserLimits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import unnamed.AigenActivityCallback
import unnamed.AigenRequest
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.toolbox.Volley
import unnamed.CraftyApiClient
import unnamed.CraftyDatabaseHelper
import unnamed.CraftyRemoteRepository
import unnamed.DelayedRunnable
import androidx.core.view.WindowCompat
import unnamed.GalleryPageCallback
import unnamed.GalleryRequest
import unnamed.GenerationListener
import unnamed.ItemAdapter
import unnamed.Log2
import unnamed.NavClickListener
import unnamed.PaginationScrollListener
import unnamed.PreferenceStore
import com.android.volley.RequestQueue
import com.android.volley.DefaultRetryPolicy
import unnamed.SettingToggleListener
import unnamed.StyleListRequest
import unnamed.TabSelectListener
import unnamed.TaskRunnable2

/**
 * The lateinit fields are assigned in onCreate; reading one before that throws
 * UninitializedPropertyAccessException.
 */
class AigenActivity : AppCompatActivity() {

    lateinit var mRequestQueue: RequestQueue
    lateinit var appHelper: CraftyApiClient
    lateinit var topAppBar: MaterialToolbar
    lateinit var mCreateBtn: ExtendedFloatingActionButton
    lateinit var ls: PreferenceStore
    var busy = false
    lateinit var mLimitText: TextView
    lateinit var mProgress: ProgressBar
    lateinit var tablayout: TabLayout
    lateinit var mCreateTab: ScrollView
    lateinit var mGalleryTab: LinearLayout
    lateinit var mPromptInput: TextInputEditText
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    lateinit var mNsfwSwitch: SwitchMaterial
    lateinit var mNsfwBlurSwitch: SwitchMaterial
    lateinit var mEnhanceSwitch: SwitchMaterial
    lateinit var mNsfwCard: MaterialCardView
    lateinit var mNsfwBlurCard: MaterialCardView
    lateinit var styleRecyclerView: RecyclerView
    lateinit var mGalleryGridView: RecyclerView
    lateinit var mLayoutManager : GridLayoutManager
    var refreshRequested : Boolean = true
    var limitsLoaded = false
    var lastPageReached = false
    var dailyLimit = 0
    var remainingCount = 0
    lateinit var gson: Gson

    val styles = arrayListOf<Any>()
    /**
     * Both adapters get their backing list and the activity; the last argument, 0 here and 1 for
     * the gallery, is the only thing telling them apart.
     */
    val styleAdapter = ItemAdapter(styles, this, 0)

    val galleryItems = arrayListOf<Any>()
    val galleryAdapter = ItemAdapter(galleryItems, this, 1)


    val defaultStyle = "default"
    var userTier : String = "freemium"
    var currentPage = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content now draws under the system bars, so the insets listener set on the content root
        // next is what receives the bar insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_aigen)
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(android.R.id.content), Log2(4))


        // Init
        gson = Gson()
        ls = PreferenceStore(this, 0)
        CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11)
        // The one queue used by every Volley request in this class; onDestroy stops it.
        mRequestQueue = Volley.newRequestQueue(this)
        appHelper = CraftyApiClient(this, 3)

        // Views
        topAppBar = findViewById(R.id.topAppBar)
        mPromptInput = findViewById<TextInputEditText>(R.id.promptInput)
        mCreateBtn = findViewById(R.id.createButton)
        mLimitText = findViewById(R.id.limitText)
        val updateLimit = findViewById<ImageView>(R.id.updateLimit)
        tablayout = findViewById(R.id.tabLayout)
        mCreateTab = findViewById(R.id.createTab)
        mGalleryTab = findViewById(R.id.galleryTab)
        mNsfwSwitch = findViewById(R.id.nsfwSwitch)
        mNsfwBlurSwitch = findViewById(R.id.nsfwBlurSwitch)
        mEnhanceSwitch = findViewById(R.id.enhanceSwitch)
        mNsfwCard = findViewById(R.id.nsfwSwitchCard)
        mNsfwBlurCard = findViewById(R.id.nsfwBlurCard)
        styleRecyclerView = findViewById(R.id.styleRecyclerView)
        mGalleryGridView = findViewById(R.id.galleryRecyclerView)
        mProgress = findViewById(R.id.progressBar)
        val galleryProgress = findViewById<ProgressBar>(R.id.galleryProgress)
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)

        // Setup
        ls.putString("aigen_selected_style", "default")
        ls.putString("aigen_selected_prompt", "")
        ls.putString("current_horde_id", "")
        mNsfwCard.visibility = View.GONE
        mNsfwBlurCard.visibility = View.GONE
        // Three columns per row.
        mLayoutManager = GridLayoutManager(applicationContext, 3)
        // The gallery grid shows the user's generations (GalleryRequest pages).
        mGalleryGridView.layoutManager = mLayoutManager
        mGalleryGridView.adapter = galleryAdapter
        topAppBar.setNavigationOnClickListener(NavClickListener(this, 0))


        // Tab setup
        tablayout.getTabAt(0)?.select()
        showTab("create")

        tablayout.addOnTabSelectedListener(TabSelectListener(this, 0))

        // Limits
        mLimitText.text = "Fetching creation limits ..."
        mProgress.isIndeterminate = true

        // NSFW restriction
        mNsfwSwitch.isEnabled = false
        mNsfwBlurSwitch.isEnabled = false
        mNsfwSwitch.isChecked = false
        mNsfwBlurSwitch.isChecked = false
        mEnhanceSwitch.isChecked = true
        mEnhanceSwitch.isEnabled = true

        // API
        GlobalScope.launch {
            refreshQueueCount(this@AigenActivity)
        }

        // Settings
        mNsfwSwitch.isChecked = ls.preferences.getBoolean("nsfw_enabled", false)
        mNsfwBlurSwitch.isChecked = ls.preferences.getBoolean("nsfw_blur_enabled", false)

        mEnhanceSwitch.setOnCheckedChangeListener(SettingToggleListener(this, 0))

        mNsfwSwitch.setOnCheckedChangeListener(SettingToggleListener(this, 1))

        mNsfwBlurSwitch.setOnCheckedChangeListener(SettingToggleListener(this, 2))

        // Scroll listener
        mGalleryGridView.addOnScrollListener(PaginationScrollListener(this, 0))


        // Click listeners
        mCreateBtn.setOnClickListener(NavClickListener(this, 1))
        mSwipeRefreshLayout.setOnRefreshListener(AigenActivityCallback(this, 1))

        // Initial state
        setRandomPrompt()

        // Handler() binds to the current thread's looper, the main one in onCreate, so
        // DelayedRunnable runs on the main thread about 5000 ms later.
        Handler().postDelayed(DelayedRunnable(this, 2), 5000)
    }



    override fun onResume() {
        super.onResume()
        // A fresh CraftyApiClient is built on each resume, with the same arguments as appHelper.
        CraftyApiClient(this, 3).fetchRemoteConfig()
        setRandomPrompt()

        GlobalScope.launch {
            refreshQueueCount(this@AigenActivity)
        }

        // NSFW Filter
        mNsfwSwitch.isChecked = ls.preferences.getBoolean("nsfw_enabled", false)
        mNsfwBlurSwitch.isChecked = ls.preferences.getBoolean("nsfw_blur_enabled", false)
    }

    override fun onDestroy() {
        // Stopping the queue before super.onDestroy halts its cache and network dispatchers, so
        // queued requests are no longer sent.
        mRequestQueue.stop()
        super.onDestroy()
    }

    companion object {

        const val INITIAL_OFFSET = 0

        /**
         * The count is fetched on Dispatchers.IO and handed, possibly null, to TaskRunnable2 with
         * first argument 2 on the main thread. Only JSONException is caught, leaving the UI as it
         * was; any other exception escapes the coroutine.
         */
        suspend fun refreshQueueCount(activity: AigenActivity) {
            try {
                val limits: AigenQueueCount? = withContext(Dispatchers.IO) { CraftyRemoteRepository(activity).fetchQueueCount() }
                activity.runOnUiThread(TaskRunnable2(2, limits, activity))
            } catch (e: JSONException) {
                // Malformed responses are ignored
            }
        }


        suspend fun refreshUserLimits(activity: AigenActivity) {
            try {
                // A null result returns early, so the three fields keep their previous values and
                // no UI task is posted.
                val limits: UserLimits = withContext(Dispatchers.IO) { CraftyRemoteRepository(activity).fetchUserLimits() } ?: return
                // These writes run on the coroutine's own thread after withContext returns, not on
                // the main thread; only TaskRunnable2 runs on the UI thread.
                activity.remainingCount = limits.limitAigen
                activity.dailyLimit = limits.userPoints
                activity.userTier = limits.userSubscription

                activity.runOnUiThread(TaskRunnable2(3, activity, limits))
            } catch (e: JSONException) {
                // Malformed responses are ignored
            }
        }

        fun fetchStyleList(activity: AigenActivity) {
            // Styles, generations and gallery pages all use the same URL from getApiUrl; they
            // differ only in request class and arguments.
            val stylePost = activity.appHelper.getApiUrl()
            val styleRequest = StyleListRequest(
                activity,
                stylePost,
                AigenActivityCallback(activity, 2),
                Log2(6),
                0)
            // Volley policy: a first timeout of 10000 ms and up to 3 retries. With multiplier 1,
            // each retry adds the current timeout, giving 10, 20, 40 and 80 seconds over at most
            // four attempts.
            val retryPolicy = DefaultRetryPolicy(10000, 3, 1f)
            // Lets Volley answer a repeat of this request from its cache when the response's cache
            // headers allow it.
            styleRequest.setShouldCache(true)
            activity.mRequestQueue.add(styleRequest.apply { setRetryPolicy(retryPolicy) })
        }

        fun submitGeneration(activity: AigenActivity, prompt: String, dialog: AlertDialog) {
            val addUrl = activity.appHelper.getApiUrl()
            // Both GenerationListener instances receive the same dialog and activity, passed in
            // opposite orders.
            val imageRequest = AigenRequest(activity, prompt, addUrl, GenerationListener(activity, dialog), GenerationListener(dialog, activity), 0)
            val retryPolicy = DefaultRetryPolicy(10000, 3, 1f)
            imageRequest.setShouldCache(true)
            activity.mRequestQueue.add(imageRequest.apply { setRetryPolicy(retryPolicy) })
        }

        fun createProgressDialog(activity: AigenActivity) : AlertDialog {
            val view : View = LayoutInflater.from(activity).inflate(R.layout.progressdialog, null)
            val builder = MaterialAlertDialogBuilder(activity).setView(view)
            view.findViewById<MaterialTextView>(R.id.message).text = "It will take around 1 minute or more to complete"
            // The dialog is created but not shown; the caller decides when to show and dismiss it.
            return builder.create()
        }


        fun scrollGalleryTo(activity: AigenActivity, position: Int) {
            val smoothScroller = object : LinearSmoothScroller(activity.mGalleryGridView.context) {
                override fun getVerticalSnapPreference(): Int {
                    // SNAP_TO_START aligns the target item with the top of the grid instead of
                    // stopping as soon as it becomes visible.
                    return LinearSmoothScroller.SNAP_TO_START
                }
            }
            smoothScroller.targetPosition = position
            // Uses mLayoutManager, so this must only run after onCreate has assigned it.
            activity.mLayoutManager.startSmoothScroll(smoothScroller)

        }
    }


    fun showTab(tab: String) {
        // Every tab switch, including the first call from onCreate, starts a user-limits refresh.
        GlobalScope.launch {
            refreshUserLimits(this@AigenActivity)
        }

        // Both panes are hidden first, so a name other than "create" or "gallery" leaves neither
        // visible.
        mCreateTab.visibility = View.GONE
        mGalleryTab.visibility = View.GONE

        when (tab) {
            "create" -> mCreateTab.visibility = View.VISIBLE
            "gallery" -> mGalleryTab.visibility = View.VISIBLE
        }
    }



    fun loadGalleryPage(offset: Int, limit: Int) {
        // The flag is set before the request is queued. Offset reaches both GalleryRequest and
        // GalleryPageCallback, while limit reaches only the callback; e.g. loadGalleryPage(0, 20)
        // requests offset 0, and only the callback sees 20.
        refreshRequested = true
        val stylePost = appHelper.getApiUrl()
        val styleRequest = GalleryRequest(
            this,
            offset,
            stylePost,
            GalleryPageCallback(this, offset, limit),
            Log2(6))
        val retryPolicy = DefaultRetryPolicy(10000, 3, 1f)
        styleRequest.setShouldCache(true)
        mRequestQueue.add(styleRequest.apply { setRetryPolicy(retryPolicy) })
    }



    fun setRandomPrompt() {
        val prompts = resources.getStringArray(R.array.aigen_random_prompts)
        // (0 until size).random() yields an index from 0 to size-1, e.g. 0..9 for ten prompts. An
        // empty array would make random() throw NoSuchElementException.
        mPromptInput.setText(prompts[(0 until prompts.size).random()])
    }



}
