/*
 * Shows a fixed layout edge to edge, with window insets on the content root going to
 * InsetsListener(20); it loads no data and wires no other listeners.
 */
package in.brasaro.crafty.ui;

import android.os.Bundle;
import android.view.View;


import unnamed.InsetsListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

public final class WebStoryCreatorActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the content draws behind the system bars, the insets listener is registered on
        // android.R.id.content right after the layout is set.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        setContentView(2131492946);
        View viewFindViewById = findViewById(android.R.id.content);
        InsetsListener insetsListener = new InsetsListener(20);
        ViewCompat.setOnApplyWindowInsetsListener(viewFindViewById, insetsListener);
    }
}
