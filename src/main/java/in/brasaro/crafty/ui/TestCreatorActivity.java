/*
 * Shows a layout with a button and a container, but calls finish() right after setting the
 * content, so the activity closes once onCreate returns; before that, the button still gets a
 * NavClickListener built with argument 11.
 */
package in.brasaro.crafty.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;


import unnamed.GraphLogger;
import unnamed.NavClickListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import kotlin.jvm.internal.Intrinsics;

public final class TestCreatorActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public MaterialButton button;
    public RelativeLayout container;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        setContentView(2131492937);
        View viewFindViewById = findViewById(android.R.id.content);
        GraphLogger graphLogger = new GraphLogger(21);
        ViewCompat.setOnApplyWindowInsetsListener(viewFindViewById, graphLogger);
        // finish() does not end onCreate: the view lookups and the click listener below still run.
        finish();
        this.button = (MaterialButton) findViewById(2131297315);
        this.container = (RelativeLayout) findViewById(2131297321);
        View view = this.button;
        // A missing button view throws Kotlin's uninitialized-property exception named mButton
        // instead of a NullPointerException.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mButton");
            throw null;
        }
        view.setOnClickListener(new NavClickListener(this, 11));
    }
}
