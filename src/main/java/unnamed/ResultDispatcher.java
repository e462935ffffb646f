package unnamed;

/** Hands a provider result to the runner's callback. */
public final class ResultDispatcher implements Runnable {
    public final ProviderResult result;
    public final ResultRunner runner;

    public ResultDispatcher(ProviderResult result, ResultRunner runner) {
        this.result = result;
        this.runner = runner;
    }

    @Override
    public void run() {
        this.runner.callback.accept(this.result.value);
    }
}
