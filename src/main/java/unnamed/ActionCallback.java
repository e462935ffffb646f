package unnamed;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import in.brasaro.crafty.ui.screen.LoginActivity;
import in.brasaro.crafty.ui.screen.LoginScreen;

/**
 * Called when an action of the login screens finishes, chosen by kind: 17 LoginActivity's login
 * failed (progress dialog, activity); 18 LoginScreen's Firebase sign-in with the Google account
 * finished (screen, account); 19 LoginScreen's e-mail login answered (screen, password).
 */
public final class ActionCallback implements Response.Listener<String>, Response.ErrorListener, OnCompleteListener<AuthResult> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 18: on success the e-mail is checked with the server, and LoginCallbacks signs the user up or in. */
    @Override
    public void onComplete(Task<AuthResult> task) {
        LoginScreen screen = (LoginScreen) this.first;
        GoogleSignInAccount account = (GoogleSignInAccount) this.second;
        if (!task.isSuccessful()) {
            Log.e("AUTH", String.valueOf(task.getException()));
            Toast.makeText(screen, "Login failed", 0).show();
            return;
        }
        FirebaseUser user = task.getResult().getUser();
        screen.pendingEmail = user.getEmail() != null ? user.getEmail() : account.getEmail();
        // pendingPassword carries the name a new user is registered with (LoginCallbacks).
        String name = account.getDisplayName() != null ? account.getDisplayName() : user.getDisplayName();
        screen.pendingPassword = name == null || name.isEmpty() ? screen.pendingEmail.split("@")[0] : name;
        LoginRequest request = new LoginRequest(screen.pendingEmail, screen, screen.apiUrl, new LoginCallbacks(screen, 0),
                new LoginCallbacks(screen, 1), 0);
        request.setShouldCache(false);
        screen.mRequestQueue.add(request);
    }

    /** Kind 19: the user object logs the user in; any other answer shows "Login failed". */
    @Override
    public void onResponse(String response) {
        AuthSession.signIn((LoginScreen) this.first, response, (String) this.second, "email", "Login failed");
    }

    /** Kind 17. */
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("AUTH", String.valueOf(error));
        ((AlertDialog) this.first).dismiss();
        Toast.makeText((LoginActivity) this.second, "Login failed", 0).show();
    }
}
