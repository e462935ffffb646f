/*
 * Runs a screen where the user types a prompt, can attach an image, and starts a background
 * generation job that is handed two Gemini models, a prompt type and a progress dialog. The
 * resulting fact list is shown in a bottom sheet that the show button can bring back. Creation
 * limits are fetched by a coroutine and kept in fields, and the UI is updated through a runnable
 * on the main thread. Ads load only while the premium preference is false. In that case onCreate
 * must build adRequest before loadAd runs, because loadAd reads it.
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

import androidx.core.view.WindowCompat
import androidx.core.view.ViewCompat

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

import `in`.brasaro.crafty.R
import `in`.brasaro.crafty.data.UserLimits

import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

import org.json.JSONException

import unnamed.AppContext
import unnamed.AdLoadHandler
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import unnamed.ClipboardCallback
import unnamed.CraftyDatabaseHelper
import unnamed.FactGeneratorClickListener
import unnamed.FactGeneratorCoroutine
import unnamed.FactsSheet
import com.google.ai.client.generativeai.GenerativeModel
import unnamed.GenerateTextCoroutine
import unnamed.InsetsListener
import unnamed.TaskRunnable2 as UiRunnable
import unnamed.UserLimitsCoroutine

class FactGeneratorActivity : AppCompatActivity(), ClipboardCallback {

    lateinit var topAppBar: MaterialToolbar
    lateinit var promptInput: TextInputEditText
    lateinit var createButton: ExtendedFloatingActionButton
    lateinit var selectButton: MaterialButton
    lateinit var deleteButton: MaterialButton
    lateinit var showButton: MaterialButton
    lateinit var limitText: TextView
    lateinit var progressBar: ProgressBar
    lateinit var imageHolder: ImageView
    lateinit var imageLayout: LinearLayout
    /**
     * Set true by each successful image result and false by each failure branch, so it tracks
     * whether imageHolder currently shows an attached image.
     */
    @JvmField var hasImage = false
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField val facts = ArrayList<String>()
    /**
     * The sheet on screen now, kept so the next showFactsSheet call can dismiss it before showing
     * a new one.
     */
    @JvmField var factsSheet: FactsSheet? = null

    lateinit var clipboardManager: ClipboardManager
    /**
     * These defaults ("freemium", 0 and 0) stay in place until fetchUserLimits gets a non-null
     * result.
     */
    @JvmField var userPlan: String = "freemium"
    @JvmField var remainingCreations: Int = 0
    @JvmField var maxCreations: Int = 0
    /**
     * Assigned only in onCreate and only for non-premium users; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adRequest: AdRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws edge to edge, which leaves padding for the system bars to the insets listener set
        // on the content view below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_fact_generator)
        val contentLayout = findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(contentLayout, InsetsListener(4))
        getSharedPreferences("in.brasaro.crafty", MODE_PRIVATE)
        topAppBar = findViewById(R.id.topAppBar)
        promptInput = findViewById(R.id.promptInput)
        createButton = findViewById(R.id.createButton)
        selectButton = findViewById(R.id.selectImageButton)
        deleteButton = findViewById(R.id.deleteImageButton)
        showButton = findViewById(R.id.show_message)
        limitText = findViewById(R.id.creationLimit)
        progressBar = findViewById(R.id.creationLimitProgress)
        imageHolder = findViewById(R.id.imageHolder)
        imageLayout = findViewById(R.id.imageLayout)
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val sharedPreferences = getSharedPreferences("in.brasaro.crafty", MODE_PRIVATE)
        CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11)
        AppContext.init(this)
        OkHttpClient()
        // A missing preference counts as false, so new installs get ads: the SDK starts, a request
        // is built and an interstitial is loaded.
        if (sharedPreferences.getBoolean("isPremiumEnabled", false) == false) {
            MobileAds.initialize(this) {}
            adRequest = AdRequest.Builder().build()
            loadAd()
        }
        // Every control shares one listener class and is told apart only by the kind number, 0 to
        // 4.
        topAppBar.setNavigationOnClickListener(FactGeneratorClickListener(this, 0))
        // Both views start hidden; showFactsSheet reveals the show button once facts exist, and an
        // image result reveals the image area.
        imageLayout.visibility = View.GONE
        showButton.visibility = View.GONE
        selectButton.setOnClickListener(FactGeneratorClickListener(this, 1))
        deleteButton.setOnClickListener(FactGeneratorClickListener(this, 2))
        showButton.setOnClickListener(FactGeneratorClickListener(this, 3))
        createButton.setOnClickListener(FactGeneratorClickListener(this, 4))

        // Placeholder text and an indeterminate bar stay until the limits job launched next posts
        // real values.
        limitText.text = "Fetching creation limits ..."
        progressBar.isIndeterminate = true
        GlobalScope.launch(block = FactGeneratorCoroutine(this, null, 2))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        GlobalScope.launch(block = FactGeneratorCoroutine(this, null, 3))
        val sharedPreferences = getSharedPreferences("in.brasaro.crafty", MODE_PRIVATE)
        CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11)
        AppContext.init(this)
        OkHttpClient()
        if (sharedPreferences.getBoolean("isPremiumEnabled", false) == false) {
            MobileAds.initialize(this) {}
            AdRequest.Builder().build()
            loadAd()
        }
    }

    /**
     * Request codes 10 and 27 display an image directly, 11 sends a picked Uri to UCrop for
     * cropping, and 69 receives UCrop's result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A null Intent, as on cancel, changes nothing, so any earlier image stays attached.
            10 -> if (data != null) {
                try {
                    imageHolder.setImageBitmap(data.getParcelableExtra<Bitmap>("data"))
                    hasImage = true
                    imageLayout.visibility = View.VISIBLE
                } catch (ignored: Exception) {
                    hasImage = false
                    imageLayout.visibility = View.GONE
                    Toast.makeText(
                        this@FactGeneratorActivity,
                        "Please use another image",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            11 -> if (data != null) {
                try {
                    val selectedImage: Uri? = data.data
                    if (selectedImage != null) {
                        // UCrop always writes to the same cache file, so each crop overwrites the
                        // last one, and its result comes back under request code 69.
                        UCrop.of(
                            selectedImage,
                            Uri.fromFile(File(cacheDir, ".caption_img.jpg"))
                        ).start(this)
                    }
                } catch (e: IOException) {
                    hasImage = false
                    imageLayout.visibility = View.GONE
                    Toast.makeText(
                        this@FactGeneratorActivity,
                        "Please use another image",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // A cancelled crop is neither OK nor an error, so it leaves the current image and flag
            // unchanged.
            69 -> if (resultCode == RESULT_OK) {
                try {
                    // ImageView skips reloading when it is given the same Uri again, and the crop
                    // output path never changes, so clearing it first forces the new crop to show.
                    imageHolder.setImageURI(null)
                    imageHolder.setImageURI(data?.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri"))
                    hasImage = true
                    imageLayout.visibility = View.VISIBLE
                } catch (e: Exception) {
                    hasImage = false
                    imageLayout.visibility = View.GONE
                    Toast.makeText(
                        this@FactGeneratorActivity,
                        "Please use another image",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                hasImage = false
                imageLayout.visibility = View.GONE
                Toast.makeText(
                    this@FactGeneratorActivity,
                    "Please use another image",
                    Toast.LENGTH_SHORT
                ).show()
            }

            27 -> {
                // No resultCode check is made here; only a missing Intent or Uri stops the image
                // from being shown.
                val selectedImage: Uri? = data?.data
                if (selectedImage != null) {
                    imageHolder.setImageURI(selectedImage)
                    hasImage = true
                    imageLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    fun generateFacts(promptType: String) {
        // The prompt is passed along as typed, with no empty check made here.
        val descriptionPrompt = promptInput.text.toString()
        Toast.makeText(this, "Checking your prompt ...", Toast.LENGTH_LONG).show()

        val view =
            LayoutInflater.from(this).inflate(R.layout.custom_progress_dialog_layout, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        val messageTextView = view.findViewById<MaterialTextView>(R.id.progress_dialog_message)
        messageTextView.text =
            "It will take around 10 seconds or more to generate facts"
        // The dialog is built but not shown here; it goes to the coroutine together with the
        // inflated message.
        val dialog = builder.create()

        // Create GenAI Model ...
        val imageCaptionModel = GenerativeModel("gemini-pro")
        val modelImage = GenerativeModel("gemini-1.5-flash")

        // Both models, the prompt, the type and the dialog go into coroutine kind 2, which runs on
        // GlobalScope and so is not cancelled when this activity is destroyed.
        GlobalScope.launch(
            block = GenerateTextCoroutine(
                descriptionPrompt,
                this@FactGeneratorActivity,
                modelImage,
                imageCaptionModel,
                promptType,
                dialog,
                null,
                2
            )
        )
    }

    // Copy to clipboard
    override fun copyToClipboard(text: String) {
        // Looks the manager up again on each call rather than relying on the field set in
        // onCreate.
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Fact", text)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(this, "Fact copied", Toast.LENGTH_SHORT).show()
    }

    // Load ad ...
    fun loadAd() {
        // Needs adRequest to be assigned already; AdLoadHandler kind 1 receives the load outcome.
        InterstitialAd.load(
            this, getString(R.string.interstial_ad_id_1), adRequest, AdLoadHandler(this, 1)
        )
    }

    fun showFactsSheet(facts: ArrayList<String>) {
        // Dismissing the previous sheet first keeps at most one sheet open after repeated
        // generations.
        factsSheet?.dismiss()
        val sheet = FactsSheet()
        val bundle = Bundle().apply {
            // FactsSheet reads its list from the "arg_facts" argument key.
            putStringArrayList("arg_facts", facts)
        }
        sheet.arguments = bundle
        sheet.show(supportFragmentManager, sheet.tag)
        factsSheet = sheet
        showButton.visibility = View.VISIBLE
    }

    /**
     * Must be called from a coroutine; the limits request runs on Dispatchers.Default.
     */
    suspend fun fetchUserLimits() {
        try {
            val limits: UserLimits? =
                withContext(Dispatchers.Default, UserLimitsCoroutine(this, null, 6))

            // With a null result the fields and UI keep their previous values.
            if (limits != null) {
                // Update creation limits
                maxCreations = limits.limitAigen
                remainingCreations = limits.userPoints
                userPlan = limits.userSubscription
                runOnUiThread(UiRunnable(25, this, limits))
            }
        } catch (ignored: JSONException) {
            // Unreadable limits leave the current values in place
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        /** The result task's entry (RemoteTaskRunner kind 6). */
        @JvmStatic
        fun showFactsSheet(activity: FactGeneratorActivity, facts: ArrayList<String>) {
            // Forwards to the instance method unchanged, so the old sheet is dismissed and the
            // show button revealed just as with a direct call.
            activity.showFactsSheet(facts)
        }
    }
}
