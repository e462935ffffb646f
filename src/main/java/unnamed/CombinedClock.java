/*
 * Wraps an outgoing body so its content is re-emitted through an interceptor. Metadata calls go
 * straight to the wrapped body, while readChannel launches a copy job that writes the bytes to a
 * new channel. The constructor settles the byte source once: from a byte-array body, from the
 * shared empty source, or from a channel body's own channel. Any other body kind throws
 * UnexpectedCaseException.
 */
package unnamed;
import kotlinx.coroutines.GlobalScope;

public final class CombinedClock extends ChannelBody {
    public final Interceptor block;
    public final SourceHolder coroutineContext;
    public final ExecutionContext context;
    public final OutgoingBody source;

    public CombinedClock(OutgoingBody body, CoroutineContext2 coroutineContext2, Interceptor interceptor) {
        // getClass() rejects null arguments with a NullPointerException before any field is set.
        body.getClass();
        coroutineContext2.getClass();
        this.context = coroutineContext2;
        this.block = interceptor;
        SourceHolder holder;
        if (body instanceof ByteArrayBody) {
            holder = SourceFactory.fromBytes(((ByteArrayBody) body).bytes());
        } else if (body instanceof EmptyBody) {
            SourceHolder.Companion.getClass();
            holder = (SourceHolder) SourceHolderDefaults.EMPTY.getValue();
        } else {
            if (!(body instanceof ChannelBody)) {
                throw new UnexpectedCaseException(6);
            }
            holder = ((ChannelBody) body).readChannel();
        }
        this.coroutineContext = holder;
        this.source = body;
    }

    @Override
    public final Long contentLength() {
        return this.source.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.source.contentType();
    }

    @Override
    public final HeaderMap headers() {
        return this.source.headers();
    }

    @Override
    public final SourceHolder readChannel() {
        // Each call starts a fresh copy job in GlobalScope on the stored context, reading from the
        // source captured in the constructor and passing the length and interceptor to CopyTask.
        Long length = this.source.contentLength();
        SourceHolder holder = this.coroutineContext;
        holder.getClass();
        ExecutionContext executionContext = this.context;
        executionContext.getClass();
        CopyTask copyTask = new CopyTask(length, holder, this.block, null);
        return SessionExecutor.launchWriter(GlobalScope.INSTANCE, executionContext, true, copyTask).channel;
    }
}
