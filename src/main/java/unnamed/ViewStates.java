package unnamed;

import android.view.View;

/** Applies a final view state: 0 removes the view from its parent, else it is a visibility. */
public final class ViewStates {
    private ViewStates() {
    }

    public static void apply(View view, int flags) {
        if (view == null) {
            return;
        }
        if (flags == 0) {
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            return;
        }
        view.setVisibility(flags == 1 ? View.VISIBLE : flags == 2 ? View.GONE : View.INVISIBLE);
    }
}
