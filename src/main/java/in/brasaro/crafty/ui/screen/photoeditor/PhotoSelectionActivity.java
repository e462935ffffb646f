/*
 * Offers a gallery button whose click is handled by NavClickListener. When that pick comes back
 * successfully with a URI, this screen opens FilterActivity with the URI as the intent data.
 */
package in.brasaro.crafty.ui.screen.photoeditor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import in.brasaro.crafty.R;
import in.brasaro.crafty.ui.screen.filters.FilterActivity;
import unnamed.NavClickListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoSelectionActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public MaterialButton galleryButton;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        setContentView(R.layout.activity_photo_selection);
        View findViewById = findViewById(R.id.btnPick);
        this.galleryButton = (MaterialButton) findViewById;
        View findViewById2 = findViewById(R.id.btnCapture);
        MaterialButton materialButton = (MaterialButton) findViewById2;
        MaterialButton materialButton2 = this.galleryButton;
        // If the layout has no btnPick view, the cast leaves the field null and this throws an
        // UninitializedPropertyAccessException instead of failing later.
        if (materialButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGalleryBtn");
            throw null;
        }
        materialButton2.setOnClickListener(new NavClickListener(this, 8));
    }

    /** The gallery's pick (NavClickListener kind 8) is handed on to the filter screen. */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every condition must hold: a cancelled pick, another request code, or a result without a
        // URI leaves this screen as it is.
        if (requestCode == NavClickListener.PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            startActivity(new Intent(this, FilterActivity.class).setData(data.getData()));
        }
    }
}
