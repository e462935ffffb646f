/*
 * Shows one sticker pack. onCreate lays the screen out edge to edge, queues a Volley request for
 * the pack id passed in the launching intent, hides the three action buttons and decides whether
 * to show a banner ad. updateAddButtonState enables or disables the add button depending on
 * whether WhatsApp or WhatsApp Business is installed. saveStickerImage and saveTrayIcon fetch an
 * image with Glide and write it under stickerAssetDir/identifier, returning the written size or 0
 * on failure. Both save methods build their paths from stickerAssetDir, which is only set in
 * onCreate, so they depend on onCreate having run first.
 */
package `in`.brasaro.crafty.ui.screen.stickers

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson

import `in`.brasaro.crafty.R
import `in`.brasaro.crafty.data.StickerPackData
import `in`.brasaro.crafty.model.StickerPack

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

import unnamed.AppContext
import unnamed.CraftyApiClient
import unnamed.CraftyDatabaseHelper
import unnamed.StickerPackStore
import unnamed.SwitchingCallback
import unnamed.TaskRequest
import unnamed.TemplateAdapter

class StickerPackageActivity : AppCompatActivity() {

    /**
     * Created in onCreate and stopped in onDestroy; being lateinit, any use before onCreate
     * throws.
     */
    lateinit var mRequestQueue: RequestQueue

    lateinit var dataManager: CraftyApiClient

    @JvmField var jsonParser: Gson? = null

    lateinit var topAppBar: MaterialToolbar
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var infoText: MaterialTextView? = null
    lateinit var addButton: MaterialButton
    lateinit var addTelegramButton: MaterialButton
    lateinit var downloadButton: MaterialButton

    lateinit var stickerPack: StickerPack
    lateinit var stickerPackData: StickerPackData
    var stickerPaths: ArrayList<Any?>? = null
    var selectedStickers: ArrayList<*>? = null

    @JvmField val stickerItems = ArrayList<Any?>()
    /**
     * The adapter is built during construction, before onCreate, and is handed the stickerItems
     * list object.
     */
    @JvmField val adapter = TemplateAdapter(stickerItems, this, 5)

    /**
     * Intent action and extra keys for handing a sticker pack to Telegram's sticker import.
     */
    @JvmField val createStickerPackAction = "org.telegram.messenger.CREATE_STICKER_PACK"
    @JvmField val createStickerPackEmojisKey = "STICKER_EMOJIS"
    @JvmField val createStickerPackImporterKey = "IMPORTER"

    /**
     * Empty until onCreate sets it to filesDir/stickers_asset, so a tray icon for identifier "abc"
     * lands at filesDir/stickers_asset/abc/tray.png.
     */
    var stickerAssetDir: String = ""

    val whatsAppPackage = "com.whatsapp"
    val whatsAppBusinessPackage = "com.whatsapp.w4b"

    lateinit var bannerAdView: AdView

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars; the insets listener below then pushes the root
        // view back in with margins.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContentView(R.layout.activity_sticker_package)

        val rootView = findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(
            rootView,
            OnApplyWindowInsetsListener { view: View, insets: WindowInsetsCompat ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The cast assumes the content view's parent uses margin layout params; each
                // margin equals the matching bar size, so a 24-pixel status bar gives a 24-pixel
                // top margin.
                val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
                mlp.topMargin = systemBars.top
                mlp.leftMargin = systemBars.left
                mlp.rightMargin = systemBars.right
                mlp.bottomMargin = systemBars.bottom
                view.setLayoutParams(mlp)
                // The insets are returned unconsumed, so child views can still read them.
                insets
            })

        val prefs = getSharedPreferences("in.brasaro.crafty", MODE_PRIVATE)
        dataManager = CraftyApiClient(this, 3)
        jsonParser = Gson()
        StickerPackStore.init(this)

        stickerAssetDir = getFilesDir().toString() + "/stickers_asset"

        mRequestQueue = Volley.newRequestQueue(this)

        bannerAdView = findViewById<AdView>(R.id.banner_ad_view)

        topAppBar = findViewById(R.id.topAppBar)

        recyclerView = findViewById<RecyclerView?>(R.id.rv_stickers)

        infoText = findViewById<MaterialTextView?>(R.id.info_text_view)

        addButton = findViewById(R.id.btn_add)

        addTelegramButton = findViewById(R.id.btn_add_telegram)

        downloadButton = findViewById(R.id.btn_download)

        stickerPack = StickerPack()
        stickerPaths = ArrayList<Any?>()
        selectedStickers = ArrayList<Any?>()
        ArrayList<Any?>()

        val intent = getIntent()

        // An intent with extras but no "packId" still enters this branch, and because toString on
        // a null String yields "null", that text becomes the pack id.
        if (intent.getExtras() != null) {
            val packId = intent.getStringExtra("packId").toString()

            val getURL = dataManager.getApiUrl()

            val taskRequest = TaskRequest(
                packId, this, getURL,
                SwitchingCallback(this, 0),
                Response.ErrorListener { _ -> },
                5
            )

            // Volley grows the timeout by timeout × multiplier after each retry, so with 1.0 the
            // attempts get 10 s, 20 s, 40 s and 80 s: one try plus three retries.
            val mRetryPolicy = DefaultRetryPolicy(10000, 3, 1.0f)

            taskRequest.setShouldCache(true)

            // The retry policy is attached before the request is queued
            taskRequest.setRetryPolicy(mRetryPolicy)
            // The queue sends the request on its own threads. Success goes to SwitchingCallback,
            // and errors reach an empty listener, so a failed load leaves the screen unchanged.
            mRequestQueue.add(taskRequest)
        }

        addButton.setVisibility(View.GONE)

        downloadButton.setVisibility(View.GONE)

        addTelegramButton.setVisibility(View.GONE)

        topAppBar.setNavigationOnClickListener { finish() }

        val apiClient = CraftyApiClient(this, 3)

        // The banner is shown only when the API client reports ads enabled and the
        // "isPremiumEnabled" preference is false. Every branch calls updateAddButtonState, so the
        // add button's label is always set.
        if (apiClient.isAdsEnabled()) {
            val sharedPrefs = getSharedPreferences("in.brasaro.crafty", MODE_PRIVATE)
            CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11)
            AppContext.init(this)
            OkHttpClient()

            val isPremiumEnabled = sharedPrefs.getBoolean("isPremiumEnabled", false)

            if (!isPremiumEnabled) {
                // The completion callback is empty and the ad load below does not wait for
                // initialization to finish.
                MobileAds.initialize(this) {}

                val adRequest = AdRequest.Builder().build()
                bannerAdView.setVisibility(View.VISIBLE)
                bannerAdView.loadAd(adRequest)
                updateAddButtonState()
            } else {
                bannerAdView.setVisibility(View.GONE)
                updateAddButtonState()
            }
        } else {
            bannerAdView.setVisibility(View.GONE)
            updateAddButtonState()
        }
    }

    public override fun onDestroy() {
        // The ad view and request queue are released before the superclass tears the activity
        // down.
        bannerAdView.destroy()
        mRequestQueue.stop()

        super.onDestroy()
    }

    /**
     * Checks the consumer app first and falls back to the business app; finding either one enables
     * the button, and only when both lookups throw is it disabled with a warning label.
     */
    fun updateAddButtonState() {
        val pm = getPackageManager()

        try {
            // getPackageInfo signals an absent package by throwing NameNotFoundException, which is
            // why installation is tested with try/catch.
            pm.getPackageInfo(whatsAppPackage, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            try {
                pm.getPackageInfo(whatsAppBusinessPackage, PackageManager.GET_ACTIVITIES)
            } catch (ex: PackageManager.NameNotFoundException) {
                addButton.setEnabled(false)

                addButton.setText("WhatsApp Not Installed")
                return
            }
        }
        addButton.setEnabled(true)

        addButton.setText("ADD TO WHATSAPP")
    }

    /**
     * Writes one sticker under stickerAssetDir/identifier/fileName. Animated packs keep the
     * downloaded bytes, while static ones are scaled and encoded as WebP. It returns the file
     * length, or 0 if any step throws.
     */
    suspend fun saveStickerImage(context: Context, uri: String, fileName: String, identifier: String): Long {
        val identifierFolder = File(this.stickerAssetDir + "/" + identifier)
        identifierFolder.mkdirs()

        val stickerFile = File(identifierFolder, fileName)
        // An old file is removed first, so after a failure no stale sticker remains at this path.
        if (stickerFile.exists()) {
            stickerFile.delete()
        }

        try {
            val pack = this.stickerPack

            if (pack.animatedStickerPack) {
                // Animated stickers are stored as downloaded, without re-encoding
                withContext(Dispatchers.IO) {
                    // submit().get() blocks until Glide finishes, which is why the call runs on
                    // the IO dispatcher.
                    Glide.with(context).asFile().load(uri).submit().get().copyTo(stickerFile, true)
                }
            } else {
                val bitmap = withContext(Dispatchers.IO) {
                    Glide.with(context).asBitmap().load(uri).submit().get()
                }

                // The size is forced to 512×512 without keeping the aspect ratio, so a 1024×768
                // image is squeezed horizontally and stretched vertically.
                val baseBitmap = Bitmap.createScaledBitmap(bitmap, 512, 512, true)

                FileOutputStream(stickerFile).use { fos ->
                    baseBitmap.compress(Bitmap.CompressFormat.WEBP, 90, fos)
                    fos.flush()
                }
            }

            // File.length() returns 0 for a missing file, so a write that produced nothing also
            // reads as 0.
            return stickerFile.length()
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * Same flow as saveStickerImage, but always as a static PNG named tray.png. A null identifier
     * is concatenated as the folder name "null".
     */
    suspend fun saveTrayIcon(context: Context, uri: String, identifier: String?): Long {
        val identifierFolder = File(this.stickerAssetDir + "/" + identifier)
        identifierFolder.mkdirs()

        val trayIconFile = File(identifierFolder, "tray.png")
        if (trayIconFile.exists()) {
            trayIconFile.delete()
        }

        var fileSize: Long = 0

        try {
            val bitmap = withContext(Dispatchers.IO) {
                Glide.with(context).asBitmap().load(uri).submit().get()
            }

            // The tray icon is scaled to 96×96 regardless of its source aspect ratio.
            val trayBitmap = Bitmap.createScaledBitmap(bitmap, 96, 96, true)

            FileOutputStream(trayIconFile).use { fos ->
                trayBitmap.compress(Bitmap.CompressFormat.PNG, 40, fos)
                fos.flush()
            }

            // fileSize stays 0 if loading, scaling or writing throws, and that is the value
            // returned.
            fileSize = trayIconFile.length()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return fileSize
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
