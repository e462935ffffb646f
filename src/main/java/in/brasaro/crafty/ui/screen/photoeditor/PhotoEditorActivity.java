/*
 * Lets the user pick a gallery image and hands it to an editor. onCreate requests the camera
 * permission when it is missing and obtains the PhotoEditorViewModel. On a fresh start it also
 * launches the system image picker and adds a picker fragment and an editor fragment into their
 * containers. When the picker returns, onActivityResult writes the chosen URI into the view
 * model's uriData and decodes the image into bitmapData. The view model must therefore be assigned
 * in onCreate before any result is delivered.
 */
package in.brasaro.crafty.ui.screen.photoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import java.io.InputStream;


import in.brasaro.crafty.R;
import unnamed.EditorFragment;
import unnamed.MapEntryGuard;
import unnamed.PhotoEditorViewModel;
import unnamed.PickerFragment;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoEditorActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Holds the picked image for the rest of the screen; onCreate assigns it, and onActivityResult
     * writes both the URI and the decoded bitmap into it.
     */
    public PhotoEditorViewModel viewModel;
    /**
     * Tags the picker launch so onActivityResult can tell its result apart; only results carrying
     * this code are handled.
     */
    public final int pickImageRequestCode = 1;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        Uri uri = null;
        super.onActivityResult(i, i2, intent);
        // A result code of -1 is Activity.RESULT_OK, so a cancelled pick leaves the view model
        // untouched.
        if (i == this.pickImageRequestCode && i2 == -1) {
            if (intent != null) {
                uri = intent.getData();
            }
            PhotoEditorViewModel photoEditorViewModel = this.viewModel;
            if (photoEditorViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The URI is posted even when it is null, while bitmapData is only updated when there
            // is a URI.
            photoEditorViewModel.uriData.setValue(uri);
            if (uri != null) {
                Bitmap bitmap = null;
                // try-with-resources closes the stream; if opening or decoding throws, bitmap
                // stays null and null is posted.
                try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                photoEditorViewModel.bitmapData.setValue(bitmap);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        setContentView(R.layout.activity_photo_editor);
        View findViewById = findViewById(R.id.root_view);
        MapEntryGuard mapEntryGuard = new MapEntryGuard(13);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, mapEntryGuard);
        finish();
        // A non-zero check result means the camera permission is not granted, so it is requested
        // with request code 27.
        if (checkSelfPermission("android.permission.CAMERA") != 0) {
            try {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 27);
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }
        this.viewModel = new ViewModelProvider(this).get(PhotoEditorViewModel.class);
        // A null bundle means a fresh start; after recreation the picker is not relaunched and the
        // fragments restored by the FragmentManager are not added a second time.
        if (bundle == null) {
            startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), this.pickImageRequestCode);
        }
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction pickerTransaction = supportFragmentManager.beginTransaction();
            pickerTransaction.add(R.id.drawing_picker_cntr, new PickerFragment(), null);
            pickerTransaction.commit();
            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            FragmentTransaction editorTransaction = supportFragmentManager2.beginTransaction();
            editorTransaction.add(R.id.drawing_editor_cntr, new EditorFragment(), null);
            editorTransaction.commit();
        }
    }
}
