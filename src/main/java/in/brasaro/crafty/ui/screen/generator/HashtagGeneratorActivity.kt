/*
 * Lets the user attach an optional image (camera, gallery with cropping, or direct pick), type a
 * prompt and start hashtag generation, with the heavy work done in coroutines launched on
 * GlobalScope. onCreate binds the views, sets up ads unless the premium flag is set in shared
 * preferences, wires the click listeners and starts the first background task. onResume starts
 * another task and reloads the ads. The image state lives in hasImage and in the visibility of
 * mImageLayout, which onActivityResult and the delete button keep in step. fetchUserLimits writes
 * plan, maxLimit and remainingLimit on the activity before it posts UI work to the main thread.
 */
package `in`.brasaro.crafty.ui.screen.generator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.yalantis.ucrop.UCrop
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

import `in`.brasaro.crafty.R
import `in`.brasaro.crafty.data.UserLimits

import java.io.File
import java.io.IOException

import okhttp3.OkHttpClient

import org.json.JSONException

import unnamed.AppContext
import unnamed.AdLoadHandler as AdLoadListener
import com.google.android.gms.ads.AdRequest
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import unnamed.ClickHandler
import unnamed.UserLimitsRequest
import unnamed.CraftyDatabaseHelper
import unnamed.GenerateTextCoroutine
import com.google.ai.client.generativeai.GenerativeModel
import unnamed.HashtagGenerationCoroutine
import unnamed.InsetsListener
import unnamed.TaskRunnable2 as TaskRunnable

class HashtagGeneratorActivity : AppCompatActivity() {
    lateinit var mSelectBtn: MaterialButton
    lateinit var mDeleteBtn: MaterialButton
    lateinit var topAppBar: MaterialToolbar
    lateinit var mPromptInput: TextInputEditText
    lateinit var mCreateBtn: ExtendedFloatingActionButton
    lateinit var mLimitText: TextView
    lateinit var mProgress: ProgressBar
    lateinit var mAdView: AdView
    lateinit var resultText: MaterialTextView
    lateinit var mCommonCard: MaterialCardView
    lateinit var mImageHolder: ImageView
    lateinit var mImageLayout: LinearLayout
    /**
     * True only while an image is shown in mImageHolder; every path that changes the image sets
     * this flag together with mImageLayout's visibility.
     */
    @JvmField var hasImage = false
    /**
     * Assigned in onCreate only when premium is off; loadInterstitialAd reads it, so calling that
     * before the assignment throws UninitializedPropertyAccessException.
     */
    lateinit var adRequest: AdRequest
    /**
     * These keep their defaults ("freemium", 0, 0) until fetchUserLimits gets a non-null result; a
     * null result or a JSONException leaves them unchanged.
     */
    var plan = "freemium"
    var maxLimit = 0
    var remainingLimit = 0
    lateinit var clipboardManager: ClipboardManager
    /**
     * Starts as null, so any reader must handle the case where no ad has been assigned.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    /**
     * Dispatches on request code: 10 camera, 11 gallery to cropper, 27 direct pick, 69 crop
     * result (result code 96 marks a crop failure).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera thumbnail
        if (requestCode == 10) {
            if (data != null) {
                try {
                    // The camera result carries a small bitmap under the "data" extra rather than
                    // a file URI.
                    val bitmapFromCamera = data.getParcelableExtra<Bitmap>("data")
                    mImageHolder.setImageBitmap(bitmapFromCamera)
                    hasImage = true
                    mImageLayout.visibility = View.VISIBLE
                } catch (e: Exception) {
                    hasImage = false
                    mImageLayout.visibility = View.GONE
                    Toast.makeText(this, "Please use another image", Toast.LENGTH_SHORT).show()
                }
            }
        // Gallery image, handed on to the cropper
        } else if (requestCode == 11) {
            if (data != null) {
                try {
                    val imageUri = data.data
                    if (imageUri != null) {
                        // Every crop writes to this same cache file, so a new crop overwrites the
                        // previous one; the cropper's answer comes back through this method with
                        // request code 69.
                        val cropFile = File(cacheDir, ".caption_img.jpg")
                        val destinationUri = Uri.fromFile(cropFile)
                        val uCrop = UCrop.of(imageUri, destinationUri)
                        uCrop.start(this)
                    }
                } catch (e: IOException) {
                    hasImage = false
                    mImageLayout.visibility = View.GONE
                    Toast.makeText(this, "Please use another image", Toast.LENGTH_SHORT).show()
                }
            }
        // Picked image used as is
        } else if (requestCode == 27) {
            if (data != null && data.data != null) {
                val imageUri = data.data
                mImageHolder.setImageURI(imageUri)
                hasImage = true
                mImageLayout.visibility = View.VISIBLE
            }
        // Cropped image
        } else if (requestCode == 69 && resultCode == RESULT_OK) {
            try {
                // The cropper puts its output URI under this extra key; if data is null the URI is
                // null too.
                val croppedImageUri = data?.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                // The cropped file always has the same URI, and ImageView skips reloading when
                // given the URI it already shows, so clearing it first forces the new crop to be
                // read.
                mImageHolder.setImageURI(null)
                mImageHolder.setImageURI(croppedImageUri)
                hasImage = true
                mImageLayout.visibility = View.VISIBLE
            } catch (e: Exception) {
                hasImage = false
                mImageLayout.visibility = View.GONE
                Toast.makeText(this, "Please use another image", Toast.LENGTH_SHORT).show()
            }
        // Cropping failed
        } else if (requestCode == 69 && resultCode == UCrop.RESULT_ERROR) {
            hasImage = false
            mImageLayout.visibility = View.GONE
            Toast.makeText(this, "Please use another image", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_COUNT = 0

        /**
         * Runs UserLimitsRequest as the withContext block on Dispatchers.IO. Of the result,
         * limitAigen goes into remainingLimit, userPoints into maxLimit and userSubscription into
         * plan. A null result skips both the field updates and the UI post.
         */
        suspend fun fetchUserLimits(activity: HashtagGeneratorActivity) {
            try {
                val limits: UserLimits? = withContext(
                    Dispatchers.IO,
                    UserLimitsRequest(activity)
                )
                if (limits != null) {
                    activity.remainingLimit = limits.limitAigen
                    activity.maxLimit = limits.userPoints
                    activity.plan = limits.userSubscription
                    // Posted only after all three fields are written, so when the task runs on the
                    // main thread the fields already hold the new values.
                    activity.runOnUiThread(TaskRunnable(27, activity, limits))
                }
            } catch (e: JSONException) {
                // Unreadable limits data leaves the current values as they are
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars; the insets listener set on the root content
        // view next is what handles those insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_hashtag_generator)
        val rootLayout = findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, InsetsListener(25))
        val sharedpreferences = getSharedPreferences("in.brasaro.crafty", MODE_PRIVATE)

        topAppBar = findViewById(R.id.topAppBar2)
        mPromptInput = findViewById(R.id.input_field)
        mCreateBtn = findViewById(R.id.generate)
        mSelectBtn = findViewById(R.id.select)
        mDeleteBtn = findViewById(R.id.delete)
        mLimitText = findViewById(R.id.limit_info)
        mProgress = findViewById(R.id.progressBar)
        mAdView = findViewById(R.id.adView)
        resultText = findViewById(R.id.result_text)
        mCommonCard = findViewById(R.id.result_card)
        mImageHolder = findViewById(R.id.image_holder)
        mImageLayout = findViewById(R.id.image_layout)
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val sharedPreferences = getSharedPreferences("in.brasaro.crafty", MODE_PRIVATE)
        val dbHelper = CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11)
        AppContext.init(this)
        val client = OkHttpClient()
        // The flag defaults to false, so a missing key counts as non-premium and ads load.
        // adRequest is assigned before loadInterstitialAd, which reads it.
        if (!sharedPreferences.getBoolean("isPremiumEnabled", false)) {
            MobileAds.initialize(this) {}
            adRequest = AdRequest.Builder().build()
            loadInterstitialAd()
            mAdView.loadAd(adRequest)
            mAdView.visibility = View.VISIBLE
        } else {
            mAdView.visibility = View.GONE
        }
        // Routing through the dispatcher lets any registered back callbacks run before the
        // activity closes.
        topAppBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mImageLayout.visibility = View.GONE
        mSelectBtn.setOnClickListener(ClickHandler(this, 1))
        // Resets the view, the layout visibility and hasImage together, matching the failure paths
        // in onActivityResult.
        mDeleteBtn.setOnClickListener {
            mImageHolder.setImageURI(null)
            mImageLayout.visibility = View.GONE
            hasImage = false
        }
        mCommonCard.setOnClickListener {
            val textToBeCopied = resultText.text.toString()
            // Empty result text is skipped, so no empty clip is set and no toast is shown.
            if (textToBeCopied.isNotEmpty()) {
                val clip = ClipData.newPlainText("simple text copied", resultText.text)
                clipboardManager.setPrimaryClip(clip)
                Toast.makeText(
                    this@HashtagGeneratorActivity,
                    "Text copied to clipboard",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
        mCreateBtn.setOnClickListener {
            val plainText = mPromptInput.text.toString()
            // generateHashtags also reads the input field itself, so title and prompt both carry
            // this same text.
            generateHashtags(plainText)
        }
        // A placeholder with an indeterminate progress bar stays up until background work replaces
        // it.
        mLimitText.text = "Fetching creation limits ..."
        mProgress.isIndeterminate = true
        val f = HashtagGenerationCoroutine(this@HashtagGeneratorActivity, null, 2)
        // GlobalScope is not bound to this activity's lifecycle, so the task's lifetime does not
        // follow the activity's.
        GlobalScope.launch(block = f)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate on first start, so a first launch starts both
        // the task with code 2 and the one with code 3.
        val f = HashtagGenerationCoroutine(this@HashtagGeneratorActivity, null, 3)
        GlobalScope.launch(block = f)
        val sharedPreferences = getSharedPreferences("in.brasaro.crafty", MODE_PRIVATE)
        val dbHelper = CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11)
        AppContext.init(this)
        val client = OkHttpClient()
        // Ads reload on every resume. The banner gets a fresh request, but loadInterstitialAd uses
        // the adRequest field assigned in onCreate.
        if (!sharedPreferences.getBoolean("isPremiumEnabled", false)) {
            MobileAds.initialize(this) {}
            val request = AdRequest.Builder().build()
            loadInterstitialAd()
            mAdView.loadAd(request)
            mAdView.visibility = View.VISIBLE
        } else {
            mAdView.visibility = View.GONE
        }
    }

    fun generateHashtags(title: String) {
        val prompt = mPromptInput.text.toString()
        Toast.makeText(this, "Checking your prompt ...", Toast.LENGTH_LONG).show()
        // The dialog is only built here, not shown; it is handed to the task as the loading
        // argument.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.progress_dialog, null)
        val loader = AlertDialog.Builder(this)
        loader.setView(dialogView)
        val textView = dialogView.findViewById<MaterialTextView>(R.id.text)
        textView.text = "It will take around 10 seconds or more to generate hashtags"
        val loading = loader.create()
        // Two model instances are created, and both are passed to the task, the second in the
        // vision-model position.
        val generativeModel = GenerativeModel("gemini-pro")
        val generativeVisionModel = GenerativeModel("gemini-1.5-flash")
        val task = GenerateTextCoroutine(
            prompt,
            this,
            generativeVisionModel,
            generativeModel,
            title,
            loading,
            null,
            3
        )
        GlobalScope.launch(block = task)
    }

    /**
     * Reads the ad unit ID from a string resource and hands the load outcome to
     * AdLoadListener(this, 2); adRequest must already be assigned.
     */
    fun loadInterstitialAd() {
        val id = getString(R.string.interstitial)
        InterstitialAd.load(
            this,
            id,
            adRequest,
            AdLoadListener(this, 2),
        )
    }

}
