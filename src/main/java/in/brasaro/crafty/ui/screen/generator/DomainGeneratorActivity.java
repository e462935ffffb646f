package in.brasaro.crafty.ui.screen.generator;

/** Placeholder for the domain generator screen; its owner fills it in. */
public class DomainGeneratorActivity extends androidx.appcompat.app.AppCompatActivity {
    /** Limits bar and text that TaskRunnable/TaskRunnable2 fill from UserLimits. */
    public android.widget.ProgressBar mProgress;
    public android.widget.TextView mLimitText;
}
