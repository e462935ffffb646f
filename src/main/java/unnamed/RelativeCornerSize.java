/*
 * Corner size computed as a fraction of the box's shorter side, with value equality and a
 * percentage string form.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A {@link CornerSize} that is specified as percentage that gets multiplied with the boxes smaller side length.
 */
public final class RelativeCornerSize implements CornerSize {

  public final float percent;

  public RelativeCornerSize(float percent) {
    this.percent = percent;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // Example: percent 0.25 on a 200 by 80 box gives 0.25 * 80 = 20.
    return percent * Math.min(bounds.width(), bounds.height());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RelativeCornerSize)) {
      return false;
    }
    RelativeCornerSize that = (RelativeCornerSize) o;
    return percent == that.percent;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {percent});
  }

  @Override
  public String toString() {
    // The percentage is truncated, not rounded, so percent 0.125 prints as 12%.
    return StringHelper.appendAndBuild(new StringBuilder(), (int) (percent * 100.0F), "%");
  }
}
