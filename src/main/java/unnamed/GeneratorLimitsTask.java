package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The text generators' limits refresh, launched on GlobalScope by a screen (onResume, the create
 * click) and by RemoteTaskRunner after each generation (kind 4): one suspend step that reads the
 * user's limits and shows them. Each screen's task names the step.
 */
public abstract class GeneratorLimitsTask extends SteppedJob {
    public final Object activity;
    public final int kind;

    protected GeneratorLimitsTask(Object activity, Continuation<?> completion, int kind) {
        super(completion);
        this.activity = activity;
        this.kind = kind;
    }

    /** The refresh; returns COROUTINE_SUSPENDED when it suspends. */
    protected abstract Object step(Continuation<? super Unit> continuation);

    @Override
    protected final Object step(int index) {
        return step(this);
    }
}
