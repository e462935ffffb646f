/*
 * Handles clicks on the uCrop screen, with actionId choosing the action: pick or flip an aspect
 * ratio, reset the rotation, rotate by 90 degrees, or pass an unselected control's id to the
 * activity. The two rotation branches change the crop view's matrix n directly. They then
 * recompute an angle from that matrix and write it, as text, into a TextView on the activity that
 * owns the view's rotation listener. Every branch except the default one ends by calling
 * setImageToWrapCropBounds(true).
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.util.Iterator;
import java.util.Locale;

public final class UCropClickListener implements View.OnClickListener {
    public final int actionId;
    public final UCropActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                UCropActivity uCropActivity = this.activity;
                AspectRatioController aspectRatioController = uCropActivity.T;

                // The clicked view is a group whose first child is the ratio label.
                AspectRatioTextView ratioTextView = (AspectRatioTextView) ((ViewGroup) view).getChildAt(0);
                // Tapping the ratio that is already selected swaps t and u and sets r to t/u. For
                // example, t 16 and u 9 become t 9 and u 16, giving r 0.5625. When r is 0 the swap
                // is skipped, but h() still runs.
                if (view.isSelected()) {
                    float ratio = ratioTextView.r;
                    if (ratio != 0.0f) {
                        float tempW = ratioTextView.t;
                        ratioTextView.t = ratioTextView.u;
                        ratioTextView.u = tempW;
                        ratioTextView.r = ratioTextView.t / ratioTextView.u;
                    }
                    ratioTextView.h();
                }

                aspectRatioController.setTargetAspectRatio(ratioTextView.r);
                uCropActivity.T.setImageToWrapCropBounds(true);

                // When a different ratio is tapped, it becomes selected and every other group in
                // b0 is deselected, compared by identity.
                if (!view.isSelected()) {
                    Iterator it = uCropActivity.b0.iterator();
                    while (it.hasNext()) {
                        ViewGroup viewGroup = (ViewGroup) it.next();
                        viewGroup.setSelected(viewGroup == view);
                    }
                    return;
                }
                return;
            case 1:
                UCropActivity uCropActivity2 = this.activity;
                GestureCropImageView gestureCropImageView = uCropActivity2.T;
                float currentAngle = gestureCropImageView.getCurrentAngle();

                // Rotates by the negated current angle about the center of B, for example by -30
                // when the angle is 30. An angle of exactly 0 skips both the rotation and the text
                // update.
                float negCurrentAngle = -currentAngle;
                if (negCurrentAngle != 0.0f) {
                    float centerX = gestureCropImageView.B.centerX();
                    float centerY = gestureCropImageView.B.centerY();
                    gestureCropImageView.n.postRotate(negCurrentAngle, centerX, centerY);
                    gestureCropImageView.setImageMatrix(gestureCropImageView.n);
                    RotationListener rotationListener = gestureCropImageView.q;
                    if (rotationListener != null) {
                        float[] matrixValues = gestureCropImageView.f;
                        Matrix matrix = gestureCropImageView.n;
                        // The angle is atan2 of matrix entries 1 and 0, converted to degrees and
                        // negated. For example, entry 1 = -1 and entry 0 = 0 give atan2 = -90,
                        // shown as "90.0°" with one decimal.
                        matrix.getValues(matrixValues);
                        float sinVal = matrixValues[1];
                        matrix.getValues(matrixValues);
                        float cosVal = matrixValues[0];

                        float calculatedAngle = -((float) Math.toDegrees(Math.atan2(sinVal, cosVal)));
                        // The listener is cast to RotationTarget and its owner to UCropActivity;
                        // when c0 is null, the text update is skipped.
                        TextView textView2 = ((UCropActivity) ((RotationTarget) rotationListener).owner).c0;
                        if (textView2 != null) {
                            textView2.setText(String.format(Locale.getDefault(), "%.1f\u00b0", calculatedAngle));
                        }
                    }
                }
                uCropActivity2.T.setImageToWrapCropBounds(true);
                return;
            case 2:
                UCropActivity uCropActivity3 = this.activity;
                GestureCropImageView gestureCropImageView2 = uCropActivity3.T;

                float centerX = gestureCropImageView2.B.centerX();
                float centerY = gestureCropImageView2.B.centerY();
                // Always rotates a further 90 degrees about the center of B, then updates the
                // angle text the same way as the reset branch.
                gestureCropImageView2.n.postRotate(90.0f, centerX, centerY);
                gestureCropImageView2.setImageMatrix(gestureCropImageView2.n);
                RotationListener rotationListener2 = gestureCropImageView2.q;
                if (rotationListener2 != null) {
                    float[] matrixValues2 = gestureCropImageView2.f;
                    gestureCropImageView2.n.getValues(matrixValues2);
                    float sinVal2 = matrixValues2[1];
                    gestureCropImageView2.n.getValues(matrixValues2);
                    float cosVal2 = matrixValues2[0];

                    float calculatedAngle2 = -((float) Math.toDegrees(Math.atan2(sinVal2, cosVal2)));
                    TextView textView3 = ((UCropActivity) ((RotationTarget) rotationListener2).owner).c0;
                    if (textView3 != null) {
                        textView3.setText(String.format(Locale.getDefault(), "%.1f\u00b0", calculatedAngle2));
                    }
                }
                uCropActivity3.T.setImageToWrapCropBounds(true);
                return;
            default:
                // Acts only on a control that is not yet selected, passing its view id to the
                // activity's r method.
                if (!view.isSelected()) {
                    UCropActivity uCropActivity4 = this.activity;
                    int id = view.getId();
                    Bitmap.CompressFormat compressFormat = UCropActivity.l0;
                    uCropActivity4.r(id);
                    return;
                }
                return;
        }
    }

    /**
     * actionId 0 to 2 selects the matching branch above, and any other value takes the default
     * branch.
     */
    public UCropClickListener(UCropActivity uCropActivity, int i) {
        this.actionId = i;
        this.activity = uCropActivity;
    }
}
