package in.brasaro.crafty.ui.screen.generator;

import android.os.Bundle;
import android.view.View;

import java.util.WeakHashMap;

import in.brasaro.crafty.R;
import unnamed.BaseActivity;
import unnamed.EdgeToEdgeHelper;
import unnamed.MapEntryGuard;
import unnamed.ViewCompatHelper;
import unnamed.qf3;

/**
 * Screen that only inflates the quiz generator layout; onCreate keeps no references to its views,
 * so onDestroy has nothing to release.
 */
public final class QuizGeneratorActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enableEdgeToEdge(this);
        setContentView(R.layout.activity_quiz_generator);
        View findViewById = findViewById(android.R.id.content);
        MapEntryGuard mapEntryGuard = new MapEntryGuard(15);
        WeakHashMap weakHashMap = ViewCompatHelper.tags;
        qf3.c(findViewById, mapEntryGuard);
    }
}
