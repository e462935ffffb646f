package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when the job of a client's scope completes: closes the client's channel with the job's
 * cause and hands every message still queued to the undelivered handler.
 */
public final class CompletionCallback implements Function1<Throwable, Unit> {
    public final int kind;
    public final UndeliveredHandler handler;
    public final CraftyApiClient client;

    public CompletionCallback(int kind, UndeliveredHandler handler, CraftyApiClient client) {
        this.kind = kind;
        this.handler = handler;
        this.client = client;
    }

    @Override
    public Unit invoke(Throwable cause) {
        TaskChannel channel = (TaskChannel) this.client.queue;
        channel.close(cause);
        Object message;
        while ((message = channel.poll()) != null) {
            this.handler.onUndelivered(message, cause);
        }
        return Unit.INSTANCE;
    }
}
