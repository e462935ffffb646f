package unnamed;

import in.brasaro.crafty.ui.screen.generator.QuoteGeneratorActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The quote screen's limits refresh (onResume, create click, after a generation). */
public final class QuoteGeneratorTask extends GeneratorLimitsTask {
    public QuoteGeneratorTask(QuoteGeneratorActivity activity, Continuation<?> completion, int kind) {
        super(activity, completion, kind);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new QuoteGeneratorTask((QuoteGeneratorActivity) activity, completion, kind);
    }

    @Override
    protected Object step(Continuation<? super Unit> continuation) {
        return ((QuoteGeneratorActivity) activity).refreshLimits(continuation);
    }
}
