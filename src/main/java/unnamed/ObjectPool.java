/*
 * Fixed-capacity stack of pooled objects. acquire pops the most recently stored object; add and
 * release push an object only when there is room.
 */
package unnamed;

public class ObjectPool implements ItemPool {
    public int size = 0;
    public final Object[] items;

    /**
     * Capacity must be positive; 0 or less goes to Failures.illegalArgument.
     */
    public ObjectPool(int i) {
        if (i <= 0) {
            Failures.illegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.items = new Object[i];
    }

    /**
     * Default capacity is 256.
     */
    public ObjectPool() {
        this.items = new Object[256];
    }

    public void add(PoolItem item) {
        int i = this.size;
        Object[] objArr = this.items;
        // When the pool is full, the item is dropped without notice.
        if (i < objArr.length) {
            objArr[i] = item;
            this.size = i + 1;
        }
    }

    @Override
    public Object acquire() {
        int i = this.size;
        // An empty pool returns null.
        if (i <= 0) {
            return null;
        }
        Object[] objArr = this.items;
        int i2 = i - 1;
        Object obj = objArr[i2];
        obj.getClass();
        // Clearing the slot drops the pool's reference to the object it hands out.
        objArr[i2] = null;
        this.size--;
        return obj;
    }

    @Override
    public boolean release(Object obj) {
        obj.getClass();
        boolean z = false;
        int i = 0;
        Object[] objArr = this.items;
        // Linear identity scan over the occupied slots only.
        while (true) {
            int i2 = this.size;
            if (i >= i2) {
                break;
            } else if (objArr[i] == obj) {
                z = true;
                break;
            } else {
                i++;
            }
        }
        // An object already in the pool is passed to Failures.illegalState rather than stored
        // twice.
        if (z) {
            Failures.illegalState("Already in the pool!");
            return false;
        } else if (this.size >= objArr.length) {
            return false;
        } else {
            // After a full scan, i equals size, which is the first free slot.
            objArr[i] = obj;
            this.size++;
            return true;
        }
    }
}
