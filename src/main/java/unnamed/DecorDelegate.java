package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** A window decor's status-bar guard state (MultiHandler kind 5 applies insets to it). */
public class DecorDelegate {
    public Context context;
    public View insetView;
    public Rect insetsRect;
    public Rect fitRect;
    public ViewGroup decorGroup;
    public View statusGuard;
    public boolean overlayMode;
}
