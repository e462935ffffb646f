package unnamed;

import java.lang.reflect.Method;

/** The hidden View.computeFitSystemWindows, looked up once before API 29. */
public final class FitSystemWindowsReflection {
    public static boolean initialized;
    public static Method method;

    private FitSystemWindowsReflection() {
    }
}
