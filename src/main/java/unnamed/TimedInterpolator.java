/*
 * Tracks an animation's progress fraction together with an optional interpolator, a duration and a
 * type id.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class TimedInterpolator {
    /**
     * Raw progress, set through setFraction; it starts at 0 as a Java default.
     */
    public float fraction;
    public final Interpolator interpolator;
    public final long duration;
    public final int typeId;

    public TimedInterpolator(int typeId, Interpolator interpolator, long duration) {
        this.typeId = typeId;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getScale() {
        return 1.0F;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Maps the raw fraction through the interpolator; with no interpolator the fraction passes
     * unchanged, so 0.5 stays 0.5.
     */
    public float getInterpolatedValue() {
        float currentFraction = fraction;
        if (interpolator != null) {
            float output = interpolator.getInterpolation(currentFraction);
            return output;
        } else {
            return currentFraction;
        }
    }

    public int getTypeId() {
        return typeId;
    }

    public void setFraction(float newFraction) {
        fraction = newFraction;
    }
}
