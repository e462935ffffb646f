package unnamed;

import in.brasaro.crafty.ui.screen.generator.HashtagGeneratorActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The hashtag screen's limits refresh after a generation (RemoteTaskRunner kind 7). */
public final class HashtagGeneratorTask extends GeneratorLimitsTask {
    public HashtagGeneratorTask(HashtagGeneratorActivity activity, Continuation<?> completion, int kind) {
        super(activity, completion, kind);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new HashtagGeneratorTask((HashtagGeneratorActivity) activity, completion, kind);
    }

    @Override
    protected Object step(Continuation<? super Unit> continuation) {
        return HashtagGeneratorActivity.Companion.fetchUserLimits((HashtagGeneratorActivity) activity, continuation);
    }
}
