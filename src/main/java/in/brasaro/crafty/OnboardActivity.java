/*
 * Builds an edge-to-edge onboarding screen. It inflates the layout, attaches a window-insets
 * listener to the content root and starts a Glide load of a remote cover image into the header
 * view. It then wires both buttons to OnboardClickListener instances that share this activity and
 * differ only by the integer argument, 0 or 1.
 */
package in.brasaro.crafty;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import unnamed.ImageLoadException;
import unnamed.MapEntryGuard;
import unnamed.OnboardClickListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

public final class OnboardActivity extends AppCompatActivity {

    public MaterialButton btn, guestBtn;
    public ImageView img;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Content draws under the system bars from here on, so the insets listener below is what
        // keeps views clear of them.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        setContentView(R.layout.activity_onboard);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new MapEntryGuard(9));
        // These lookups must follow setContentView, because before the layout is inflated they
        // find nothing.
        img = findViewById(R.id.ivOnboardImage);
        btn = findViewById(R.id.btOnboard);
        guestBtn = findViewById(R.id.btGuest);
        try {
            // Lets the checked load exception be caught here
            if (false) {
                throw (ImageLoadException) null;
            }
            // Glide binds the request to this activity's lifecycle and loads asynchronously, so
            // the image appears after onCreate returns.
            Glide.with(this).load("https://cdn.example/assets/img/app/cover.webp").into(img);
        } catch (ImageLoadException ignored) {
        }
        btn.setOnClickListener(new OnboardClickListener(this, 0));
        guestBtn.setOnClickListener(new OnboardClickListener(this, 1));
    }
}
