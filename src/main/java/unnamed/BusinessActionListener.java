/*
 * Handles clicks on the business add/edit screen, choosing what to do from the action id given at
 * construction. Id 0 closes the activity, 1 asks for confirmation before removal, and 2 and 3 both
 * start image picking. Any other id copies every form field and the logo into the activity's
 * business model, logs an analytics event, starts the save coroutine on the main dispatcher and
 * shows a progress dialog that a delayed task receives. Each branch reads the activity's view
 * fields, which must already be set when a click arrives.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.app.AlertDialog.Builder;
import androidx.core.graphics.drawable.DrawableKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.brasaro.crafty.model.BusinessModel;
import in.brasaro.crafty.ui.AddBusinessActivity;

import java.io.ByteArrayOutputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class BusinessActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 3 takes the save path.
     */
    public final int actionId;

    /**
     * Activity whose views, analytics holder and business model every branch reads or changes.
     */
    public final AddBusinessActivity activity;

    public BusinessActionListener(AddBusinessActivity addBusinessActivity, int actionId) {
        this.actionId = actionId;
        this.activity = addBusinessActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        AddBusinessActivity addBusinessActivity = this.activity;
        switch (action) {
            case 0: {
                int flag = AddBusinessActivity.noFlag;
                addBusinessActivity.finish();
                break;
            }
            case 1: {
                int flag = AddBusinessActivity.noFlag;
                // Confirmation uses the platform AlertDialog, while the save branch's progress
                // dialog uses the AppCompat one.
                AlertDialog.Builder builder = new AlertDialog.Builder(addBusinessActivity);
                builder.setTitle("Remove Business");
                TextInputEditText nameInput = addBusinessActivity.nameInput;
                // A view field that was never assigned raises UninitializedPropertyAccessException
                // naming the property, so the listener must not fire before the activity has bound
                // its views.
                if (nameInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBizNameInput");
                    throw null;
                }
                // The text is read at click time, so the message shows the name as currently
                // typed, including unsaved edits.
                builder.setMessage("Do you really want to remove Business: " + nameInput.getText());
                // Removal only happens through the positive button's handler, which receives the
                // activity; choosing NO runs the dismiss handler instead.
                builder.setPositiveButton("REMOVE NOW", new BusinessDialogAction(addBusinessActivity, 0));
                builder.setNegativeButton("NO", new DismissDialogAction(0));
                builder.create().show();
                break;
            }
            case 2: {
                int flag = AddBusinessActivity.noFlag;
                addBusinessActivity.pickImage();
                break;
            }
            case 3: {
                int flag = AddBusinessActivity.noFlag;
                addBusinessActivity.pickImage();
                break;
            }
            default: {
                int flag = AddBusinessActivity.noFlag;
                ValueHolder2 analytics = addBusinessActivity.analytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                Bundle bundle = new Bundle();
                // The activity's updateMode goes under is_update, and the event is logged before
                // any field is read, so it is sent even if a later check throws.
                bundle.putInt("is_update", addBusinessActivity.updateMode);
                ((FirebaseAnalytics) analytics.value).logEvent("business_save_click", bundle);
                BusinessModel businessModel = addBusinessActivity.business;
                TextInputEditText nameInput = addBusinessActivity.nameInput;
                if (nameInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBizNameInput");
                    throw null;
                }
                // String.valueOf on a null Editable yields the text "null", so an input without
                // text stores that string rather than failing.
                businessModel.setName(String.valueOf(nameInput.getText()));
                TextInputEditText emailInput = addBusinessActivity.emailInput;
                if (emailInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBizEmailInput");
                    throw null;
                }
                businessModel.setEmail(String.valueOf(emailInput.getText()));
                TextInputEditText addressInput = addBusinessActivity.addressInput;
                if (addressInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBizAddressInput");
                    throw null;
                }
                businessModel.setAddress(String.valueOf(addressInput.getText()));
                TextInputEditText mobileInput = addBusinessActivity.mobileInput;
                if (mobileInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBizMobileInput");
                    throw null;
                }
                businessModel.setMobile(String.valueOf(mobileInput.getText()));
                TextInputEditText webInput = addBusinessActivity.webInput;
                if (webInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBizWebInput");
                    throw null;
                }
                businessModel.setWebsite(String.valueOf(webInput.getText()));
                TextInputEditText primaryInput = addBusinessActivity.primaryInput;
                if (primaryInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBizPrimaryInput");
                    throw null;
                }
                businessModel.setPrimary(String.valueOf(primaryInput.getText()));
                TextInputEditText usernameInput = addBusinessActivity.usernameInput;
                if (usernameInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBizUsernameInput");
                    throw null;
                }
                businessModel.setUsername(String.valueOf(usernameInput.getText()));
                TextInputEditText secondaryInput = addBusinessActivity.secondaryInput;
                if (secondaryInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBizSecondaryInput");
                    throw null;
                }
                businessModel.setSecondary(String.valueOf(secondaryInput.getText()));
                TextInputEditText gstNoInput = addBusinessActivity.gstNoInput;
                if (gstNoInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBizGstNoInput");
                    throw null;
                }
                businessModel.setGstno(String.valueOf(gstNoInput.getText()));
                TextInputEditText upiIdInput = addBusinessActivity.upiIdInput;
                if (upiIdInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBizUpiIdInput");
                    throw null;
                }
                businessModel.setUpiid(String.valueOf(upiIdInput.getText()));
                ImageView logoImage = addBusinessActivity.logoImage;
                if (logoImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBizLogo");
                    throw null;
                }
                Drawable drawable = logoImage.getDrawable();
                // getClass() forces a NullPointerException here when the logo view holds no
                // drawable, before the bitmap conversion.
                drawable.getClass();
                // The logo is always scaled to 200 by 200 pixels whatever its source size or
                // aspect ratio, then JPEG-compressed at quality 100.
                Bitmap bitmap = DrawableKt.toBitmap(drawable, 200, 200, null);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // Base64 flag 0 is DEFAULT, which inserts line breaks into long output; the model
                // stores this text as the logo.
                businessModel.setLogo(String.valueOf(Base64.encodeToString(byteArray, 0)));
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                // Launched in GlobalScope rather than a lifecycle scope, so finishing the activity
                // does not cancel the save; the block is handed the activity whose model was just
                // filled.
                BuildersKt.launch(GlobalScope.INSTANCE, mainDispatcher, CoroutineStart.DEFAULT, new SaveBusinessBlock(addBusinessActivity, null, 0));
                // The progress layout and its text view are found by resource id, and the text is
                // always "Adding new business", even when updateMode marks an update.
                View progressView = LayoutInflater.from(addBusinessActivity).inflate(2131492985, null);
                progressView.getClass();
                Builder alertDialogBuilder = new Builder(addBusinessActivity);
                alertDialogBuilder.setView(progressView);
                ((MaterialTextView) progressView.findViewById(2131296638)).setText("Adding new business");
                androidx.appcompat.app.AlertDialog dialog = alertDialogBuilder.show();
                // After a fixed 3000 ms the handler runs TaskRunnable2 with the shown dialog and
                // the activity; the delay does not wait for the save coroutine.
                new Handler().postDelayed(new TaskRunnable2(1, dialog, addBusinessActivity), 3000L);
                break;
            }
        }
    }
}
