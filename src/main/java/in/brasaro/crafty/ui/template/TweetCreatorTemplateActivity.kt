/*
 * Builds an editable post-style image card and exports it as a JPEG. onCreate binds every view,
 * picks one of four layouts from the intent's type extra, fills name, handle and logo from the
 * current business record, loads two remote pages (page=icon and page=bg) into WebViews, and
 * attaches listener objects that receive this activity. Picked images reach the card through
 * onActivityResult or loadImageIntoSlot, which first fill a tool thumbnail and then the card
 * previews, steered by currentMode and the image-corner switch. saveScreenshot draws the
 * screenShot layout to a bitmap and writes it to shared Pictures storage, then finishSavedImage
 * records history and either shares the file or shows a result dialog.
 */
package `in`.brasaro.crafty.ui.template

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import okhttp3.OkHttpClient
import colorpicker.ColorPickerDialog
import colorpicker.ColorPickerView
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import `in`.brasaro.crafty.R
import unnamed.AppContext
import unnamed.CraftyApiClient
import unnamed.CraftyDatabaseHelper
import handlers.MenuItemClickHandler
import imageactions.OpenImageClickListener
import imageactions.ShareImageClickListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import listeners.BgWebClient
import listeners.CancelListener
import listeners.CaptionClickListener
import listeners.CardAlignTabListener
import listeners.CardClickListener
import listeners.ChangeTextListener
import listeners.ContentClickListener
import listeners.ContentLongClickListener
import listeners.ContentTabListener
import listeners.CornerListener
import listeners.DualImageClickListener
import listeners.ExtraImageClickListener
import listeners.FullImageClickListener
import listeners.IconWebClient
import listeners.ImageClickListener
import listeners.ImageCornerListener
import listeners.ImageHideListener
import listeners.ImageHolderClickListener
import listeners.ImageSwitchListener
import listeners.ModeSwitchListener
import listeners.OpacityListener
import listeners.QueryLoader
import listeners.TextClickListener
import listeners.TypedClickListener
import `in`.brasaro.crafty.model.BusinessModel
import org.json.JSONException
import org.json.JSONObject
import preview.ImageCardClickListener
import unnamed.PreferenceStore
import util.execute

/**
 * Every public method assumes onCreate has already run, because they all touch lateinit views or
 * the colour fields that onCreate fills.
 */
class TweetCreatorTemplateActivity : AppCompatActivity() {
    /**
     * These three are resolved from colour resources in onCreate. Until then they are 0, which is
     * fully transparent black.
     */
    var colorBlack: Int = 0
    var colorWhite: Int = 0
    var colorPrimary: Int = 0
    /**
     * Starts as null, and onCreate resets it to an empty string.
     */
    var pendingText: String? = null

    // The colours picked last (ThemeColorListener): card fill, outer background, and the text
    // colour taken from the card.
    var contentCardColor: Int = 0
    var contentBackgroundColor: Int = 0
    var swatchTextColor: Int = 0

    /**
     * Selects where a request-27 image result goes in onActivityResult. The recognised values are
     * main, social, extra, extra main, three, dual main and dual replay. Any other value updates
     * only pickedImageUri and shows nothing.
     */
    var currentMode: String = "main"
    /**
     * Holds the URI of the last image-pick result. It is null when that result carried no data.
     */
    var pickedImageUri: Uri? = null

    /**
     * Its sharedPreferences supplies currentBizId (default 0), isBizAdded and isDisableAdsEnabled
     * to this activity.
     */
    lateinit var localStorage: PreferenceStore
    /**
     * Supplies the business record shown on the card. It also receives the history rows that
     * finishSavedImage inserts.
     */
    lateinit var database: CraftyDatabaseHelper
    lateinit var appConfig: RequestQueue
    /**
     * The icon page is visible only for the badge panel and the background page only for the bg
     * panel, as showSettingPanel arranges.
     */
    lateinit var iconWebView: WebView
    lateinit var bgWebView: WebView
    lateinit var topAppBar: MaterialToolbar

    /**
     * Badge beside the name. onCreate shows it only when the business record's verified flag is 1,
     * and in social mode a picked image replaces it.
     */
    lateinit var socialImage: ImageView
    lateinit var lineDualHolder: MaterialCardView
    /**
     * The outer card takes its fill from the business's primary colour. The inner card holder is
     * moved by applyCardPosition and is hidden in the fullImage layout.
     */
    lateinit var contentHolder: MaterialCardView
    lateinit var contentCardHolder: MaterialCardView

    /**
     * The text and profile image of the single layout. The ...Image group below serves the image
     * layout, and the ...DualOne and ...DualTwo groups serve the two stacked cards of the dual
     * layout.
     */
    lateinit var contentTitle: MaterialTextView
    lateinit var contentSubtitle: MaterialTextView
    lateinit var contentCaption: MaterialTextView
    lateinit var contentImageCard: MaterialCardView
    lateinit var contentImageHolder: ImageView

    /**
     * Views of the image and full-image layouts. contentExtraProfileImage mirrors the main profile
     * picture. contentImageHolderExtraImage receives extra-mode pictures, and
     * contentImageHolderExtraFull receives three-mode pictures.
     */
    lateinit var contentCaptionFullImage: MaterialTextView
    lateinit var contentExtraImageCard: MaterialCardView
    lateinit var contentExtraProfileImage: ImageView
    lateinit var contentImageHolderExtraImage: ImageView
    lateinit var contentImageHolderExtraFull: ImageView
    lateinit var contentTitleImage: MaterialTextView
    lateinit var contentSubtitleImage: MaterialTextView
    lateinit var contentCaptionImage: MaterialTextView
    lateinit var extraProfileImageHolder: MaterialCardView
    lateinit var contentFullImageHolder: MaterialCardView

    lateinit var contentTitleDualOne: MaterialTextView
    lateinit var contentSubtitleDualOne: MaterialTextView
    lateinit var contentCaptionDualOne: MaterialTextView
    lateinit var contentImageCardDualOne: MaterialCardView
    lateinit var contentImageHolderDualOne: ImageView

    lateinit var contentTitleDualTwo: MaterialTextView
    lateinit var contentSubtitleDualTwo: MaterialTextView
    lateinit var contentCaptionDualTwo: MaterialTextView
    lateinit var contentImageCardDualTwo: MaterialCardView
    lateinit var contentImageHolderDualTwo: ImageView

    /**
     * The layout that saveScreenshot draws into the exported bitmap. It must have a nonzero
     * measured size at that moment.
     */
    lateinit var screenShot: ConstraintLayout

    /**
     * onCreate makes exactly one of these containers visible for a recognised type extra.
     */
    lateinit var contentSingleView: LinearLayout
    lateinit var contentDualView: LinearLayout
    lateinit var contentImageView: LinearLayout
    lateinit var contentFullImageView: LinearLayout

    /**
     * onCreate sets these to match the chosen layout before any of their listeners are attached.
     */
    lateinit var contentModeSwitch: SwitchMaterial
    lateinit var contentImageSwitch: SwitchMaterial
    lateinit var contentImageHideSwitch: SwitchMaterial
    lateinit var contentCornerSwitch: SwitchMaterial
    /**
     * When checked, pictures go into the profile previews uncropped. When unchecked, the profile
     * previews are circle-cropped.
     */
    lateinit var contentImageCornerSwitch: SwitchMaterial

    lateinit var contentTextColorButton: MaterialCardView

    lateinit var tablayout: TabLayout
    lateinit var tablayoutCardAlign: TabLayout
    /**
     * saveScreenshot shows or hides this right before capture, depending on isDisableAdsEnabled.
     */
    lateinit var watermark: ImageView
    /**
     * Receives the bitmaps decoded for request codes 10 and 16 in onActivityResult.
     */
    lateinit var background: ImageView
    lateinit var opacity: Slider
    lateinit var watermarkColorCard: MaterialCardView


    /**
     * Tool-panel thumbnails. They show each picked image first, and onActivityResult then reads
     * their drawables back as bitmaps for the card previews. imageOne feeds the profile picture,
     * imageTwo the second dual card, and imageThree the attached or full image.
     */
    lateinit var imageOne: ImageView
    lateinit var imageTwo: ImageView
    lateinit var imageThree: ImageView


    /**
     * showSettingPanel hides all of these, together with the opacity slider and both WebViews, and
     * then reveals only the ones for one panel name.
     */
    lateinit var settingDualView: MaterialCardView
    lateinit var settingAddImageView: MaterialCardView
    lateinit var settingHideImageView: MaterialCardView
    lateinit var settingTextColorView: MaterialCardView
    lateinit var settingCardCornerView: MaterialCardView
    lateinit var settingImageCornerView: MaterialCardView
    lateinit var settingCardAlignView: LinearLayout

    /**
     * The order of steps matters. Views are bound first, then the layout and switch states are
     * set, then the remote pages and business data are loaded. Listeners come last, so the
     * programmatic switch and tab changes made earlier do not trigger them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tweet_creator_template)
        localStorage = PreferenceStore(this, 0)
        database = CraftyDatabaseHelper(this)

        pendingText = ""

        iconWebView = findViewById(R.id.tweetIconWebView)
        bgWebView = findViewById(R.id.tweetBgWebView)
        socialImage = findViewById(R.id.tweetCreatorSocialImage)
        topAppBar = findViewById(R.id.webCreatorTopAppBar)
        tablayout = findViewById(R.id.tweetTabLayout)
        tablayoutCardAlign = findViewById(R.id.cardAlignTabLayout)
        screenShot = findViewById(R.id.layout_tweet_holder)
        watermark = findViewById(R.id.tweetCreatorWaterMark)
        watermarkColorCard = findViewById(R.id.tweetCreatorWatermarkColorCard)
        appConfig = Volley.newRequestQueue(this)
        background = findViewById(R.id.tweetCreatorBgImage)

        opacity = findViewById(R.id.tweetCardOpacity)

        settingDualView = findViewById(R.id.tweetCreatorSettingDualModeContent)
        settingCardAlignView = findViewById(R.id.tweetCreatorSettingCardAlignContent)
        settingAddImageView = findViewById(R.id.tweetCreatorSettingAddImageContent)
        settingCardCornerView = findViewById(R.id.tweetCreatorSettingCardCornerContent)
        settingImageCornerView = findViewById(R.id.tweetCreatorSettingImageCornerContent)
        settingTextColorView = findViewById(R.id.tweetCreatorSettingTextColorContent)
        settingHideImageView = findViewById(R.id.tweetCreatorSettingRemoveAllImageContent)


        lineDualHolder = findViewById(R.id.cardTextCreatorLineDual)
        contentHolder = findViewById(R.id.tweetCreatorHolder)
        contentCardHolder = findViewById(R.id.tweetCreatorCardHolder)

        contentImageHolder = findViewById(R.id.cardTextCreatorImageHolder)

        contentTitle = findViewById(R.id.cardTextCreatorTitle)
        contentSubtitle = findViewById(R.id.cardTextCreatorSubtitle)
        contentCaption = findViewById(R.id.cardTextCreatorCaption)
        contentImageCard = findViewById(R.id.cardTextCreatorImageCard)

        contentCaptionFullImage = findViewById(R.id.cardTextCreatorFullImageCaption)

        contentTitleImage = findViewById(R.id.cardTextCreatorImageTitleImage)
        contentSubtitleImage = findViewById(R.id.cardTextCreatorImageSubtitle)
        contentCaptionImage = findViewById(R.id.cardTextCreatorImageCaption)
        contentExtraProfileImage = findViewById(R.id.cardTextCreatorExtraProfileImage)
        contentImageHolderExtraImage = findViewById(R.id.holderTweetImage)
        contentImageHolderExtraFull = findViewById(R.id.holderTweetImageFull)
        extraProfileImageHolder = findViewById(R.id.cardTextCreatorExtraProfileImageHolder)
        contentExtraImageCard = findViewById(R.id.holderTweetImageImageHolder)
        contentFullImageHolder = findViewById(R.id.holderTweetImageFullHolder)

        contentImageHolderDualOne = findViewById(R.id.cardTextCreatorImageHolderDualOne)

        contentTitleDualOne = findViewById(R.id.cardTextCreatorTitleDualOne)
        contentSubtitleDualOne = findViewById(R.id.cardTextCreatorSubtitleDualOne)
        contentCaptionDualOne = findViewById(R.id.cardTextCreatorCaptionDualOne)
        contentImageCardDualOne = findViewById(R.id.cardTextCreatorImageCardDualOne)

        contentImageHolderDualTwo = findViewById(R.id.cardTextCreatorImageHolderDualTwo)
        contentTitleDualTwo = findViewById(R.id.cardTextCreatorTitleDualTwo)
        contentSubtitleDualTwo = findViewById(R.id.cardTextCreatorSubtitleDualTwo)
        contentCaptionDualTwo = findViewById(R.id.cardTextCreatorCaptionDualTwo)
        contentImageCardDualTwo = findViewById(R.id.cardTextCreatorImageCardDualTwo)

        contentSingleView = findViewById(R.id.toolTweetCreatorTypeSingle)
        contentDualView = findViewById(R.id.toolTweetCreatorTypeDual)
        contentImageView = findViewById(R.id.toolTweetCreatorTypeImage)
        contentFullImageView = findViewById(R.id.toolTweetCreatorTypeFullImage)

        contentModeSwitch = findViewById(R.id.toolTextCreatorDualModeSwitch)
        contentImageSwitch = findViewById(R.id.toolTextCreatorAddImageSwitch)
        contentImageHideSwitch = findViewById(R.id.toolTextCreatorHideImageSwitch)
        contentCornerSwitch = findViewById(R.id.toolTextCreatorDisableBorderSwitch)
        contentImageCornerSwitch = findViewById(R.id.toolTextCreatorDisableBorderImageSwitch)

        contentTextColorButton = findViewById(R.id.toolTextCreatorTextColorButton)

        imageOne = findViewById(R.id.toolTextCreatorImageOne)
        imageTwo = findViewById(R.id.toolTextCreatorImageTwo)
        imageThree = findViewById(R.id.toolTextCreatorImageThree)

        // When the extra is missing, toString() turns the null into the text "null". That matches
        // no case, so every container keeps its layout-file visibility.
        val obj: String = intent.getStringExtra("type").toString()
        // Each case shows one container and sets the two switches. Single leaves both unchecked
        // and enabled. Dual checks the mode switch and disables the image switch. Image checks the
        // image switch and disables the mode switch. fullImage disables both. Only fullImage
        // touches contentFullImageView.
        when (obj) {
            "single" -> {
                contentSingleView.visibility = View.VISIBLE
                contentDualView.visibility = View.GONE
                contentImageView.visibility = View.GONE
                contentImageSwitch.isEnabled = true
                contentImageSwitch.isChecked = false
                contentModeSwitch.isChecked = false
                contentModeSwitch.isEnabled = true

            }
            "dual" -> {
                contentSingleView.visibility = View.GONE
                contentDualView.visibility = View.VISIBLE
                contentImageView.visibility = View.GONE
                contentImageSwitch.isEnabled = false
                contentImageSwitch.isChecked = false
                contentModeSwitch.isChecked = true
                contentModeSwitch.isEnabled = true
            }
            "image" -> {
                contentSingleView.visibility = View.GONE
                contentDualView.visibility = View.GONE
                contentImageView.visibility = View.VISIBLE
                contentImageSwitch.isChecked = true
                contentImageSwitch.isEnabled = true
                contentModeSwitch.isChecked = false
                contentModeSwitch.isEnabled = false

            }
            "fullImage" -> {
                contentSingleView.visibility = View.GONE
                contentDualView.visibility = View.GONE
                contentImageView.visibility = View.GONE
                contentFullImageView.visibility = View.VISIBLE

                // Only this case hides the inner card holder. The other cases leave it as the
                // layout file sets it.
                contentCardHolder.visibility = View.GONE
                contentImageSwitch.isEnabled = false
                contentImageSwitch.isChecked = false
                contentModeSwitch.isChecked = false
                contentModeSwitch.isEnabled = false
            }

            else -> {
            }
        }
        // The badge page runs JavaScript, and zoom is switched off both as a gesture and as
        // on-screen controls.
        val iconWebSettings = iconWebView.getSettings()
        iconWebSettings.setJavaScriptEnabled(true)
        iconWebSettings.setSupportZoom(false)
        iconWebSettings.setBuiltInZoomControls(false)
        // currentBizId falls back to 0 when unset. The record's bid becomes the bid query
        // parameter of the badge page.
        val business = database.getBusinessById(localStorage.sharedPreferences.getInt("currentBizId", 0))

        // Every stored value is read through a freshly set up storage session (preferences, database, queue, client)
        val iconUserPrefs = getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        CraftyDatabaseHelper(this)
        AppContext.init(this)
        OkHttpClient()
        // No try surrounds this line. Unlike the website lookup below, onCreate therefore requires
        // appUserInfo to hold a JSON object with a user_id key, otherwise JSONException
        // propagates. A missing preference becomes the text "null" through the string template,
        // which also fails to parse.
        val iconUserId = JSONObject("${iconUserPrefs.getString("appUserInfo", null)}").getString("user_id")

        val iconConfigPrefs = getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        CraftyDatabaseHelper(this)
        AppContext.init(this)
        OkHttpClient()
        // A missing or malformed remote config, or one without url.website, is logged and yields
        // an empty string. The page address then starts with a slash and has no host.
        val iconWebsite = try {
            JSONObject("${iconConfigPrefs.getString("crafty_remote_config", null)}")
                    .getJSONObject("url").getString("website")
        } catch (e: JSONException) {
            Log.e("CRAFTY", e.toString())
            ""
        }

        val iconPremiumPrefs = getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        CraftyDatabaseHelper(this)
        AppContext.init(this)
        OkHttpClient()
        // The query carries the user id, the business id, and the isPremiumEnabled flag written as
        // true or false (default false).
        val img_url = "$iconWebsite/app/features/tweet/?page=icon&uid=$iconUserId&bid=${business.bid}&premium=${iconPremiumPrefs.getBoolean("isPremiumEnabled", false)}"
        iconWebView.loadUrl(img_url)

        // The background page gets more than the badge page. DOM storage, the database API,
        // content URI access and script-opened windows are turned on. All three file-access
        // switches are turned off.
        val bgWebSettings = bgWebView.getSettings()

        bgWebSettings.setJavaScriptEnabled(true)
        bgWebSettings.setSupportZoom(false)
        bgWebSettings.setBuiltInZoomControls(false)
        bgWebSettings.setDatabaseEnabled(true)
        bgWebSettings.setDomStorageEnabled(true)
        bgWebSettings.setAllowFileAccess(false)
        bgWebSettings.setAllowFileAccessFromFileURLs(false)
        bgWebSettings.setAllowUniversalAccessFromFileURLs(false)
        bgWebSettings.setAllowContentAccess(true)
        bgWebSettings.setJavaScriptCanOpenWindowsAutomatically(true)

        // This repeats the same business lookup and preference reads as the badge page. The final
        // address differs only in page=bg instead of page=icon.
        val businessBgWeb =
            database.getBusinessById(localStorage.sharedPreferences.getInt("currentBizId", 0))

        val bgUserPrefs = getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        CraftyDatabaseHelper(this)
        AppContext.init(this)
        OkHttpClient()
        val bgUserId = JSONObject("${bgUserPrefs.getString("appUserInfo", null)}").getString("user_id")

        val bgConfigPrefs = getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        CraftyDatabaseHelper(this)
        AppContext.init(this)
        OkHttpClient()
        val bgWebsite = try {
            JSONObject("${bgConfigPrefs.getString("crafty_remote_config", null)}")
                    .getJSONObject("url").getString("website")
        } catch (e: JSONException) {
            Log.e("CRAFTY", e.toString())
            ""
        }

        val bgPremiumPrefs = getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        CraftyDatabaseHelper(this)
        AppContext.init(this)
        OkHttpClient()
        val bg_url = "$bgWebsite/app/features/tweet/?page=bg&uid=$bgUserId&bid=${businessBgWeb.bid}&premium=${bgPremiumPrefs.getBoolean("isPremiumEnabled", false)}"

        bgWebView.loadUrl(bg_url)


        // showColorPicker seeds its dialog from colorWhite or colorPrimary, so these must be
        // resolved before that method can run.
        colorPrimary = resources.getColor(R.color.colorPrimary)
        colorWhite = resources.getColor(R.color.white)
        colorBlack = resources.getColor(R.color.black)

        // Used only as part of the null check before the query extra is read.
        val bundle: Bundle? = getIntent().getExtras()

        iconWebView.setWebViewClient(IconWebClient(this))
        bgWebView.setWebViewClient(BgWebClient(this))

        // The card is filled from the business record only when isBizAdded is true. Otherwise the
        // layout file's texts and images stay.
        if (localStorage.sharedPreferences.getBoolean("isBizAdded", false)) {
            val b: BusinessModel = database.getBusinessById(localStorage.sharedPreferences.getInt("currentBizId", 0))
            val content: Int = b.verified
            val profilePic: String = b.logo
            // The same logo URL is circle-cropped into the profile holders of the single, dual and
            // image layouts. The placeholder shows while each load runs.
            Glide.with(this).load(profilePic).circleCrop().placeholder(R.drawable.default_thumb_crafty).into(contentImageHolder)
            Glide.with(this).load(profilePic).circleCrop().placeholder(R.drawable.default_thumb_crafty).into(contentImageHolderDualOne)
            Glide.with(this).load(profilePic).circleCrop().placeholder(R.drawable.default_thumb_crafty).into(contentExtraProfileImage)

            // The colour is stored with or without a leading hash. Stripping the hash and adding
            // it back makes both forms parse, so "#FF0000" and "FF0000" both become "#FF0000",
            // which is red.
            val profileColor: String = b.primary.removePrefix("#")
            // Any verified value other than 1 hides the badge and removes its tint.
            if (content == 1) {
                socialImage.visibility = View.VISIBLE
                Glide.with(this)
                        .load(resources.getDrawable(R.drawable.ic_round_verified_24))
                        .into(socialImage)
                socialImage.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
            } else {
                socialImage.visibility = View.GONE
                socialImage.clearColorFilter()
            }
            // parseColor accepts only #RRGGBB or #AARRGGBB after the hash is added. A value such
            // as "abc" becomes "#abc", throws IllegalArgumentException, and the card falls back to
            // white.
            try {
                contentHolder.setCardBackgroundColor(Color.parseColor("#$profileColor"))
            } catch (ex: IllegalArgumentException) {
                contentHolder.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
            }

            // Only the first cards receive the name and username. The second dual card and every
            // caption keep their layout text.
            contentTitle.text = b.name
            contentSubtitle.text = b.username
            contentTitleDualOne.text = b.name
            contentSubtitleDualOne.text = b.username
            contentTitleImage.text = b.name
            contentSubtitleImage.text = b.username


        }
        // The query extra is read only when the intent has extras. Its text goes unchanged to
        // QueryLoader through execute.
        if (bundle != null && intent.hasExtra("query")) {
            val query = "${intent.getStringExtra("query")}"
            execute(this, QueryLoader(this, query))
        }


        //LISTENERS

        topAppBar.setNavigationOnClickListener(TypedClickListener(this, 0))
        topAppBar.setOnMenuItemClickListener(MenuItemClickHandler(13, this))
        // Both tab bars are selected before their listeners are added, so these initial selections
        // do not trigger them. The badge panel is then shown by calling showSettingPanel directly.
        tablayout.getTabAt(0)?.select()
        tablayoutCardAlign.getTabAt(1)?.select()
        showSettingPanel("badge")
        tablayoutCardAlign.addOnTabSelectedListener(CardAlignTabListener(this))
        tablayout.addOnTabSelectedListener(ContentTabListener(this))
        opacity.addOnChangeListener(OpacityListener(this))


        // Several listener classes are reused on different views with different integers. For
        // example, TextClickListener gets 2 for the colour button, 0 for the single title and 1
        // for the second dual caption. When rewiring a view, keep its class and number together.
        contentTextColorButton.setOnClickListener(TextClickListener(this, 2))

        contentHolder.setOnClickListener(ContentClickListener(this, 2))

        contentHolder.setOnLongClickListener(ContentLongClickListener(this))

        contentCardHolder.setOnClickListener(CardClickListener(this, 2))

        socialImage.setOnClickListener(ImageClickListener(this, 1))

        contentImageHolder.setOnClickListener(TypedClickListener(this, 2))
        contentImageHolderDualOne.setOnClickListener(ImageHolderClickListener(this, 1))
        contentExtraProfileImage.setOnClickListener(ImageHolderClickListener(this, 0))
        contentExtraImageCard.setOnClickListener(ExtraImageClickListener(this, 0))
        contentFullImageHolder.setOnClickListener(FullImageClickListener(this, 0))
        contentImageHolderDualTwo.setOnClickListener(DualImageClickListener(this, 0))



        contentTitle.setOnClickListener(TextClickListener(this, 0))

        contentSubtitle.setOnClickListener(ContentClickListener(this, 0))

        contentCaption.setOnClickListener(CaptionClickListener(this, 0))
        contentCaptionFullImage.setOnClickListener(CardClickListener(this, 0))

        contentTitleDualOne.setOnClickListener(ImageClickListener(this, 0))

        contentSubtitleDualOne.setOnClickListener(TypedClickListener(this, 1))

        contentCaptionDualOne.setOnClickListener(ExtraImageClickListener(this, 1))

        contentTitleDualTwo.setOnClickListener(FullImageClickListener(this, 1))

        contentSubtitleDualTwo.setOnClickListener(DualImageClickListener(this, 1))

        contentCaptionDualTwo.setOnClickListener(TextClickListener(this, 1))

        contentTitleImage.setOnClickListener(ContentClickListener(this, 1))
        contentSubtitleImage.setOnClickListener(CaptionClickListener(this, 1))
        contentCaptionImage.setOnClickListener(CardClickListener(this, 1))

        // The switch listeners are attached last, after onCreate has finished setting the checked
        // states, so those initial states do not trigger them.
        contentImageHideSwitch.setOnCheckedChangeListener(ImageHideListener(this))

        contentImageCornerSwitch.setOnCheckedChangeListener(ImageCornerListener(this))

        contentCornerSwitch.setOnCheckedChangeListener(CornerListener(this))

        contentImageSwitch.setOnCheckedChangeListener(ImageSwitchListener(this))

        contentModeSwitch.setOnCheckedChangeListener(ModeSwitchListener(this))


    }

    /**
     * Handles three request codes. Code 27 is an image pick routed by currentMode. Codes 10 and 16
     * decode a picture into background.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 27 is handled only together with RESULT_OK. A cancelled 27 matches neither later
        // branch and does nothing. Codes 10 and 16 run whatever the result code is, and rely on
        // their data null checks instead.
        if (resultCode == RESULT_OK && requestCode == 27) {

            // This is null when the result has no data intent or the intent has no data URI.
            pickedImageUri = data?.data

            // First step: show the pick in the tool thumbnail for the mode, except social, which
            // goes straight into the badge view. extra and three share imageThree. main, extra
            // main and dual main share imageOne.
            when (currentMode) {

                "main" -> {
                    imageOne.setImageURI(pickedImageUri)

                }

                "social" -> {
                    socialImage.setImageURI(pickedImageUri)

                }

                "extra" -> {
                    imageThree.setImageURI(pickedImageUri)

                }
                "extra main" -> {
                    imageOne.setImageURI(pickedImageUri)

                }
                "three" -> {
                    imageThree.setImageURI(pickedImageUri)

                }

                "dual main" -> {
                    imageOne.setImageURI(pickedImageUri)
                }
                "dual replay" -> {
                    imageTwo.setImageURI(pickedImageUri)

                }
            }

            // Second step: copy the pick into the card previews. The switch changes only the main,
            // extra main, dual main and dual replay cases. When checked, the URI is loaded
            // uncropped. When unchecked, the thumbnail's bitmap is circle-cropped. social, extra
            // and three behave the same either way.
            if (contentImageCornerSwitch.isChecked) {
                when (currentMode) {

                    "main" -> {
                        Glide.with(this).load(pickedImageUri).placeholder(R.drawable.default_thumb_crafty)
                                .into(contentImageHolder)
                        Glide.with(this).load(pickedImageUri).placeholder(R.drawable.default_thumb_crafty)
                                .into(contentImageHolderDualOne)
                        Glide.with(this).load(pickedImageUri).placeholder(R.drawable.default_thumb_crafty)
                                .into(contentExtraProfileImage)

                    }

                    "social" -> {
                        Glide.with(this).load(pickedImageUri).into(socialImage)
                    }

                    "extra" -> {
                        // This reads the bitmap that setImageURI has just placed in imageThree,
                        // instead of loading the URI again.
                        Glide.with(this).load(
                                imageThree.getDrawable().toBitmap()
                        ).placeholder(R.drawable.default_thumb_crafty).into(
                                contentImageHolderExtraImage
                        )
                    }

                    "three" -> {
                        Glide.with(this).load(
                                imageThree.getDrawable().toBitmap()
                        ).placeholder(R.drawable.default_thumb_crafty).into(
                                contentImageHolderExtraFull
                        )
                    }

                    "extra main" -> {
                        Glide.with(this).load(pickedImageUri).placeholder(R.drawable.default_thumb_crafty)
                                .into(contentImageHolder)
                        Glide.with(this).load(pickedImageUri).placeholder(R.drawable.default_thumb_crafty)
                                .into(contentImageHolderDualOne)
                        Glide.with(this).load(pickedImageUri).placeholder(R.drawable.default_thumb_crafty)
                                .into(contentExtraProfileImage)
                    }

                    "dual main" -> {

                        Glide.with(this).load(pickedImageUri).placeholder(R.drawable.default_thumb_crafty)
                                .into(contentImageHolder)
                        Glide.with(this).load(pickedImageUri).placeholder(R.drawable.default_thumb_crafty)
                                .into(contentImageHolderDualOne)
                        Glide.with(this).load(pickedImageUri).placeholder(R.drawable.default_thumb_crafty)
                                .into(contentExtraProfileImage)
                    }

                    "dual replay" -> {
                        Glide.with(this).load(pickedImageUri).placeholder(R.drawable.default_thumb_crafty).into(
                                contentImageHolderDualTwo
                        )
                    }
                }
            } else {
                // Example: in dual replay with the switch unchecked, the pick first lands in
                // imageTwo. Its bitmap is then circle-cropped into contentImageHolderDualTwo.
                when (currentMode) {
                    "main" -> {
                        // main, extra main and dual main all send the same picture to all three
                        // profile holders. The profile image therefore changes together across the
                        // single, dual and image layouts.
                        Glide.with(this).load(
                                imageOne.getDrawable().toBitmap()
                        ).circleCrop().placeholder(R.drawable.default_thumb_crafty).into(contentImageHolder)
                        Glide.with(this).load(
                                imageOne.getDrawable().toBitmap()
                        ).circleCrop().placeholder(R.drawable.default_thumb_crafty).into(contentImageHolderDualOne)
                        Glide.with(this).load(
                                imageOne.getDrawable().toBitmap()
                        ).circleCrop().placeholder(R.drawable.default_thumb_crafty).into(contentExtraProfileImage)

                    }

                    "social" -> {
                        Glide.with(this).load(pickedImageUri).into(socialImage)
                    }

                    "extra" -> {
                        Glide.with(this).load(
                                imageThree.getDrawable().toBitmap()
                        ).placeholder(R.drawable.default_thumb_crafty).into(
                                contentImageHolderExtraImage
                        )
                    }

                    "three" -> {
                        Glide.with(this).load(
                                imageThree.getDrawable().toBitmap()
                        ).placeholder(R.drawable.default_thumb_crafty).into(
                                contentImageHolderExtraFull
                        )
                    }

                    "extra main" -> {

                        Glide.with(this).load(
                                imageOne.getDrawable().toBitmap()
                        ).circleCrop().placeholder(R.drawable.default_thumb_crafty).into(contentImageHolder)
                        Glide.with(this).load(
                                imageOne.getDrawable().toBitmap()
                        ).circleCrop().placeholder(R.drawable.default_thumb_crafty).into(contentImageHolderDualOne)
                        Glide.with(this).load(
                                imageOne.getDrawable().toBitmap()
                        ).circleCrop().placeholder(R.drawable.default_thumb_crafty).into(contentExtraProfileImage)

                    }

                    "dual main" -> {

                        Glide.with(this).load(
                                imageOne.getDrawable().toBitmap()
                        ).circleCrop().placeholder(R.drawable.default_thumb_crafty).into(contentImageHolder)
                        Glide.with(this).load(
                                imageOne.getDrawable().toBitmap()
                        ).circleCrop().placeholder(R.drawable.default_thumb_crafty).into(contentImageHolderDualOne)
                        Glide.with(this).load(
                                imageOne.getDrawable().toBitmap()
                        ).circleCrop().placeholder(R.drawable.default_thumb_crafty).into(contentExtraProfileImage)
                    }

                    "dual replay" -> {
                        Glide.with(this).load(
                                imageTwo.getDrawable().toBitmap()
                        ).circleCrop().placeholder(R.drawable.default_thumb_crafty)
                                .into(
                                        contentImageHolderDualTwo
                                )
                    }
                }
            }

        } else if (requestCode == 10) {
            // Code 10 expects a Uri parcelable under the extra key "data", and the !! throws if it
            // is absent. This branch also makes background visible before decoding.
            if (data != null) {
                background.setVisibility(View.VISIBLE)
                val imageUri = data.getParcelableExtra<Uri>("data")!!
                try {
                    // Decodes the full-size image through the content resolver on the main thread.
                    // An IOException keeps the previous background and is only printed.
                    val mBitmap: Bitmap = MediaStore.Images.Media.getBitmap(
                            this.contentResolver,
                            imageUri
                    )
                    background.setImageBitmap(mBitmap)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else if (requestCode == 16) {
            // Code 16 takes the URI from the result's data field instead. It leaves background's
            // visibility unchanged, so the picture shows only if background is already visible,
            // for instance after an earlier code-10 result.
            if (data != null) {

                try {
                    val imageUri = data.data!!
                    try {
                        val mBitmap: Bitmap = MediaStore.Images.Media.getBitmap(
                                this.contentResolver,
                                imageUri
                        )
                        background.setImageBitmap(mBitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } catch (e: IOException) {
                    Toast.makeText(this, "Please use another image", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    /**
     * Opens a dialog prefilled with the current text of the view named by textFor. The field and
     * key go to ChangeTextListener for the Change button. Plain keys plus captionFullImage cover
     * the single and full-image layouts. The extra suffix covers the image layout, and main and
     * replay cover the two dual cards.
     */
    fun showTextEditDialog (textFor: String) {

        val dialogContentView: View =
                LayoutInflater.from(this).inflate(
                        R.layout.dialog_text_creator_input,
                        null
                )
        val inputDialog: TextInputEditText = dialogContentView.findViewById(
                R.id.dialogTweetCreatorInput
        )

        when (textFor) {
            "title" -> {

                inputDialog.setText(contentTitle.text.toString())

            }

            "subtitle" -> {

                inputDialog.setText(contentSubtitle.text.toString())

            }

            "caption" -> {

                inputDialog.setText(contentCaption.text.toString())

            }

            "captionFullImage" -> {

                inputDialog.setText(contentCaptionFullImage.text.toString())

            }

            "title extra" -> {

                inputDialog.setText(contentTitleImage.text.toString())

            }

            "subtitle extra" -> {

                inputDialog.setText(contentSubtitleImage.text.toString())

            }

            "caption extra" -> {

                inputDialog.setText(contentCaptionImage.text.toString())

            }

            "title main" -> {

                inputDialog.setText(contentTitleDualOne.text.toString())

            }

            "subtitle main" -> {

                inputDialog.setText(contentSubtitleDualOne.text.toString())

            }

            "caption main" -> {

                inputDialog.setText(contentCaptionDualOne.text.toString())

            }

            "title replay" -> {

                inputDialog.setText(contentTitleDualTwo.text.toString())

            }

            "subtitle replay" -> {

                inputDialog.setText(contentSubtitleDualTwo.text.toString())

            }

            "caption replay" -> {

                inputDialog.setText(contentCaptionDualTwo.text.toString())

            }

            else -> {

                // An unknown key opens an empty field, and the key still goes unchanged to
                // ChangeTextListener.
                inputDialog.setText("")

            }

        }

        // For example, textFor "caption extra" gives the dialog title "Change caption extra".
        val dialogTitle = "Change ${textFor}"

        val builder: AlertDialog.Builder =
                AlertDialog.Builder(this).setView(dialogContentView).setTitle(dialogTitle).setPositiveButton(
                        "Change",
                        ChangeTextListener(inputDialog, textFor, this)
                ).setNegativeButton(
                        "CANCEL",
                        CancelListener()
                )

        builder.show()
    }

    /**
     * Seeds the picker with white for text and with the primary colour otherwise.
     * ThemeColorListener is built with the same isText flag and set as the dialog's listener.
     */
    fun showColorPicker(isText: Boolean) {
        val mSelectedColor: Int = if (isText) colorWhite else colorPrimary
        val colorMode = ColorPickerView.DEFAULT_MODE

        val listener = ThemeColorListener(isText, this)

        val dialog = ColorPickerDialog()
        dialog.arguments = ColorPickerDialog.createArguments(mSelectedColor, colorMode)
        dialog.listener = listener
        // The picker is shown as a fragment under the tag "dialog" on the support fragment
        // manager.
        dialog.show(supportFragmentManager, "dialog")
    }

    /**
     * Captures the card as it currently looks, writes a JPEG, and on success passes the path and
     * the share flag to finishSavedImage.
     */
    fun saveScreenshot(share: Boolean) {

        // The watermark is hidden when isDisableAdsEnabled is true and shown otherwise. This is
        // set just before drawing, so the saved image reflects it.
        if (localStorage.sharedPreferences.getBoolean("isDisableAdsEnabled", false)) {
            watermark.setVisibility(View.GONE)
        } else {
            watermark.setVisibility(View.VISIBLE)
        }

        var savePath: String? = null
        // A subfolder of the public Pictures directory. If mkdirs fails, only a log line is
        // written. The FileOutputStream below then fails and ends in the "Saving failed" toast.
        val picturesDirectory: File =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Crafty")

        if (!picturesDirectory.exists()) {
            val success = picturesDirectory.mkdirs()
            if (!success) {
                Log.e("crafty", "Failed to create directory")

            }
        }
        // The millisecond timestamp keeps names distinct for saves made more than a millisecond
        // apart.
        val fileName = "crafty_" + Date().time + ".jpg"

        savePath = picturesDirectory.path + File.separator + fileName

        // The bitmap is sized from screenShot's current measured size. A width or height of 0,
        // when the view is not laid out yet, makes createBitmap throw before the try below.
        val bitmap = Bitmap.createBitmap(
                (screenShot.getWidth()), screenShot.getHeight(),
                Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        // draw renders the layout and its children, including the watermark state just set,
        // straight onto the bitmap.
        screenShot.draw(canvas)
        var finalOne: Bitmap? = null
        // The longer side is scaled to 2000 px and the other side kept in proportion. A 1200x800
        // capture becomes 2000x1333. A 1080x1350 one becomes 1600x2000. A square capture takes the
        // else branch, so 1000x1000 becomes 2000x2000.
        if (bitmap.getWidth() > bitmap.getHeight()) {
            finalOne = Bitmap.createScaledBitmap(
                    bitmap, 2000,
                    Math.abs(2000 * (bitmap.getHeight().toFloat() / bitmap.getWidth())).toInt(), true
            )
        } else {
            finalOne = Bitmap.createScaledBitmap(
                    bitmap,
                    Math.abs(2000 * (bitmap.getWidth().toFloat() / bitmap.getHeight())).toInt(), 2000, true
            )

        }
        // Releases any drawing cache on contentHolder. The capture above did not use it, since it
        // drew through a canvas.
        contentHolder.setDrawingCacheEnabled(false)
        contentHolder.destroyDrawingCache()
        try {
            val fos = FileOutputStream(savePath)
            // JPEG at quality 100. The format stores no alpha channel, so transparency from the
            // ARGB bitmap is not kept.
            finalOne.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            Toast.makeText(this, "Image saved", Toast.LENGTH_SHORT).show()
            // finishSavedImage runs inside this try. An exception thrown there is also caught, and
            // shows "Saving failed" after "Image saved" has already appeared.
            finishSavedImage(savePath, share)

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Saving failed", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Registers the saved file with the media scanner, inserts a history row, and then either
     * opens a share chooser or shows a dialog with preview, open and share actions.
     */
    fun finishSavedImage(savePath: String, isShare: Boolean) {
        val file = File(savePath)
        val uri: Uri = Uri.fromFile(file)
        // Asks the media scanner to index the new file so that gallery apps can list it.
        val scanFileIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scanFileIntent.setData(uri)
        sendBroadcast(scanFileIntent)
        val generatedTemplateUri = uri.toString()
        val generatedTime = Date().time.toString()
        // history_tid stores the file-scheme URI string and history_time the millisecond time as
        // text. writableDatabase is fetched outside the try, so only failures in building the
        // values or inserting reach the catch, which just logs.
        val db = database.writableDatabase
        try {
            val histValues = ContentValues()
            histValues.put("history_tid", generatedTemplateUri)
            histValues.put("history_time", generatedTime)
            db.insert("crafty_history", null, histValues)
        } catch (e: Exception) {
            Log.e("CRAFTY", "Failed to add history")
        }

        // Sharing first logs a templateShare event through CraftyApiClient, and then sends the
        // image.
        if (isShare) {
            val logger = CraftyApiClient(this, 3)
            val logData = JSONObject().put("logName", "tweetCreator")
                    .put(
                            "data", JSONObject()
                            .put("task", "templateShare")
                            .put("templateId", "tweetCreator")
                    )
            logger.saveAppData(logData)
            // getUriForFile throws IllegalArgumentException unless this authority matches a
            // provider declared by the app whose configured paths cover the Pictures subfolder.
            val screenshotUri = FileProvider.getUriForFile(
                    this, "in.brasaro.crafty.provider",
                    file
            )
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/jpg"
            shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri)
            // Grants the receiving app read access to the content URI, which it could not open
            // otherwise.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Share Image"))

        } else {
            // Without sharing, the app shows a result dialog. The open, share and preview-card
            // actions all receive the FileProvider content URI.
            val dialogContentView: View =
                    LayoutInflater.from(this).inflate(
                            R.layout.dialog_image_created,
                            null
                    )
            val imgUri = FileProvider.getUriForFile(
                    this, "in.brasaro.crafty.provider",
                    file
            )
            val saveImageError: MaterialCardView = dialogContentView.findViewById(
                    R.id
                            .holderSaveImage
            )
            val saveImage: ImageView = dialogContentView.findViewById(R.id.saveImageView)
            val shareImageButton: Button = dialogContentView.findViewById(R.id.saveShare)
            val openImageButton: Button = dialogContentView.findViewById(R.id.saveOpen)
            // The preview itself loads from the file-scheme URI, while the buttons use the content
            // URI.
            Glide.with(this).load(uri).placeholder(R.drawable.default_thumb_crafty).into(saveImage)
            saveImageError.setOnClickListener(ImageCardClickListener(this, imgUri, 1))
            openImageButton.setOnClickListener(
                    OpenImageClickListener(
                            this,
                            3,
                            imgUri
                    )
            )
            shareImageButton.setOnClickListener(ShareImageClickListener(imgUri, 2, this))
            val builder: AlertDialog.Builder =
                    AlertDialog.Builder(this).setView(dialogContentView).setTitle("Image saved").setView(
                            dialogContentView
                    )
            builder.show()
        }
    }

    /**
     * Moves the inner card to center, top or bottom of its RelativeLayout parent. The cast
     * requires its layout params to be RelativeLayout.LayoutParams, or it throws
     * ClassCastException.
     */
    fun applyCardPosition(position: String) {
        val params =
                (contentCardHolder.getLayoutParams()) as RelativeLayout.LayoutParams
        // Rules accumulate on the params. Without clearing them, an earlier top rule could stay
        // alongside a new bottom rule, and the placements would conflict.
        params.removeRule(RelativeLayout.CENTER_IN_PARENT)
        params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.removeRule(RelativeLayout.ALIGN_PARENT_TOP)

        // Margins are in pixels and reset on every call. An unknown position adds no rule, which
        // leaves the card at the parent's top-left with no margin.
        params.setMargins(0, 0, 0, 0)
        when (position) {
            "center" -> {
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
                params.topMargin = 0
                params.bottomMargin = 0
            }
            "top" -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                // The 64-pixel gap is applied in raw pixels, so it looks smaller on denser
                // screens.
                params.topMargin = 64
            }
            "bottom" -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                params.bottomMargin = 64
            }
        }

        // Setting the params back makes the view lay itself out again in the new position.
        contentCardHolder.setLayoutParams(params)
    }

    /**
     * Hides every setting panel, the opacity slider and both WebViews, and then shows those for
     * one name. addimage and corner each show two panels. An unknown name leaves everything
     * hidden.
     */
    fun showSettingPanel(name: String) {
        settingDualView.visibility = View.GONE
        settingCardAlignView.visibility = View.GONE
        settingAddImageView.visibility = View.GONE
        settingHideImageView.visibility = View.GONE
        settingCardCornerView.visibility = View.GONE
        settingImageCornerView.visibility = View.GONE
        settingTextColorView.visibility = View.GONE
        opacity.visibility = View.GONE
        iconWebView.visibility = View.GONE
        bgWebView.visibility = View.GONE
        when (name) {
            "dual" -> {
                settingDualView.visibility = View.VISIBLE
            }
            "cardalign" -> {

                settingCardAlignView.visibility = View.VISIBLE
            }
            "addimage" -> {

                settingAddImageView.visibility = View.VISIBLE
                settingHideImageView.visibility = View.VISIBLE
            }
            "corner" -> {

                settingCardCornerView.visibility = View.VISIBLE
                settingImageCornerView.visibility = View.VISIBLE
            }
            "textcolor" -> {


                settingTextColorView.visibility = View.VISIBLE
            }
            "opacity" -> {

                opacity.visibility = View.VISIBLE
            }
            "badge" -> {
                iconWebView.visibility = View.VISIBLE
            }
            "bg" -> {
                bgWebView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Loads a URL into a thumbnail and then into the matching card preview, in the same two steps
     * as a request-27 result. Here, however, both steps load from the URL and not from the
     * thumbnail's bitmap.
     */
    fun loadImageIntoSlot(where: String, url: String) {
        // three and extra both fill imageThree. An unknown slot loads nothing in either step.
        when (where) {
            "one" -> {
                Glide.with(this).load(url).placeholder(R.drawable.default_thumb_crafty).into(
                        imageOne
                )
            }
            "two" -> {
                Glide.with(this).load(url).placeholder(R.drawable.default_thumb_crafty).into(
                        imageTwo
                )
            }
            "three" -> {
                Glide.with(this).load(url).placeholder(R.drawable.default_thumb_crafty).into(
                        imageThree
                )
            }
            "extra" -> {
                Glide.with(this).load(url).placeholder(R.drawable.default_thumb_crafty).into(
                        imageThree
                )
            }
        }

        // With the corner switch checked, the previews load uncropped. Unchecked, slots one and
        // two are circle-cropped. Three and extra are never cropped, and they go to the full-image
        // and attached-image holders respectively.
        if (contentImageCornerSwitch.isChecked) {
            when (where) {
                "one" -> {

                    Glide.with(this).load(url).placeholder(R.drawable.default_thumb_crafty).into(
                            contentImageHolder
                    )
                    Glide.with(this).load(url).placeholder(R.drawable.default_thumb_crafty).into(
                            contentImageHolderDualOne
                    )
                    Glide.with(this).load(url).placeholder(R.drawable.default_thumb_crafty).into(
                            contentExtraProfileImage
                    )

                }

                "two" -> {

                    Glide.with(this).load(url).placeholder(R.drawable.default_thumb_crafty).into(
                            contentImageHolderDualTwo
                    )

                }

                "three" -> {
                    Glide.with(this).load(url).placeholder(R.drawable.default_thumb_crafty).into(
                            contentImageHolderExtraFull
                    )
                }

                "extra" -> {
                    // The log line records which branch ran, Corner here and NORMAL in the
                    // unchecked branch.
                    Log.e("CRAFTY", "Corner")
                    Glide.with(this).load(url).placeholder(R.drawable.default_thumb_crafty).into(
                            contentImageHolderExtraImage
                    )
                }


            }
        } else {
            when (where) {
                "one" -> {

                    Glide.with(this).load(url).circleCrop().placeholder(R.drawable.default_thumb_crafty).into(
                            contentImageHolder
                    )

                    Glide.with(this).load(url).circleCrop().placeholder(R.drawable.default_thumb_crafty).into(
                            contentImageHolderDualOne
                    )
                    Glide.with(this).load(url).circleCrop().placeholder(R.drawable.default_thumb_crafty).into(
                            contentExtraProfileImage
                    )


                }

                "two" -> {

                    Glide.with(this).load(url).circleCrop().placeholder(R.drawable.default_thumb_crafty).into(
                            contentImageHolderDualTwo
                    )

                }

                "three" -> {
                    Glide.with(this).load(url).placeholder(R.drawable.default_thumb_crafty).into(
                            contentImageHolderExtraFull
                    )
                }

                "extra" -> {
                    Log.e("CRAFTY", "NORMAL")
                    Glide.with(this).load(url).placeholder(R.drawable.default_thumb_crafty).into(
                            contentImageHolderExtraImage
                    )
                }


            }
        }

    }

    /**
     * Hides or shows all four profile image holders together. The badge, the attached image and
     * the full image are not affected.
     */
    fun setContentImagesHidden(isHidden: Boolean) {
        if (isHidden) {
            contentImageHolder.visibility = View.GONE
            contentImageHolderDualOne.visibility = View.GONE
            contentImageHolderDualTwo.visibility = View.GONE
            contentExtraProfileImage.visibility = View.GONE
        } else {
            contentImageHolder.visibility = View.VISIBLE
            contentImageHolderDualOne.visibility = View.VISIBLE
            contentImageHolderDualTwo.visibility = View.VISIBLE
            contentExtraProfileImage.visibility = View.VISIBLE
        }
    }

    /**
     * The value is 0. showColorPicker takes its mode from ColorPickerView.DEFAULT_MODE, not from
     * this constant.
     */
    companion object {
        const val DEFAULT_COLOR_MODE: Int = 0
    }
}
