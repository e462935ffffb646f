package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Hit counter based on {@link java.util.concurrent.atomic.LongAdder} implementation. */
public final class LongAdderCounter implements HitCounter {

    public static final Logger LOGGER = Logger.getLogger(LongAdderCounter.class.getName());

    /**
     * Shared array holding 1L, so each increment adds exactly one without allocating arguments.
     */
    public static final Object[] ADD_ARGS = {1L};

    /**
     * Constructor of {@link java.util.concurrent.atomic.LongAdder}, will be null if there is a
     * problem during initialization or if support is not available in the current JDK.
     */
    public static Constructor longAdderConstructor;

    /**
     * The {@link java.util.concurrent.atomic.LongAdder#add(long)} method, or null if there is a
     * problem during initialization or if support is not available in the current JDK.
     */
    public static Method addMethod;

    /**
     * If there is a problem found through reflection, exception container can be loaded with the
     * exception cause.
     */
    public static RuntimeException initError;

    static {
        Constructor ctor = null;
        Method okMethod = null;
        Throwable initEx = null;
        try {
            Class c = Class.forName("java.util.concurrent.atomic.LongAdder");
            okMethod = c.getMethod("add", long.class);
            // Only checked for existence. A missing sum() disables the counter too.
            c.getMethod("sum");
            for (Constructor<?> true_ctor : c.getConstructors()) {
                if (true_ctor.getParameterTypes().length == 0) {
                    ctor = true_ctor;
                    break;
                }
            }
        } catch (Throwable ex) {
            LOGGER.log(
                    Level.FINE,
                    "LongAdder can not be found via reflection, this is normal for JDK7 and below",
                    ex);
            initEx = ex;
        }
        // A missing public no-argument constructor also counts as failure, even with no exception.
        // initError then wraps a null cause.
        if (initEx == null && ctor != null) {
            longAdderConstructor = ctor;
            addMethod = okMethod;
            initError = null;
        } else {
            longAdderConstructor = null;
            addMethod = null;
            initError = new RuntimeException(initEx);
        }
    }

    public final Object adder;

    public LongAdderCounter() {
        if (initError != null) {
            // The same exception instance is thrown by every construction attempt once init has
            // failed.
            throw initError;
        }
        try {
            adder = longAdderConstructor.newInstance();
        } catch (InstantiationException e) {
            ErrorPropagation.propagate(e);
            throw null;
        } catch (IllegalAccessException e) {
            ErrorPropagation.propagate(e);
            throw null;
        } catch (InvocationTargetException e) {
            ErrorPropagation.propagate(e);
            throw null;
        }
    }

    @Override
    public final void increment() {
        try {
            // Reflection adds one per call. Failures are handed to ErrorPropagation.
            addMethod.invoke(adder, ADD_ARGS);
        } catch (IllegalAccessException e) {
            ErrorPropagation.propagate(e);
        } catch (InvocationTargetException e) {
            ErrorPropagation.propagate(e);
        }
    }
}
