package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import in.brasaro.crafty.ui.screen.auth.SocialLoginActivity;

/**
 * Kind 29: SocialLoginActivity's Firebase sign-in with the Google account finished. On success
 * the e-mail is checked with the server (checkUserEmail, answered by SocialLoginCallback, which
 * signs the user up or in); a failure shows "Login failed".
 */
public final class SignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final int kind;
    public final SocialLoginActivity activity;
    public final GoogleSignInAccount account;

    public SignInCompleteListener(int kind, SocialLoginActivity activity, GoogleSignInAccount account) {
        this.kind = kind;
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        SocialLoginActivity activity = this.activity;
        if (!task.isSuccessful()) {
            Log.e("AUTH", String.valueOf(task.getException()));
            Toast.makeText(activity, "Login failed", 0).show();
            return;
        }
        FirebaseUser user = task.getResult().getUser();
        activity.pendingEmail = user.getEmail() != null ? user.getEmail() : this.account.getEmail();
        // pendingPassword carries the name the sign-up sends (SocialLoginCallback).
        String name = this.account.getDisplayName() != null ? this.account.getDisplayName() : user.getDisplayName();
        activity.pendingPassword = name == null || name.isEmpty() ? activity.pendingEmail.split("@")[0] : name;
        SocialLoginCallback callback = new SocialLoginCallback(activity, 0);
        TaskRequest request = new TaskRequest(activity, activity.pendingEmail, new CraftyApiClient(activity, 3).getApiUrl(),
                callback, callback, 4);
        request.setShouldCache(false);
        activity.requestQueue.add(request);
    }
}
