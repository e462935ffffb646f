package unnamed;

import in.brasaro.crafty.ui.screen.generator.FactGeneratorActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The fact screen's limits refresh after a generation (RemoteTaskRunner kind 6). */
public final class FactGeneratorTask extends GeneratorLimitsTask {
    public FactGeneratorTask(FactGeneratorActivity activity, Continuation<?> completion, int kind) {
        super(activity, completion, kind);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new FactGeneratorTask((FactGeneratorActivity) activity, completion, kind);
    }

    @Override
    protected Object step(Continuation<? super Unit> continuation) {
        return ((FactGeneratorActivity) activity).fetchUserLimits(continuation);
    }
}
