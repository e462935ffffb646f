package unnamed;

import com.google.gson.internal.UnsafeAllocator;

/** Allocates objects without running a constructor (Gson's allocator). */
public final class UnsafeAllocation {
    public static final UnsafeAllocator allocator = UnsafeAllocator.INSTANCE;

    private UnsafeAllocation() {
    }
}
