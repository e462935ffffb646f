package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** A layout that keeps the last insets it was given and whether it draws behind the status bar. */
public abstract class CoordinatorHost extends ViewGroup {
    public InsetsCompat u;
    public boolean v;

    public CoordinatorHost(Context context) {
        super(context);
    }
}
