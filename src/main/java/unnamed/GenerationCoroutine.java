package unnamed;

import in.brasaro.crafty.ui.screen.generator.CaptionGeneratorActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The caption screen's limits refresh launched by the create click (CaptionClickListener 14). */
public final class GenerationCoroutine extends GeneratorLimitsTask {
    public GenerationCoroutine(CaptionGeneratorActivity activity, Continuation<?> completion, int kind) {
        super(activity, completion, kind);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new GenerationCoroutine((CaptionGeneratorActivity) activity, completion, kind);
    }

    @Override
    protected Object step(Continuation<? super Unit> continuation) {
        return CaptionGeneratorActivity.fetchLimits((CaptionGeneratorActivity) activity, continuation);
    }
}
