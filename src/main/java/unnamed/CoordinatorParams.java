package unnamed;

import android.view.ViewGroup;

/** A child's layout params with the behavior that may consume insets. */
public class CoordinatorParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
