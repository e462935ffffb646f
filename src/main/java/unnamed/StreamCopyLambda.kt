package unnamed

import java.io.InputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Runs [block] as the writer of [sink] within this scope, attaching the scope's job to the sink.
 * A failure closes the sink, unless a dispatcher other than [Dispatchers.Unconfined] was given,
 * in which case it is rethrown.
 */
suspend fun CoroutineScope.runWithSink(
    sink: ByteSink,
    block: suspend ChannelWriterScope.() -> Unit,
    dispatcher: CoroutineDispatcher?,
) {
    // The `!!` throws if this scope's context carries no Job, so callers need a Job-bearing scope.
    val job = this.coroutineContext[Job]!!
    sink.attachJob(job)
    val writerScope = ChannelWriterScope(this, sink)
    try {
        writerScope.block()
    } catch (t: Throwable) {
        // Only a non-null dispatcher other than Unconfined rethrows; with null or Unconfined the
        // failure is passed to the sink instead.
        if (dispatcher != Dispatchers.Unconfined && dispatcher != null) {
            throw t
        }
        sink.close(t)
    }
}

/**
 * Generic stream-copy helper that reads from [stream] into a pooled buffer
 * and writes into the channel of this scope. A read or write failure closes the channel.
 */
suspend fun ChannelWriterScope.copyStream(
    buffers: BufferPool<ByteArray>,
    stream: InputStream,
) {
    val buffer = buffers.get()
    try {
        while (true) {
            val len = stream.read(buffer, 0, buffer.size)
            // A negative count means end of stream; zero-length reads write nothing and the loop
            // reads again.
            if (len < 0) break
            if (len != 0) {
                channel.write(buffer, len)
            }
        }
    } catch (t: Throwable) {
        channel.close(t)
    } finally {
        // Runs on success and failure alike, so the buffer always goes back to the pool and the
        // stream is always closed.
        buffers.recycle(buffer)
        stream.close()
    }
}
