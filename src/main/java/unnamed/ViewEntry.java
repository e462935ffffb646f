package unnamed;

import android.view.View;

/** A pending view change: the host whose root view gets the state in flags. */
public class ViewEntry {
    public final Host host;
    public final int flags;

    public ViewEntry(Host host, int flags) {
        this.host = host;
        this.flags = flags;
    }

    /** What holds the view. */
    public static class Host {
        public View rootView;
    }
}
