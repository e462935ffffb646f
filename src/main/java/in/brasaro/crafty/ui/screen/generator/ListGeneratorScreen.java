package in.brasaro.crafty.ui.screen.generator;

import android.widget.Toast;

import in.brasaro.crafty.R;
import in.brasaro.crafty.data.UserLimits;

import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.TaskRunnable;

/**
 * The generator screens that list ten generated items in a sheet (quotes, tweets, usernames), on
 * the fact screen's layout: the plan and the creation limits they check before generating.
 */
public abstract class ListGeneratorScreen extends GeneratorScreen {
    public String plan = "freemium";
    public int creationLimit;
    public int creationsUsed;

    /** The TaskRunnable kind that shows the limits. */
    protected abstract int limitsKind();

    /**
     * The plan and allowance check, as FactGeneratorClickListener does it: the paid plans generate
     * on their subscription; otherwise the limits refresh is launched, then the allowance, the
     * points or (with neither) the interstitial decides.
     */
    protected final void checkAllowance(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> refresh,
            Consumer<String> generate) {
        if ("lifetime".equals(plan) || "creator".equals(plan) || "business".equals(plan)) {
            generate.accept("subscription");
            return;
        }
        launch(refresh);
        if (creationLimit > 0) {
            generate.accept("subscription");
        } else if (creationsUsed >= 1) {
            generate.accept("points");
        } else {
            if (!isPremium() && interstitialAd != null) {
                interstitialAd.show(this);
            }
            Toast.makeText(this, "Generation will start after showing Ad", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_fact_generator;
    }

    @Override
    protected void applyLimits(UserLimits limits) {
        creationLimit = limits.getLimitAigen();
        creationsUsed = limits.getUserPoints();
        plan = limits.getUserSubscription();
        runOnUiThread(new TaskRunnable(limitsKind(), this, limits));
    }
}
