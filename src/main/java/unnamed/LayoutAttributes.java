/*
 * Reads four layout values from an AttributeSet into mutable fields, using each field's current
 * value as the default for its attribute.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class LayoutAttributes {
    public int mode;
    public int count;
    public float weight;
    public float ratio;

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, LayoutStyleable.ATTRIBUTES);
        int N = a.getIndexCount();
        // getIndexCount counts only attributes actually set, so fields whose attributes are absent
        // keep their prior values; index 2 and unknown indices are ignored.
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            if (attr == 1) {
                weight = a.getFloat(attr, weight);
            } else if (attr == 0) {
                // The attribute holds an index into ModeLookup.MODES.
                mode = a.getInt(attr, mode);
                // An index outside MODES throws ArrayIndexOutOfBoundsException before recycle
                // runs.
                mode = ModeLookup.MODES[mode];

            } else if (attr == 4) {
                count  = a.getInt(attr, count);
            } else if (attr == 3) {
                ratio = a.getFloat(attr, ratio);
            }
        }
        // Recycling returns the TypedArray for reuse, so it must follow the last read.
        a.recycle();

    }
}
