package unnamed;

import in.brasaro.crafty.ui.screen.generator.CaptionGeneratorActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The caption screen's limits refresh (after a generation: kind 4). */
public final class CaptionGeneratorTask extends GeneratorLimitsTask {
    public CaptionGeneratorTask(CaptionGeneratorActivity activity, Continuation<?> completion, int kind) {
        super(activity, completion, kind);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new CaptionGeneratorTask((CaptionGeneratorActivity) activity, completion, kind);
    }

    @Override
    protected Object step(Continuation<? super Unit> continuation) {
        return CaptionGeneratorActivity.fetchLimits((CaptionGeneratorActivity) activity, continuation);
    }
}
