package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * A message queue of bounded capacity. trySend answers the element itself when it was queued, a
 * ClosedResult once the channel is closed, and a FailedResult when the queue is full.
 */
public final class TaskChannel {
    public final LinkedBlockingQueue<Object> queue;
    public volatile ClosedResult closed;

    public TaskChannel(int capacity) {
        this.queue = new LinkedBlockingQueue<>(capacity);
    }

    public Object trySend(Object element) {
        ClosedResult closedResult = this.closed;
        if (closedResult != null) {
            return closedResult;
        }
        return this.queue.offer(element) ? element : new FailedResult();
    }

    public Object poll() {
        return this.queue.poll();
    }

    public void close(Throwable cause) {
        if (this.closed == null) {
            this.closed = new ClosedResult(cause);
        }
    }
}
