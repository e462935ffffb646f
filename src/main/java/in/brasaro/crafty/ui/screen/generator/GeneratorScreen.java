package in.brasaro.crafty.ui.screen.generator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.DialogFragment;

import com.google.ai.client.generativeai.GenerativeModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.yalantis.ucrop.UCrop;

import in.brasaro.crafty.R;
import in.brasaro.crafty.data.UserLimits;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import unnamed.CraftyRemoteRepository;
import unnamed.GenerateTextCoroutine;
import unnamed.InsetsListener;

/**
 * What the text generator screens written from their surviving parts share, as the fact and joke
 * screens do it: the prompt with an optional picture (gallery → uCrop into
 * cache/.caption_img.jpg; request codes 10/11/27/69/96), the creation limits from userLimits, the
 * interstitial (which never loads here), and a generation through Gemini (GenerateTextCoroutine,
 * whose result task RemoteTaskRunner shows the items).
 */
public abstract class GeneratorScreen extends AppCompatActivity {
    public MaterialToolbar topAppBar;
    public TextInputEditText promptInput;
    public ExtendedFloatingActionButton createButton;
    public MaterialButton selectButton;
    public MaterialButton deleteButton;
    public MaterialButton showButton;
    public TextView mLimitText;
    public ProgressBar mProgress;
    public ImageView imageHolder;
    public View imageLayout;
    public boolean hasImage;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;

    /** The screen's layout. */
    protected abstract int layoutId();

    /** The screen's title on the toolbar. */
    protected abstract String screenTitle();

    /** Sets up the screen's own listeners once the shared views are bound. */
    protected abstract void bindListeners();

    /** Stores the limits in the screen's own fields and shows them (TaskRunnable/TaskRunnable2). */
    protected abstract void applyLimits(UserLimits limits);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(layoutId());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new InsetsListener(4));
        topAppBar = findViewById(R.id.topAppBar);
        promptInput = findViewById(R.id.promptInput);
        createButton = findViewById(R.id.createButton);
        selectButton = findViewById(R.id.selectImageButton);
        deleteButton = findViewById(R.id.deleteImageButton);
        showButton = findViewById(R.id.show_message);
        mLimitText = findViewById(R.id.creationLimit);
        mProgress = findViewById(R.id.creationLimitProgress);
        imageHolder = findViewById(R.id.imageHolder);
        imageLayout = findViewById(R.id.imageLayout);
        topAppBar.setTitle(screenTitle());
        imageLayout.setVisibility(View.GONE);
        if (showButton != null) {
            showButton.setVisibility(View.GONE);
        }
        if (!isPremium()) {
            MobileAds.initialize(this, status -> { });
            adRequest = new AdRequest.Builder().build();
            loadAd();
        }
        bindListeners();
        mLimitText.setText("Fetching creation limits ...");
        mProgress.setIndeterminate(true);
    }

    protected final boolean isPremium() {
        SharedPreferences preferences = getSharedPreferences("in.brasaro.crafty", MODE_PRIVATE);
        return preferences.getBoolean("isPremiumEnabled", false);
    }

    /** Launches a limits refresh (the screen's *GeneratorTask) on GlobalScope. */
    protected final void launch(kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * Reads the limits through the repository (a blocking call on the coroutine's thread) and
     * applies them. Unreadable limits leave the current values.
     */
    public final Object refreshLimits(Continuation<? super Unit> continuation) {
        Object limits;
        try {
            limits = new CraftyRemoteRepository(this).fetchUserLimits((Continuation) continuation);
        } catch (Exception unreadable) {
            return Unit.INSTANCE;
        }
        if (limits == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return limits;
        }
        if (limits instanceof UserLimits) {
            applyLimits((UserLimits) limits);
        }
        return Unit.INSTANCE;
    }

    /** The same refresh outside a coroutine's state (the repository call does not suspend). */
    public final void refreshLimitsNow() {
        refreshLimits(new Continuation<Unit>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }

    /**
     * Starts a generation of the given GenerateTextCoroutine kind: the progress dialog, the two
     * Gemini models (text, and image+text), the request.
     */
    protected final void startTextGeneration(String mode, int kind, String what) {
        String prompt = String.valueOf(promptInput.getText());
        Toast.makeText(this, "Checking your prompt ...", Toast.LENGTH_LONG).show();
        View view = LayoutInflater.from(this).inflate(R.layout.custom_progress_dialog_layout, null);
        ((TextView) view.findViewById(R.id.progress_dialog_message))
                .setText("It will take around 10 seconds or more to generate " + what);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        GenerativeModel textModel = new GenerativeModel("gemini-pro");
        GenerativeModel imageModel = new GenerativeModel("gemini-1.5-flash");
        launch(new GenerateTextCoroutine(prompt, this, imageModel, textModel, mode, dialog, kind));
    }

    /**
     * Shows a new list sheet with the items under its argument key, dismissing the one shown
     * before, and brings up the show button; returns the sheet for the screen to keep.
     */
    protected final <T extends DialogFragment> T showList(DialogFragment previous, T sheet, String key, ArrayList<String> items) {
        if (previous != null) {
            previous.dismiss();
        }
        Bundle arguments = new Bundle();
        arguments.putStringArrayList(key, items);
        sheet.setArguments(arguments);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
        showButton.setVisibility(View.VISIBLE);
        return sheet;
    }

    public final void loadAd() {
        InterstitialAd.load(this, getString(R.string.interstial_ad_id_1), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                if (data != null) {
                    try {
                        imageHolder.setImageBitmap((Bitmap) data.getParcelableExtra("data"));
                        showImage(true);
                    } catch (Exception e) {
                        imageFailed();
                    }
                }
                return;
            case 11:
                if (data != null) {
                    try {
                        Uri selected = data.getData();
                        if (selected != null) {
                            UCrop.of(selected, Uri.fromFile(new File(getCacheDir(), ".caption_img.jpg"))).start(this);
                        } else {
                            imageFailed();
                        }
                    } catch (Exception e) {
                        imageFailed();
                    }
                }
                return;
            case 69:
                if (resultCode == UCrop.RESULT_ERROR) {
                    imageFailed();
                    return;
                }
                if (resultCode != RESULT_OK || data == null) {
                    return;
                }
                try {
                    Uri output = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                    if (output == null) {
                        imageFailed();
                        return;
                    }
                    imageHolder.setImageURI(null);
                    imageHolder.setImageURI(output);
                    showImage(true);
                } catch (Exception e) {
                    imageFailed();
                }
                return;
            case 96:
                imageFailed();
                return;
            case 27:
                if (data != null && data.getData() != null) {
                    imageHolder.setImageURI(data.getData());
                    showImage(true);
                }
                return;
            default:
        }
    }

    protected void showImage(boolean shown) {
        hasImage = shown;
        imageLayout.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    private void imageFailed() {
        showImage(false);
        Toast.makeText(this, "Please use another image", Toast.LENGTH_SHORT).show();
    }
}
