package unnamed;

import android.os.StrictMode;

/** The priority and StrictMode policy the threads of a pool run with (no policy: keep the thread's). */
public class ThreadPolicyHolder {
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadPolicyHolder(int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }
}
