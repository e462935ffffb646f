package unnamed;

import in.brasaro.crafty.ui.screen.generator.DomainGeneratorActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The domain screen's limits refresh launched by the create click (DomainGeneratorClickListener). */
public final class DomainGeneratorSuspend extends GeneratorLimitsTask {
    public DomainGeneratorSuspend(DomainGeneratorActivity activity, Continuation<?> completion, int kind) {
        super(activity, completion, kind);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DomainGeneratorSuspend((DomainGeneratorActivity) activity, completion, kind);
    }

    @Override
    protected Object step(Continuation<? super Unit> continuation) {
        return ((DomainGeneratorActivity) activity).refreshLimits(continuation);
    }
}
