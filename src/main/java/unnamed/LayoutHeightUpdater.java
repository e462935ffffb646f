/*
 * Runs as a Runnable that resets the height of a HeightOwner's content view to a dimension
 * resource: id 0 picks one dimension and any other id picks a second one. On run it reads the
 * view's layout params, writes the pixel height, reassigns the params and requests a new layout
 * pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutHeightUpdater implements Runnable {
    public final int id;
    public final HeightOwner receiver;

    public LayoutHeightUpdater(HeightOwner heightOwner, int i) {
        this.id = i;
        this.receiver = heightOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewGroup.LayoutParams params = null;
        switch (this.id) {
            case 0: {
                // The content view is read again before each step, so each call is skipped on its
                // own when no view is attached.
                View view = this.receiver.contentView;
                if (view != null) {
                    params = view.getLayoutParams();
                }
                if (params != null) {
                    // getDimensionPixelSize rounds the dimension to whole pixels and gives at
                    // least one pixel for a nonzero size.
                    params.height = this.receiver.resources().getDimensionPixelSize(2131165285);
                }
                View view2 = this.receiver.contentView;
                if (view2 != null) {
                    // The height only takes effect once the params are reassigned and
                    // requestLayout runs; changing the field alone does not start a measure pass.
                    view2.setLayoutParams(params);
                }
                View view3 = this.receiver.contentView;
                if (view3 != null) {
                    view3.requestLayout();
                }
                return;
            }
            default: {
                View view = this.receiver.contentView;
                if (view != null) {
                    params = view.getLayoutParams();
                }
                if (params != null) {
                    params.height = this.receiver.resources().getDimensionPixelSize(2131165338);
                }
                View view2 = this.receiver.contentView;
                if (view2 != null) {
                    view2.setLayoutParams(params);
                }
                View view3 = this.receiver.contentView;
                if (view3 != null) {
                    view3.requestLayout();
                }
                return;
            }
        }
    }
}
