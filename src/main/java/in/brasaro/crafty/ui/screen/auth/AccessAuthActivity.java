package in.brasaro.crafty.ui.screen.auth;

import android.os.Bundle;
import android.view.View;

import java.util.WeakHashMap;

import in.brasaro.crafty.R;

import unnamed.Logger2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

public final class AccessAuthActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        this.setContentView(R.layout.activity_access_auth);
        final View viewById = this.findViewById(16908290);
        final Logger2 logger2;
        logger2 = new Logger2(1);
        ViewCompat.setOnApplyWindowInsetsListener(viewById, logger2);
        // The activity finishes right after its layout and insets listener are set, so it closes
        // during its own creation.
        this.finish();
    }
}
