package unnamed;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/** A framework ActionMode around an AppCompat one; wrapped is the mode it stands for. */
public final class WrappedActionMode extends SupportActionModeWrapper {
    public final CompatActionMode wrapped;

    public WrappedActionMode(Context context, CompatActionMode wrapped) {
        super(context, wrapped);
        this.wrapped = wrapped;
    }
}
