package in.brasaro.crafty.ui;

import android.os.Bundle;
import android.view.View;

import java.util.WeakHashMap;

import unnamed.BaseActivity;
import unnamed.EdgeToEdgeHelper;
import unnamed.InsetsListener;
import unnamed.ViewCompatHelper;
import unnamed.ViewRegistry;

/**
 * Sets its layout and window-insets handling only. It keeps no fields and binds no views.
 */
public final class WebStoryCreatorActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.apply(this);
        setContentView(2131492946);
        View viewFindViewById = findViewById(android.R.id.content);
        InsetsListener insetsListener = new InsetsListener(20);
        WeakHashMap viewMap = ViewRegistry.viewMap;
        // Insets are delivered to the content root through this listener.
        ViewCompatHelper.setOnApplyWindowInsetsListener(viewFindViewById, insetsListener);
    }
}
