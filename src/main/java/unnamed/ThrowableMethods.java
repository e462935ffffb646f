/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection once, when the class
 * loads. The field stays null if no such method is found, so callers must check it before
 * invoking.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;

    static {
        Method method = null;
        Method[] methods = Throwable.class.getMethods();
        for (Method candidate : methods) {
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                // Requiring exactly one Throwable parameter selects only the single-argument
                // overload.
                if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                    method = candidate;
                    break;
                }
            }
        }
        addSuppressedMethod = method;
        // The getSuppressed lookup keeps no result.
        for (Method getter : methods) {
            if (Intrinsics.areEqual(getter.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
