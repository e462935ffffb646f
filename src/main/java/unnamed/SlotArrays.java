/*
 * Parallel arrays of values and Emitter callbacks, both with length i, so index k in one pairs
 * with index k in the other.
 */
package unnamed;

public final class SlotArrays {
    public final Object[] values;
    public final Emitter[] callbacks;

    public SlotArrays(int i, CoroutineContext2 coroutineContext2) {
        this.values = new Object[i];
        this.callbacks = new Emitter[i];
    }
}
