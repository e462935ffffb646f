package in.brasaro.crafty.ui.screen.aigen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import in.brasaro.crafty.R;

import unnamed.ButtonClickListener;
import unnamed.CallbackDispatcher;
import unnamed.MapEntryGuard;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen with a select button, a remove button and two image views. Only the buttons and
 * previewImage are kept in fields; editingImage is looked up but stays local.
 */
public final class RemoveBackgroundActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public Button btnSelectImage;
    public Button btnRemoveBackground;
    public ImageView previewImage;
    public final ActivityResultLauncher<Intent> pickImageLauncher;

    /**
     * The launcher is registered while the activity is being constructed, before onCreate runs.
     * The field is final, so registration happens once per instance.
     */
    public RemoveBackgroundActivity() {
        final ActivityResultContracts.StartActivityForResult resultContract;
        resultContract = new ActivityResultContracts.StartActivityForResult();
        final CallbackDispatcher callbackDispatcher;
        callbackDispatcher = new CallbackDispatcher(this, 25);
        this.pickImageLauncher = this.registerForActivityResult(resultContract, callbackDispatcher);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        this.setContentView(R.layout.activity_remove_background);
        final View viewById = this.findViewById(16908290);
        final MapEntryGuard mapEntryGuard;
        mapEntryGuard = new MapEntryGuard(24);
        ViewCompat.setOnApplyWindowInsetsListener(viewById, mapEntryGuard);
        final View viewById2 = this.findViewById(R.id.btnSelectImage);
        this.btnSelectImage = (Button)viewById2;
        final View viewById3 = this.findViewById(R.id.btnRemoveBackground);
        this.btnRemoveBackground = (Button)viewById3;
        final View viewById4 = this.findViewById(R.id.previewImage);
        this.previewImage = (ImageView)viewById4;
        final View viewById5 = this.findViewById(R.id.editingImage);
        final ImageView editingImage = (ImageView)viewById5;
        final Button btnSelectImage = this.btnSelectImage;
        // The guard ends this branch, so btnSelectImage is non-null when its listener is set
        // below.
        if (btnSelectImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSelectImage");
            throw null;
        }
        final ButtonClickListener buttonClickListener;
        // ButtonClickListener index 0 is the select button and index 1 is the remove button. Both
        // listeners capture this activity.
        buttonClickListener = new ButtonClickListener(this, 0);
        btnSelectImage.setOnClickListener((View.OnClickListener)buttonClickListener);
        final Button btnRemoveBackground = this.btnRemoveBackground;
        if (btnRemoveBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnRemoveBackground");
            throw null;
        }
        final ButtonClickListener buttonClickListener2;
        buttonClickListener2 = new ButtonClickListener(this, 1);
        btnRemoveBackground.setOnClickListener((View.OnClickListener)buttonClickListener2);
    }
}
