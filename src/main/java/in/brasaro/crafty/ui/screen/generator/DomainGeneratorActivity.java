package in.brasaro.crafty.ui.screen.generator;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import in.brasaro.crafty.R;
import in.brasaro.crafty.data.UserLimits;

import java.util.ArrayList;

import kotlin.Unit;
import unnamed.DomainGeneratorClickListener;
import unnamed.DomainGeneratorTask;
import unnamed.DomainListFragment;
import unnamed.TaskRunnable2;

/**
 * Generates 10 domain names from a prompt (GenerateTextCoroutine kind 1) and lists them to copy
 * (DomainListFragment). The buttons go through DomainGeneratorClickListener; limits show through
 * TaskRunnable2 kind 23; the result through RemoteTaskRunner kind 3.
 */
public class DomainGeneratorActivity extends GeneratorScreen {
    public static final int defaultCode = 0;

    public final ArrayList<String> domains = new ArrayList<>();
    public DomainListFragment dialogFragment;
    /** The image flag under the name the click listener uses; kept with hasImage. */
    public boolean imageSelected;
    public View mImageLayout;
    public String planType = "freemium";
    public int activeSubscriptions;
    public int pointBalance;

    @Override
    protected int layoutId() {
        return R.layout.activity_fact_generator;
    }

    @Override
    protected String screenTitle() {
        return "Domain Name Generator";
    }

    @Override
    protected void bindListeners() {
        mImageLayout = imageLayout;
        topAppBar.setNavigationOnClickListener(new DomainGeneratorClickListener(this, 0));
        selectButton.setOnClickListener(new DomainGeneratorClickListener(this, 1));
        deleteButton.setOnClickListener(new DomainGeneratorClickListener(this, 2));
        showButton.setOnClickListener(new DomainGeneratorClickListener(this, 3));
        createButton.setOnClickListener(new DomainGeneratorClickListener(this, 4));
    }

    @Override
    protected void onResume() {
        super.onResume();
        launch(new DomainGeneratorTask(this, null, 4));
    }

    @Override
    protected void showImage(boolean shown) {
        super.showImage(shown);
        imageSelected = shown;
    }

    public FragmentManager getFragmentHost() {
        return getSupportFragmentManager();
    }

    public void startGeneration(String mode) {
        hasImage = imageSelected && mImageLayout.getVisibility() == View.VISIBLE;
        startTextGeneration(mode, 1, "domain names");
    }

    /**
     * DomainGeneratorSuspend's step for every mode but 1 (the click listener's kind 0, launched
     * beside the create click as the fact screen launches its limits refresh): refreshes the
     * limits. The generation itself starts from startGeneration.
     */
    public Object generateDomains() {
        refreshLimitsNow();
        return Unit.INSTANCE;
    }

    @Override
    protected void applyLimits(UserLimits limits) {
        activeSubscriptions = limits.getLimitAigen();
        pointBalance = limits.getUserPoints();
        planType = limits.getUserSubscription();
        runOnUiThread(new TaskRunnable2(23, this, limits));
    }

    public static void showDomains(DomainGeneratorActivity activity, ArrayList<String> domains) {
        activity.dialogFragment = activity.showList(activity.dialogFragment, new DomainListFragment(), "arg_domains", domains);
    }
}
