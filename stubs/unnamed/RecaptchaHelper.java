package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

/** Stand-in (reCAPTCHA, not served): fetches reCAPTCHA tokens; reCAPTCHA is not available here, so every fetch fails. */
public class RecaptchaHelper {
    public Task fetchToken(String tenant, Boolean refreshConfig, RecaptchaAction action) {
        return Tasks.forException(new Exception("reCAPTCHA is not available for " + action.getAction()));
    }
}
