package unnamed;

import java.util.ArrayList;

/** The last insets dispatched and the receivers told when they change. */
public class InsetsDispatcher {
    public final ArrayList<InsetsReceiver> receivers = new ArrayList<>();
    public InsetValues insets;
    public InsetValues insetsIgnoringVisibility;
}
