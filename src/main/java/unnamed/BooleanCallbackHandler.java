/*
 * Routes a boolean result to a target chosen by kind: kind 0 posts it as message 1 on the owner's
 * handler, and any other kind cancels the delayed task's pending runnable.
 */
package unnamed;

import android.os.Handler;

public final class BooleanCallbackHandler implements BooleanCallback {
    public final int kind;
    public final Object target;

    public BooleanCallbackHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.BooleanCallback
    public final void onResult(boolean z) {
        switch (this.kind) {
            case 0:
                HandlerOwner owner = (HandlerOwner) this.target;
                Handler handler = owner.handler;
                handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(z)));
                break;
            default:
                TaskHolder holder = (TaskHolder) this.target;
                // A false result leaves the delayed runnable scheduled.
                if (z) {
                    DelayedTask task = (DelayedTask) holder.task;
                    task.handler.removeCallbacks(task.runnable);
                }
                break;
        }
    }
}
