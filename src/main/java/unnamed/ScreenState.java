/*
 * Mutable holder of one screen's ids, visibility and lifecycle flags, its controller, views, saved
 * Bundle and record; it has no methods, so callers read and write the fields directly.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ScreenState {

    public int id;
    public int index;
    public int tag;
    public boolean enabled;
    public boolean hidden;

    public ScreenController controller;
    public View primaryView;
    public View secondaryView;
    public boolean added;
    public ScreenFlags screenFlags;
    public boolean resumed;
    public boolean retained;
    public int flags;

    public Bundle savedState;

    public ScreenRecord record;

    public sx1 menu;
}
