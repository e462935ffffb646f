/*
 * Sets up the quiz generator screen: it draws edge to edge, inflates its layout and leaves
 * window-inset handling of the content root to a MapEntryGuard listener.
 */
package in.brasaro.crafty.ui.screen.generator;

import android.os.Bundle;
import android.view.View;


import in.brasaro.crafty.R;
import unnamed.MapEntryGuard;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

public final class QuizGeneratorActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With decor fitting off, content extends under the system bars, so the insets reach the
        // listener set below.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        setContentView(R.layout.activity_quiz_generator);
        View findViewById = findViewById(android.R.id.content);
        MapEntryGuard mapEntryGuard = new MapEntryGuard(15);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, mapEntryGuard);
    }
}
