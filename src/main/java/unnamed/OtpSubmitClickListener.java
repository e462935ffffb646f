package unnamed;

import android.text.Editable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.StringRequest;
import com.google.android.material.textfield.TextInputEditText;

import in.brasaro.crafty.ui.screen.RegisterScreen;
import in.brasaro.crafty.ui.screen.auth.UserInfoAuthActivity;
import com.android.volley.RequestQueue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the submit button of a four-box OTP form for two screens. Type 0 treats the host as
 * RegisterScreen, and any other type treats it as UserInfoAuthActivity. Both branches require all
 * four boxes to be non-empty. They then join the box texts in order into one code and add a Volley
 * StringRequest to the host's request queue. If any box is empty, they shake the root view and
 * show an "Enter OTP" toast instead. The root view and the dialog are passed on to the request's
 * response and error handlers.
 */
public final class OtpSubmitClickListener implements View.OnClickListener {
   public final TextInputEditText firstField;

   public final TextInputEditText secondField;

   public final TextInputEditText thirdField;

   public final TextInputEditText fourthField;

   public final AppCompatActivity host;

   public final View rootView;

   public final AlertDialog callback;

   /**
    * The type must match the host's class; a mismatch throws ClassCastException as soon as onClick
    * casts the host.
    */
   public final int type;

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            RegisterScreen host = (RegisterScreen) this.host;
            CharSequence first = firstField.getText();
            // The boxes are checked in order, and the first null or empty one drops through to the
            // shake and toast below.
            if (first != null && first.length() != 0) {
               CharSequence second = secondField.getText();
               if (second != null && second.length() != 0) {
                  CharSequence third = thirdField.getText();
                  if (third != null && third.length() != 0) {
                     CharSequence fourth = fourthField.getText();
                     if (fourth != null && fourth.length() != 0) {
                        Editable var16 = this.firstField.getText();
                        Editable var18 = this.secondField.getText();
                        Editable var20 = this.thirdField.getText();
                        Editable var22 = this.fourthField.getText();
                        // String concatenation turns each Editable into its text, so boxes holding
                        // 1, 2, 3 and 4 give "1234".
                        String otp = "" + var16 + var18 + var20 + var22;
                        String apiURL = new CraftyApiClient(host, 3).getApiUrl();
                        ResponseCallback responseCallback = new ResponseCallback(host, rootView, this.callback, 6);
                        ScreenErrorListener errorListener = new ScreenErrorListener(24, host, rootView);
                        StringRequest request = new RegisterOtpRequest(host, otp, apiURL, responseCallback, errorListener);
                        // This marks the request as cacheable in Volley.
                        request.setShouldCache(true);
                        RequestQueue requestQueue = host.mRequestQueue;
                        if (requestQueue == null) {
                           // This is Kotlin's lateinit check: it throws if the screen's queue was
                           // never set, and the request is then not queued.
                           Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
                           throw null;
                        }

                        requestQueue.add(request);
                        return;
                     }
                  }
               }
            }

            // The shake moves the view between -5 and +5 pixels horizontally for 20 ms per pass.
            // Repeat mode 2 is REVERSE and a repeat count of 5 gives six passes, about 120 ms in
            // all.
            Animation shake = new TranslateAnimation(-5.0F, 5.0F, 0.0F, 0.0F);
            shake.setDuration(20L);
            shake.setRepeatMode(2);
            shake.setRepeatCount(5);
            this.rootView.startAnimation(shake);
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(host, "Enter OTP", 0).show();
            return;
         }
         // Every type other than 0 lands here.
         default: {
            UserInfoAuthActivity activity = (UserInfoAuthActivity) this.host;
            CharSequence first = firstField.getText();
            if (first != null && first.length() != 0) {
               CharSequence second = secondField.getText();
               if (second != null && second.length() != 0) {
                  CharSequence third = thirdField.getText();
                  if (third != null && third.length() != 0) {
                     CharSequence fourth = fourthField.getText();
                     if (fourth != null && fourth.length() != 0) {
                        Editable var2 = this.firstField.getText();
                        Editable var18 = this.secondField.getText();
                        Editable var20 = this.thirdField.getText();
                        Editable var22 = this.fourthField.getText();
                        String otp = "" + var2 + var18 + var20 + var22;
                        ResponseCallback responseCallback = new ResponseCallback(activity, rootView, this.callback, 12);
                        ApiResponseHandler errorResponseHandler = new ApiResponseHandler(3, activity, rootView);
                        // Unlike the register branch, no API URL is passed to this request.
                        StringRequest emailSignupRequest = new EmailSignupRequest(activity, otp, responseCallback, errorResponseHandler);
                        emailSignupRequest.setShouldCache(true);
                        RequestQueue requestQueue = activity.requestQueue;
                        if (requestQueue == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
                           throw null;
                        }

                        requestQueue.add(emailSignupRequest);
                        return;
                     }
                  }
               }
            }

            // This is the same shake as in the register branch, using the same values.
            Animation otpVerificationAnimation = new TranslateAnimation(-5.0F, 5.0F, 0.0F, 0.0F);
            otpVerificationAnimation.setDuration(20L);
            otpVerificationAnimation.setRepeatMode(2);
            otpVerificationAnimation.setRepeatCount(5);
            this.rootView.startAnimation(otpVerificationAnimation);
            Toast.makeText(activity, "Enter OTP", 0).show();
            return;
         }
      }
   }

   public OtpSubmitClickListener(TextInputEditText firstField, TextInputEditText secondField, TextInputEditText thirdField,
         TextInputEditText fourthField, AppCompatActivity host, View rootView, AlertDialog callback, int type) {
      this.type = type;
      this.firstField = firstField;
      this.secondField = secondField;
      this.thirdField = thirdField;
      this.fourthField = fourthField;
      this.host = host;
      this.rootView = rootView;
      this.callback = callback;
   }
}
