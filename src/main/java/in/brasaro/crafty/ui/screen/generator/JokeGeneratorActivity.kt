/*
 * Lets the user type a prompt, optionally attach an image picked from the gallery and cropped with
 * UCrop, and start joke generation through a GenerateTextCoroutine that runs two Gemini models.
 * hasImage and the visibility of imageLayout are always set together, so the preview area shows
 * only when an image is attached. Creation limits are fetched on Dispatchers.IO and written to the
 * views on the UI thread; if the limit is already exceeded, the create button is disabled.
 * Interstitial ads are set up only while the isPremiumEnabled preference is false, and finished
 * jokes are shown through JokesFragment, which can be reopened later.
 */
package `in`.brasaro.crafty.ui.screen.generator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.yalantis.ucrop.UCrop

import `in`.brasaro.crafty.R
import `in`.brasaro.crafty.data.UserLimits

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

import org.json.JSONException

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import unnamed.AppContext
import unnamed.ClipboardCallback
import unnamed.CraftyDatabaseHelper
import androidx.core.view.WindowCompat
import com.google.ai.client.generativeai.GenerativeModel
import unnamed.GenerateTextCoroutine
import unnamed.JokesFragment
import unnamed.UserLimitsRequest

class JokeGeneratorActivity : AppCompatActivity(), ClipboardCallback {

    lateinit var toolbar: MaterialToolbar

    lateinit var createButton: ExtendedFloatingActionButton

    lateinit var selectButton: MaterialButton
    lateinit var deleteButton: MaterialButton
    lateinit var showButton: MaterialButton

    lateinit var limitText: TextView
    lateinit var progressBar: ProgressBar

    lateinit var promptInput: TextInputEditText

    /**
     * Assigned only when ads are enabled, so loadAd must not run before the onCreate branch that
     * builds it.
     */
    lateinit var adRequest: AdRequest
    /**
     * Set to null when an interstitial fails to load.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    lateinit var imageHolder: ImageView
    lateinit var imageLayout: LinearLayout
    /**
     * Kept in step with imageLayout visibility in every branch that changes either one.
     */
    @JvmField var hasImage = false

    lateinit var clipboardManager: ClipboardManager
    @JvmField var jokesFragment: JokesFragment? = null
    /**
     * Passed as the list argument each time showJokesFragment opens a new JokesFragment.
     */
    @JvmField val jokes = ArrayList<String>()

    /**
     * These defaults stay in place until fetchUserLimits gets a non-null UserLimits.
     */
    @JvmField var userPlan = "freemium"
    @JvmField var creationsUsed = 0
    @JvmField var creationLimit = 0

    /**
     * ClipboardCallback entry point: looks up the clipboard service again on each call, then puts
     * the joke on the clipboard as plain text labelled "Joke".
     */
    override fun copyJoke(joke: String?) {
        clipboardManager =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        val clip = ClipData.newPlainText("Joke", joke)
        clipboardManager.setPrimaryClip(clip)

        Toast.makeText(this, "Joke copied", Toast.LENGTH_SHORT).show()
    }

    // 10: camera thumbnail, 11: picked image to crop, 27: picked image,
    // 69: crop result (result code 96 marks a crop error)
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without an Intent are ignored for codes 10, 11 and 27, so a cancelled pick
        // leaves the current image unchanged.
        if ((requestCode == 10) && (data != null)) {
            try {
                // If reading the "data" bitmap extra or showing it throws, the catch clears
                // hasImage and hides the preview.
                val imageBitmap: Bitmap? = data.getParcelableExtra("data")
                imageHolder.setImageBitmap(imageBitmap)
                hasImage = true
                imageLayout.visibility = View.VISIBLE
            } catch (e: Exception) {
                hasImage = false
                imageLayout.visibility = View.GONE
                Toast.makeText(this, "Please use another image", Toast.LENGTH_SHORT).show()
            }
        } else if ((requestCode == 11) && (data != null)) {
            try {
                val uri = data.data
                if (uri != null) {
                    // The crop target is a fixed file in cacheDir, so each crop overwrites the one
                    // before it.
                    val croppedFile = File(cacheDir, ".caption_img.jpg")
                    val destination = Uri.fromFile(croppedFile)
                    // UCrop reports back through onActivityResult with request code 69, and
                    // result code 96 for an error.
                    UCrop.of(uri, destination).start(this)
                }
            } catch (e: IOException) {
                hasImage = false
                imageLayout.visibility = View.GONE
                Toast.makeText(this, "Please use another image", Toast.LENGTH_SHORT).show()
            }
        } else if ((requestCode == 27) && (data != null)) {
            val uri = data.data
            if (uri != null) {
                imageHolder.setImageURI(uri)
                hasImage = true
                imageLayout.visibility = View.VISIBLE
            }
        } else if ((requestCode == 69) && (resultCode == RESULT_OK)) {
            try {
                val resultUri = data?.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                // ImageView ignores setImageURI when given the URI it already shows, and every
                // crop writes to the same file, so clearing it first forces the new crop to load.
                imageHolder.setImageURI(null)
                imageHolder.setImageURI(resultUri)
                hasImage = true
                imageLayout.visibility = View.VISIBLE
            } catch (e: Exception) {
                hasImage = false
                imageLayout.visibility = View.GONE
                Toast.makeText(this, "Please use another image", Toast.LENGTH_SHORT).show()
            }
        } else if ((requestCode == 69) && (resultCode == UCrop.RESULT_ERROR)) {
            hasImage = false
            imageLayout.visibility = View.GONE
            Toast.makeText(this, "Please use another image", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing edge to edge means the content view must pad itself by the system bar insets,
        // which the listener below applies each time insets are dispatched.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_custom_prompt)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        toolbar = findViewById(R.id.f_title)
        promptInput = findViewById(R.id.m_prompt_input)
        createButton = findViewById(R.id.m_generate_btn)
        selectButton = findViewById(R.id.select_image_btn)
        deleteButton = findViewById(R.id.delete_image_btn)
        showButton = findViewById(R.id.show_jokes_btn)
        limitText = findViewById(R.id.m_limit_text)
        progressBar = findViewById(R.id.m_progress_bar)

        imageHolder = findViewById(R.id.selected_image)
        imageLayout = findViewById(R.id.image_layout)

        clipboardManager =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        val sharedPreferences = getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11)
        AppContext.init(this)
        OkHttpClient()

        // Ads load only for users without the premium flag, so adRequest stays unset for premium
        // users.
        val isPremiumEnabled = sharedPreferences.getBoolean("isPremiumEnabled", false)
        if (!isPremiumEnabled) {
            MobileAds.initialize(this) { }
            val adBuilder = AdRequest.Builder()
            adRequest = adBuilder.build()
            loadAd()
        }

        toolbar.setNavigationOnClickListener { finish() }
        // The image preview and the show-jokes button start hidden; a picked image or
        // showJokesFragment makes them visible.
        imageLayout.visibility = View.GONE
        showButton.visibility = View.GONE
        selectButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(intent, 11)
        }
        // Removing the image clears the flag, hides the area and empties the ImageView together.
        deleteButton.setOnClickListener {
            hasImage = false
            imageLayout.visibility = View.GONE
            imageHolder.setImageURI(null)
        }
        showButton.setOnClickListener {
            showJokesFragment(this, jokes)
        }
        createButton.setOnClickListener {
            // Both buttons are disabled before the request starts, so further taps cannot launch a
            // second generation at the same time.
            createButton.isEnabled = false
            selectButton.isEnabled = false
            generateJokes("")
        }
        limitText.text = "Fetching creation limits ..."
        progressBar.isIndeterminate = true
        // The limit fetch runs off the main thread; onResume starts another one, so a fresh start
        // fetches twice.
        GlobalScope.launch { fetchUserLimits(this@JokeGeneratorActivity) }
    }

    override fun onResume() {
        super.onResume()
        GlobalScope.launch { fetchUserLimits(this@JokeGeneratorActivity) }
        val sharedPreferences = getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11)
        AppContext.init(this)
        OkHttpClient()
        // The premium flag is read again on every resume, so switching premium on takes effect the
        // next time the screen comes back.
        val isPremiumEnabled = sharedPreferences.getBoolean("isPremiumEnabled", false)

        if (!isPremiumEnabled) {
            MobileAds.initialize(this) { }
            AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build()
            loadAd()
        }
    }

    fun generateJokes(filePath: String) {
        // The prompt is read once, when this method is called; later edits do not reach the
        // running request.
        val textPrompt = promptInput.text.toString()
        Toast.makeText(this, "Checking your prompt ...", Toast.LENGTH_LONG).show()

        // The progress dialog is only built here. It is passed to the coroutine, which shows and
        // dismisses it.
        val progressDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_progress, null)
        val progressDialog = AlertDialog.Builder(this)
            .setView(progressDialogView)
            .create()
        val messageView = progressDialogView.findViewById<MaterialTextView>(R.id.progress_text)
        messageView.text = "It will take around 10 seconds or more to generate jokes"

        // Two model instances are created on every call and passed to the coroutine alongside the
        // prompt, this activity, filePath and the dialog.
        val generatorModel = GenerativeModel("gemini-pro")
        val textModel = GenerativeModel("gemini-1.5-flash")

        val jokeRequest =
            GenerateTextCoroutine(
                textPrompt,
                this,
                textModel,
                generatorModel,
                filePath,
                progressDialog,
                4)
        // GenerateTextCoroutine is used directly as the coroutine body, so it must be a suspend
        // block with CoroutineScope as its receiver.
        GlobalScope.launch(block = jokeRequest)
    }

    fun loadAd() {
        val adUnitId = getString(R.string.joke_gen_interstitial_id)
        // Only the failure callback is overridden, so a failed load clears interstitialAd.
        InterstitialAd.load(
            this,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd = null
                }
            }
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Copies the plan, points used and limit from the request onto the activity, then updates
         * the progress bar, limit text and create button on the UI thread.
         */
        suspend fun fetchUserLimits(activity: JokeGeneratorActivity) {
            try {
                // UserLimitsRequest runs as the IO block. A null result leaves the spinner and the
                // "Fetching" text as they are.
                val userLimits: UserLimits? = withContext(Dispatchers.IO, UserLimitsRequest(activity))
                if (userLimits != null) {
                    activity.creationLimit = userLimits.limitAigen
                    activity.creationsUsed = userLimits.userPoints
                    activity.userPlan = userLimits.userSubscription
                    activity.runOnUiThread {
                        activity.progressBar.visibility = View.GONE
                        activity.progressBar.isIndeterminate = false
                        activity.limitText.text = "Creation limit ${activity.creationsUsed}/${activity.creationLimit}"
                        // The comparison is strict: with 12 used of 10 the button is disabled, but
                        // with 10 of 10 it stays enabled.
                        if (activity.creationsUsed > activity.creationLimit) {
                            activity.createButton.isEnabled = false
                        }
                    }
                }
            } catch (e: JSONException) { }
        }

        @JvmStatic
        fun showJokesFragment(activity: JokeGeneratorActivity, jokesList: ArrayList<String>) {
            // Any open JokesFragment is dismissed first, so at most one is on screen, and the
            // field then points to the new one.
            activity.jokesFragment?.dismiss()
            val jokesFragment = JokesFragment()
            val bundle = Bundle()
            // The jokes reach the fragment only through its arguments, under the key "arg_jokes".
            bundle.putStringArrayList("arg_jokes", jokesList)
            jokesFragment.arguments = bundle
            jokesFragment.show(activity.supportFragmentManager, jokesFragment.tag)
            activity.jokesFragment = jokesFragment
            // The show button appears after the first display, so the same list can be reopened
            // later.
            activity.showButton.visibility = View.VISIBLE
        }
    }
}
