package unnamed;

import in.brasaro.crafty.ui.screen.generator.UsernameGeneratorActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The username screen's limits refresh (onResume, create click, after a generation). */
public final class UsernameGeneratorTask extends GeneratorLimitsTask {
    public UsernameGeneratorTask(UsernameGeneratorActivity activity, Continuation<?> completion, int kind) {
        super(activity, completion, kind);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new UsernameGeneratorTask((UsernameGeneratorActivity) activity, completion, kind);
    }

    @Override
    protected Object step(Continuation<? super Unit> continuation) {
        return ((UsernameGeneratorActivity) activity).refreshLimits(continuation);
    }
}
