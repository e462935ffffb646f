package unnamed;

import in.brasaro.crafty.ui.screen.generator.JokeGeneratorActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The joke screen's limits refresh after a generation (RemoteTaskRunner kind 8). */
public final class JokeGeneratorTask extends GeneratorLimitsTask {
    public JokeGeneratorTask(JokeGeneratorActivity activity, Continuation<?> completion, int kind) {
        super(activity, completion, kind);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new JokeGeneratorTask((JokeGeneratorActivity) activity, completion, kind);
    }

    @Override
    protected Object step(Continuation<? super Unit> continuation) {
        return JokeGeneratorActivity.Companion.fetchUserLimits((JokeGeneratorActivity) activity, continuation);
    }
}
