// Stand-in for the reCAPTCHA Enterprise client (not served here).
package com.google.android.recaptcha;

/** An action a reCAPTCHA token is requested for. */
public final class RecaptchaAction {
    public static final RecaptchaAction LOGIN = new RecaptchaAction("login");
    public static final RecaptchaAction SIGNUP = new RecaptchaAction("signup");

    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String action) {
        return new RecaptchaAction(action);
    }

    public String getAction() {
        return this.action;
    }
}
