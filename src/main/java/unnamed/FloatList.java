/*
 * Growable float array whose value is a copy of its first size entries.
 */
package unnamed;

import java.util.Arrays;

public final class FloatList extends Counter {
    public int size;
    public float[] data;

    @Override
    public final Object getValue() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void setIndex(int index) {
        // Grows only when index exceeds capacity, to at least double: capacity 4 with index 5
        // gives 8, index 20 gives 20; size is unchanged.
        float[] fArr = this.data;
        if (fArr.length < index) {
            int length = fArr.length * 2;
            if (index < length) {
                index = length;
            }
            this.data = Arrays.copyOf(this.data, index);
        }
    }

    @Override
    public final int getIndex() {
        return this.size;
    }
}
