package in.brasaro.crafty.ui.screen.generator;

import java.util.ArrayList;

import unnamed.ImagePicker;
import unnamed.QuoteGeneratorTask;
import unnamed.QuoteListFragment;

/**
 * Generates 10 quotes about a prompt (GenerateTextCoroutine kind 6) and lists them in a sheet to
 * copy (QuoteListFragment). Limits show through TaskRunnable kind 2; the result through
 * RemoteTaskRunner kind 10.
 */
public class QuoteGeneratorActivity extends ListGeneratorScreen {
    public static final int DEFAULT_VALUE = 0;

    public final ArrayList<String> quotes = new ArrayList<>();
    public QuoteListFragment quotesSheet;

    @Override
    protected String screenTitle() {
        return "Quote Generator";
    }

    @Override
    protected void bindListeners() {
        topAppBar.setNavigationOnClickListener(v -> finish());
        selectButton.setOnClickListener(v -> ImagePicker.pickSmallImage(this));
        deleteButton.setOnClickListener(v -> showImage(false));
        showButton.setOnClickListener(v -> showQuotes(this, quotes));
        createButton.setOnClickListener(v -> onCreateClicked());
    }

    @Override
    protected void onResume() {
        super.onResume();
        launch(new QuoteGeneratorTask(this, null, 4));
    }

    void onCreateClicked() {
        checkAllowance(new QuoteGeneratorTask(this, null, 0), this::generateQuotes);
    }

    public void generateQuotes(String mode) {
        startTextGeneration(mode, 6, "quotes");
    }

    @Override
    protected int limitsKind() {
        return 2;
    }

    public static void showQuotes(QuoteGeneratorActivity activity, ArrayList<String> quotes) {
        activity.quotesSheet = activity.showList(activity.quotesSheet, new QuoteListFragment(), "arg_quotes", quotes);
    }
}
