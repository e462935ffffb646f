package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Continues a call after a fresh reCAPTCHA token was fetched; passes the token task on. */
public class TokenContinuation implements Continuation {
    @Override
    public Object then(Task task) {
        return task;
    }
}
