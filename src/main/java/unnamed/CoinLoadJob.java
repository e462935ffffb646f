package unnamed;

import in.brasaro.crafty.ui.screen.CoinActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The coin screen's reload (swipe-refresh): the user's limits (balance), then the points history,
 * as CoinActivity.onCreate loads them.
 */
public final class CoinLoadJob extends SteppedJob {
    public final CoinActivity activity;
    public final int kind;

    public CoinLoadJob(CoinActivity activity, Continuation<?> completion, int kind) {
        super(completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) new CoinLoadJob(activity, completion, kind);
    }

    @Override
    protected int steps() {
        return 2;
    }

    @Override
    protected Object step(int index) {
        if (index == 0) {
            return CoinActivity.Companion.loadUserLimits(activity, this);
        }
        return CoinActivity.Companion.loadPointsHistory(activity, this);
    }
}
