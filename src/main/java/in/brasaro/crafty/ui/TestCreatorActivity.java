package in.brasaro.crafty.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.EdgeToEdgeHelper;
import unnamed.GraphLogger;
import unnamed.NavClickListener;
import unnamed.ViewCompatHelper;
import unnamed.ViewRegistry;

public final class TestCreatorActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public MaterialButton button;
    public RelativeLayout container;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.apply(this);
        setContentView(2131492937);
        View viewFindViewById = findViewById(android.R.id.content);
        GraphLogger graphLogger = new GraphLogger(21);
        WeakHashMap viewMap = ViewRegistry.viewMap;
        ViewCompatHelper.setOnApplyWindowInsetsListener(viewFindViewById, graphLogger);
        // finish() only requests the close, so the view lookups and the click listener below still
        // run.
        finish();
        this.button = (MaterialButton) findViewById(2131297315);
        this.container = (RelativeLayout) findViewById(2131297321);
        View view = this.button;
        // button is assigned on the line above, so this guard fires only if that lookup was
        // skipped.
        if (view == null) {
            Checks.throwUninitialized("mButton");
            throw null;
        }
        view.setOnClickListener(new NavClickListener(this, 11));
    }
}
