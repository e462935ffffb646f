package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Moves on from an OTP box once it holds its digit: to the next view given (the next box, or the
 * submit button after the last box), or else to the next focusable view.
 */
public final class OtpTextWatcher implements TextWatcher {
    public final EditText box;
    public final View next;
    public final int index;

    public OtpTextWatcher(EditText box, int index) {
        this(box, null, index);
    }

    public OtpTextWatcher(EditText box, View next, int index) {
        this.box = box;
        this.next = next;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() != 1) {
            return;
        }
        View target = this.next != null ? this.next : this.box.focusSearch(View.FOCUS_FORWARD);
        if (target != null) {
            target.requestFocus();
        }
    }
}
