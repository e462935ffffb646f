package in.brasaro.crafty.ui.screen.auth;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import in.brasaro.crafty.R;

import unnamed.MapEntryGuard;
import unnamed.NavClickListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

public final class RegisterAuthActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        this.setContentView(R.layout.activity_register_auth);
        final View viewById = this.findViewById(16908290);
        final MapEntryGuard mapEntryGuard;
        mapEntryGuard = new MapEntryGuard(20);
        ViewCompat.setOnApplyWindowInsetsListener(viewById, mapEntryGuard);
        // finish() returns immediately, so the lookup and listener setup below still run in this
        // call.
        this.finish();
        final View viewById2 = this.findViewById(R.id.mobileLoginBtn);
        // The cast requires mobileLoginBtn in activity_register_auth to be a MaterialButton;
        // otherwise it throws ClassCastException.
        final MaterialButton mobileLoginBtn = (MaterialButton)viewById2;
        final NavClickListener navClickListener;
        navClickListener = new NavClickListener(this, 9);
        mobileLoginBtn.setOnClickListener((View.OnClickListener)navClickListener);
    }
}
