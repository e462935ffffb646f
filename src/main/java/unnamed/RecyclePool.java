package unnamed;

import androidx.core.util.Pools;

/** A pool of reusable objects. */
public final class RecyclePool extends Pools.SimplePool<Object> {
    public RecyclePool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
