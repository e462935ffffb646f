/*
 * Receives connection outcomes for a shared StateHolder. Errors go straight to the shared state's
 * notifyError. On connection the session is stored and a SessionContext is built. Everything
 * queued in pending is then handed, with the new status, to a SyncTask posted on the state's
 * handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ConnectionCallback extends ChannelFactory {
    public final StateHolder holder;

    public ConnectionCallback(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(Throwable throwable) {
        ((SharedState) holder.state).notifyError(throwable);
    }

    @Override
    public final void onConnected(ConnectedSession session) {
        holder.session = session;
        // The executor factory depends on the running API level: 34 and above use ExecutorFactory,
        // and older levels use DefaultExecutorFactory.
        holder.sessionContext = new SessionContext((ConnectedSession) holder.session, ((SharedState) holder.state).options, ((SharedState) holder.state).scheduler, Build.VERSION.SDK_INT >= 34 ? ExecutorFactory.create() : DefaultExecutorFactory.create());
        SharedState state = ((SharedState) holder.state);
        ArrayList arrayList = new ArrayList<>();
        ((ReadWriteLock)state.lock).writeLock().lock();

        // Setting status and draining pending under one write lock means code holding the same
        // lock sees either the old status with its queue, or status 1 with an empty queue, never a
        // mix.
        try {
            state.status = 1;
            arrayList.addAll(state.pending);
            state.pending.clear();
        } finally {
            ((ReadWriteLock)state.lock).writeLock().unlock();
        }
        state.handler.post(new SyncTask(arrayList, state.status, null));
    }
}
