package unnamed;

import in.brasaro.crafty.ui.screen.generator.DomainGeneratorActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The domain screen's limits refresh (onResume and after a generation). */
public final class DomainGeneratorTask extends GeneratorLimitsTask {
    public DomainGeneratorTask(DomainGeneratorActivity activity, Continuation<?> completion, int kind) {
        super(activity, completion, kind);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DomainGeneratorTask((DomainGeneratorActivity) activity, completion, kind);
    }

    @Override
    protected Object step(Continuation<? super Unit> continuation) {
        return ((DomainGeneratorActivity) activity).refreshLimits(continuation);
    }
}
