/*
 * Creates instances by reflectively invoking a static method with the class and a fixed
 * constructor id.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UnsafeAllocatorMethod extends ObjectAllocator {
    public final int constructorId;
    public final Method method;

    public UnsafeAllocatorMethod(int i, Method method) {
        this.method = method;
        this.constructorId = i;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String describeInstantiationFailure = InstantiationChecks.describeInstantiationFailure(cls);
        // A null description means the class can be instantiated; otherwise Failures.unsupported
        // receives the reason and null is returned.
        if (describeInstantiationFailure == null) {
            // The null receiver means method must be static.
            return this.method.invoke(null, new Object[]{cls, Integer.valueOf(this.constructorId)});
        }
        Failures.unsupported("UnsafeAllocator is used for non-instantiable type: ".concat(describeInstantiationFailure));
        return null;
    }
}
