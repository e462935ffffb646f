/*
 * Runs a form screen for creating or updating a business profile. onCreate binds the views and
 * reads the launching intent's extras to choose between create and update mode. It pre-fills the
 * fields from a JSON string extra, from the signed-in user's JSON in shared preferences, or from
 * the stored business when updating. The update mode chosen there also sets the toolbar title, the
 * button text and which action buttons the stored config allows. Clicks go to
 * BusinessActionListener instances told apart by an integer selector, and pickImage opens a
 * gallery picker or asks for storage permission. Chosen images return through onActivityResult,
 * which crops gallery picks with UCrop and shows the result in logoImage.
 */
package in.brasaro.crafty.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.brasaro.crafty.R;
import in.brasaro.crafty.model.BusinessModel;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;
import unnamed.AppContext;
import unnamed.PermissionRequester;
import unnamed.CraftyDatabaseHelper;
import unnamed.ValueHolder2;
import unnamed.GalleryImagePicker;
import kotlin.text.Charsets;
import unnamed.ImageSource;
import unnamed.BusinessActionListener;
import unnamed.Logger2;
import androidx.core.view.ViewCompat;
import com.yalantis.ucrop.UCrop;
import unnamed.PreferenceStore;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

public final class AddBusinessActivity extends AppCompatActivity {

    public static final int noFlag = 0;
    /**
     * Request code that onActivityResult checks to send a gallery result on to the cropper.
     */
    public final int pickRequestCode = 16;

    public TextInputEditText nameInput;

    public TextInputEditText emailInput;

    public TextInputEditText usernameInput;

    public TextInputEditText addressInput;

    public TextInputEditText mobileInput;

    public TextInputEditText webInput;

    public TextInputEditText primaryInput;

    public TextInputEditText secondaryInput;

    public TextInputEditText gstNoInput;

    public TextInputEditText upiIdInput;

    public TextInputLayout primaryLayout;

    public TextInputLayout secondaryLayout;

    public TextInputLayout gstNoLayout;

    public TextInputLayout upiIdLayout;

    public MaterialButton removeBizBtn;

    public MaterialButton changeLogoBtn;

    public MaterialButton addBizBtn;

    public MaterialCardView logoHolder;

    public MaterialToolbar toolBar;

    public ImageView logoImage;

    /**
     * Opened in onCreate with the package name and schema version 11; in update mode it supplies
     * the business stored under the currentBizId preference.
     */
    public CraftyDatabaseHelper database;

    /**
     * Shared instance from ValueHolder2.Companion.getInstance; onCreate logs the screen name
     * through it.
     */
    public ValueHolder2 analytics;

    public PreferenceStore pickerHelper;

    /**
     * A value of 1 turns on update mode (title, button text, stored business loaded); any other
     * value, including the default 0, leaves the create form. It is only assigned when the intent
     * carries extras.
     */
    public int updateMode = 0;

    public final BusinessModel business = new BusinessModel();

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri resultUri;
        // Request code 27 is also the code pickImage uses for its permission request; here a
        // returned URI goes straight into logoImage with no cropping.
        if (requestCode == 27) {
            Uri logoUri = data != null
                    ? data.getData()
                    : null;
            // getClass() on a null URI throws NullPointerException, so this branch requires the
            // result to carry data.
            logoUri.getClass();
            logoImage.setImageURI(logoUri);
        } else if (requestCode == pickRequestCode) {
            try {
                if (data != null) {
                    Uri sourceUri = data.getData();
                    if (sourceUri != null) {
                        // Output goes to one fixed file in the cache directory, so every crop
                        // overwrites the previous one.
                        UCrop cropper = UCrop.of(
                                sourceUri,
                                Uri.fromFile(new File(getCacheDir(), ".crafty_business_profile.jpg"))
                        );
                        cropper.withAspectRatio(1.0F, 1.0F);
                        // A square ratio plus a 200 by 200 cap yields a logo of at most 200 pixels
                        // per side, matching the width and height limits set in pickImage.
                        cropper.withMaxResultSize(200, 200);
                        cropper.start(this);
                    }
                }
            } catch (Exception error) {
                // Only an I/O failure is reported; anything else propagates.
                if (!(error instanceof IOException)) {
                    throw error;
                }
                Toast.makeText(this, "Please use another image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 69 && resultCode == RESULT_OK) {
            // 69 is UCrop's crop request code; the cropped file's URI comes back in UCrop's
            // output-URI extra.
            try {
                resultUri = data != null
                        ? (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri")
                        : null;
                // ImageView skips reloading when handed the URI it already shows. The crop file
                // path never changes, so clearing first forces the new crop to be drawn.
                logoImage.setImageURI(null);
                logoImage.setImageURI(resultUri);
            } catch (Exception ignored) {
                Toast.makeText(this, "Please use another image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 69 && resultCode == 96) {
            // Result code 96 is UCrop's error result.
            Toast.makeText(this, "Please use another image", Toast.LENGTH_SHORT).show();
        } else if (requestCode == 10 && data != null) {
            try {
                // A data extra of another type raises ClassCastException, which is caught and
                // reported with the toast.
                Bitmap image = (Bitmap) data.getParcelableExtra("data");
                logoImage.setImageBitmap(image);
            } catch (Exception ignored) {
                Toast.makeText(this, "Please use another image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Lets content draw behind the system bars, so insets go to the listener set on the
            // content view next.
            WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
            setContentView(R.layout.activity_add_business);
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new Logger2(3));
            toolBar = findViewById(R.id.addBizToolBar);
            nameInput = findViewById(R.id.bizName);
            emailInput = findViewById(R.id.bizEmail);
            usernameInput = findViewById(R.id.bizUsername);
            addressInput = findViewById(R.id.bizAddress);
            webInput = findViewById(R.id.bizWebsite);
            mobileInput = findViewById(R.id.bizMobile);
            primaryInput = findViewById(R.id.bizPrimary);
            secondaryInput = findViewById(R.id.bizSecondary);
            gstNoInput = findViewById(R.id.bizGstNo);
            upiIdInput = findViewById(R.id.bizUpiId);
            addBizBtn = findViewById(R.id.addBusinessBtn);
            logoHolder = findViewById(R.id.bizLogoHolder);
            logoImage = findViewById(R.id.bizLogo);
            changeLogoBtn = findViewById(R.id.changeBizLogo);
            primaryLayout = findViewById(R.id.bizPrimaryLayout);
            secondaryLayout = findViewById(R.id.bizSecondaryLayout);
            gstNoLayout = findViewById(R.id.bizGstNoLayout);
            upiIdLayout = findViewById(R.id.bizUpiIdLayout);
            removeBizBtn = findViewById(R.id.removeBusinessBtn);
            database =
                    new CraftyDatabaseHelper(
                            this,
                            "in.brasaro.crafty",
                            null,
                            11
                    );
            pickerHelper = new PreferenceStore(this, 0);
            analytics = ValueHolder2.Companion.getInstance(this);
            AppContext.init(this);
            analytics.logScreen("AddBusinessActivity", "AddBusinessActivity");
            toolBar.setNavigationOnClickListener(
                    new BusinessActionListener(
                            this,
                            0
                    )
            );
            // Default layout: primary and secondary fields shown, GST and UPI fields hidden.
            // Nothing later in this method changes these four.
            primaryLayout.setVisibility(View.VISIBLE);
            secondaryLayout.setVisibility(View.VISIBLE);
            gstNoLayout.setVisibility(View.GONE);
            upiIdLayout.setVisibility(View.GONE);
            Intent intent = this.getIntent();
            Bundle bundle = intent.getExtras();
            // Without extras nothing is pre-filled and updateMode stays 0, giving an empty create
            // form.
            if (bundle != null) {
                Editable item7 = addressInput.getText();
                if (item7 != null) {
                    item7.clear();
                }
                Editable item10 = nameInput.getText();
                if (item10 != null) {
                    item10.clear();
                }
                Editable item13 = webInput.getText();
                if (item13 != null) {
                    item13.clear();
                }
                Editable item16 = emailInput.getText();
                if (item16 != null) {
                    item16.clear();
                }
                Editable item19 = mobileInput.getText();
                if (item19 != null) {
                    item19.clear();
                }
                Editable item22 = primaryInput.getText();
                if (item22 != null) {
                    item22.clear();
                }
                Editable item25 = secondaryInput.getText();
                if (item25 != null) {
                    item25.clear();
                }
                Editable item28 = usernameInput.getText();
                if (item28 != null) {
                    item28.clear();
                }
                // An isUpdate extra of 1 selects update mode; a data extra below resets it to 0.
                if (intent.hasExtra("isUpdate")) {
                    updateMode = intent.getIntExtra("isUpdate", 0);
                } else {
                    updateMode = 0;
                }
                // The data extra holds a JSON object whose email, mobile, company, address and
                // website keys fill the form; getString throws JSONException when any of them is
                // missing.
                if (intent.hasExtra("data")) {
                    Editable item32 = emailInput.getText();
                    if (item32 != null) {
                        item32.clear();
                    }
                    Editable item31 = nameInput.getText();
                    if (item31 != null) {
                        item31.clear();
                    }
                    Editable item30 = usernameInput.getText();
                    if (item30 != null) {
                        item30.clear();
                    }
                    updateMode = 0;
                    // String.valueOf turns a null extra into the text null, which JSONObject
                    // rejects with JSONException.
                    String data = String.valueOf(intent.getStringExtra("data"));
                    String sendEmail0 = data.toString();
                    JSONObject jsonObject = new JSONObject(sendEmail0);
                    Log.e("OCR", jsonObject.toString());
                    emailInput.setText(jsonObject.getString("email"));
                    // The username is the part before the first @: a value like name@host gives
                    // name, and a value with no @ is used whole.
                    usernameInput.setText(StringsKt.split(jsonObject.getString("email"), new String[]{"@"}, false, 0).get(0));
                    mobileInput.setText(jsonObject.getString("mobile"));
                    nameInput.setText(jsonObject.getString("company"));
                    addressInput.setText(jsonObject.getString("address"));
                    webInput.setText(jsonObject.getString("website"));

                    getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE);
                    new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                    AppContext.init(this);
                    new OkHttpClient();
                    String userEmail = jsonObject.getString("email");
                    // The Gravatar image of the scanned e-mail becomes the logo.
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    byte[] hash = digest.digest(userEmail.getBytes(Charsets.UTF_8));
                    // %032x left-pads the hex form of the hash to 32 digits, and BigInteger(1, …)
                    // keeps it positive. A hash starting with zero bytes therefore still gives the
                    // full-length hex string.
                    String md5cash = "http://www.gravatar.com/avatar/".concat(
                        String.format("%032x", new BigInteger(1, hash))
                    )
                    ;
                    // If loading fails, the broken-image drawable is shown in place of the logo.
                    Glide.with(this)
                        .load(md5cash)
                        .error(R.drawable.ic_broken_image)
                        .into(logoImage);
                } else {
                    // Fills name, email and username from the appUserInfo JSON in shared
                    // preferences. A missing entry falls back to an empty string, which makes new
                    // JSONObject throw, as does a missing user_first_name or user_email key.
                    SharedPreferences sharedPreferences = getSharedPreferences(
                            "in.brasaro.crafty",
                            Context.MODE_PRIVATE
                    );
                    new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                    AppContext.init(this);
                    new OkHttpClient();
                    String json = sharedPreferences.getString("appUserInfo", "");
                    JSONObject user = new JSONObject(json != null ? json : "");
                    String userFirstName = user.getString("user_first_name");
                    nameInput.setText(userFirstName);
                    SharedPreferences sharedPreferences1 = getSharedPreferences(
                            "in.brasaro.crafty",
                            Context.MODE_PRIVATE
                    );
                    new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                    AppContext.init(this);
                    new OkHttpClient();
                    String json1 = sharedPreferences1.getString("appUserInfo", "");
                    JSONObject user1 = new JSONObject(json1 != null ? json1 : "");
                    String userEmail = user1.getString("user_email");
                    emailInput.setText(userEmail);
                    SharedPreferences sharedPreferences2 = getSharedPreferences(
                            "in.brasaro.crafty",
                            Context.MODE_PRIVATE
                    );
                    new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                    AppContext.init(this);
                    new OkHttpClient();
                    String json2 = sharedPreferences2.getString("appUserInfo", "");
                    JSONObject user2 = new JSONObject(json2 != null ? json2 : "");
                    String userEmail0 = user2.getString("user_email");
                    String userUsername = userEmail0;
                    usernameInput.setText(StringsKt.split(userUsername, new String[]{"@"}, false, 0).get(0));
                }
            }
            removeBizBtn.setOnClickListener(
                    new BusinessActionListener(
                            this,
                            1
                    )
            );
            // Update mode is reachable only without a data extra, and it overwrites every field
            // filled from appUserInfo above with the stored business.
            if (updateMode == 1) {
                toolBar.setTitle("Update Your Business");
                addBizBtn.setText("Update Business");
                CraftyDatabaseHelper database =
                        this.database;
                SharedPreferences sharedPreferences0 = getSharedPreferences(
                        "in.brasaro.crafty",
                        Context.MODE_PRIVATE
                );
                new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                AppContext.init(this);
                new OkHttpClient();
                // The business id comes from the currentBizId preference, defaulting to 0 when
                // unset.
                BusinessModel biz = database.getBusinessById(sharedPreferences0.getInt("currentBizId", 0));
                emailInput.setText(biz.getEmail());
                usernameInput.setText(biz.getUsername());
                mobileInput.setText(biz.getMobile());
                nameInput.setText(biz.getName());
                addressInput.setText(biz.getAddress());
                webInput.setText(biz.getWebsite());
                primaryInput.setText(biz.getPrimary());
                secondaryInput.setText(biz.getSecondary());
                gstNoInput.setText(biz.getGstno());
                upiIdInput.setText(biz.getUpiid());
                Glide.with(this)
                        .load(biz.getLogo())
                        .error(R.drawable.ic_broken_image)
                        .into(logoImage);
                // Shown here, then possibly hidden again by the isBizRemoveEnabled flag below.
                removeBizBtn.setVisibility(View.VISIBLE);
                SharedPreferences sharedPreferences3 = getSharedPreferences(
                        "in.brasaro.crafty",
                        Context.MODE_PRIVATE
                );
                new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                AppContext.init(this);
                new OkHttpClient();
                boolean isBizUpdateVisible = false;
                boolean isBizUpdateVisible0;
                // Reads config.isBizUpdateEnabled from the appdata JSON. An empty string, a
                // missing key or a value JSONObject cannot read as boolean throws JSONException
                // and falls back to false. Example: {"config":{"isBizUpdateEnabled":true}} keeps
                // the update button visible; anything else hides it.
                try {
                    String data0 = sharedPreferences3.getString("appdata", "");
                    JSONObject models = new JSONObject(data0 != null ? data0 : "");
                    isBizUpdateVisible0 = models.getJSONObject("config").getBoolean("isBizUpdateEnabled");

                } catch (JSONException e) {
                    Boolean isBizUpdateEnabled = false;
                    isBizUpdateVisible0 = isBizUpdateEnabled;
                }
                isBizUpdateVisible = isBizUpdateVisible0;
                if (isBizUpdateVisible) {
                    addBizBtn.setVisibility(View.VISIBLE);
                } else {
                    addBizBtn.setVisibility(View.GONE);
                }
                SharedPreferences sharedPreferences4 =
                        this.getSharedPreferences("in.brasaro.crafty", MODE_PRIVATE);
                new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
                AppContext.init(this);
                new OkHttpClient();
                boolean isBizRemoveVisible = false;
                boolean isBizRemoveVisible0;
                // Same lookup for isBizRemoveEnabled, so in update mode the remove button stays
                // visible only when that flag is true.
                try {
                    String data0 = sharedPreferences4.getString("appdata", "");
                    JSONObject models = new JSONObject(data0 != null ? data0 : "");
                    isBizRemoveVisible0 = models.getJSONObject("config").getBoolean("isBizRemoveEnabled");
                } catch (JSONException e) {
                    Boolean isBizRemoveEnabled = false;
                    isBizRemoveVisible0 = isBizRemoveEnabled;
                }
                isBizRemoveVisible = isBizRemoveVisible0;
                if (isBizRemoveVisible) {
                    removeBizBtn.setVisibility(View.VISIBLE);
                } else {
                    removeBizBtn.setVisibility(View.GONE);
                }
            }

            // Click listeners are attached after pre-filling. Each BusinessActionListener gets
            // this activity and its own selector: 0 toolbar navigation, 1 remove, 2 logo card, 3
            // change-logo button, 4 add/update button.
            logoHolder.setOnClickListener(new BusinessActionListener(
                    this,
                    2
            ));
            changeLogoBtn.setOnClickListener(new BusinessActionListener(
                    this,
                    3
            ));
            addBizBtn.setOnClickListener(new BusinessActionListener(
                    this,
                    4
            ));
        } catch (JSONException | NoSuchAlgorithmException error) {
            throw sneakyThrow(error);
        }

    }

    /**
     * On API 33 (TIRAMISU) and later the storage check is skipped by treating it as granted (0).
     * Earlier versions need WRITE_EXTERNAL_STORAGE before the gallery picker opens.
     */
    public final void pickImage() {
        int storagePermissionCheck = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? 0
                : checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storagePermissionCheck == 0) {
            GalleryImagePicker picker = new GalleryImagePicker(this);
            picker.init();
            picker.source = ImageSource.GALLERY;
            picker.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
            // 512 KiB, that is 524288 bytes; the cast makes the product a long.
            picker.maxFileSize = (long) 512 * 1024;
            picker.maxWidth = 200;
            picker.maxHeight = 200;
            picker.launch();
            return;
        }
        Toast.makeText(this, "Grant storage permission to select image", Toast.LENGTH_SHORT)
                .show();
        try {
            // Asks for the permission under request code 27 and rethrows any failure after
            // printing its stack trace.
            PermissionRequester.requestPermissionsSafely(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 27);
        } catch (final Exception error) {
            error.printStackTrace();
            throw error;
        }

    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts the checked
        // exception. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so that branch visibly ends.
        throw (T) error;
    }
}
