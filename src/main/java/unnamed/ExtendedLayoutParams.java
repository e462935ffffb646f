package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {

  public ExtendedLayoutParams(int width, int height) {
    super(width, height);
    // Only this constructor sets gravity to -1 and position to 0.
    gravity = -1;
    position = 0;
  }

  /**
   * Constructs a new instance by parsing layout attributes defined in XML.
   *
   * @param context The Context the view is running in, through which it can
   *        access the current theme, resources, etc.
   * @param attrs The AttributeSet supplied to the view's constructor.
   */
  public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

  /**
   * Copy constructors leave gravity and position at the field default 0; they are not copied.
   */
  public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
      super(layoutParams);
  }

  public ExtendedLayoutParams(ViewGroup.MarginLayoutParams layoutParams) {
      super(layoutParams);
  }

  public int gravity;

  public int position;

}
