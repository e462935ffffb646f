package unnamed;

import in.brasaro.crafty.ui.screen.generator.TweetGeneratorActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The tweet screen's limits refresh (onResume and after a generation). */
public final class TweetGeneratorTask extends GeneratorLimitsTask {
    public TweetGeneratorTask(TweetGeneratorActivity activity, Continuation<?> completion, int kind) {
        super(activity, completion, kind);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new TweetGeneratorTask((TweetGeneratorActivity) activity, completion, kind);
    }

    @Override
    protected Object step(Continuation<? super Unit> continuation) {
        return ((TweetGeneratorActivity) activity).refreshLimits(continuation);
    }
}
