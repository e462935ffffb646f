package unnamed;

import java.lang.reflect.Constructor;

/** Reflection helpers of the JSON object factory; descriptions come from Gson's own helper. */
public final class ReflectionHelper {
    public static final ReflectionAccessor accessor = new ReflectionAccessor();

    private ReflectionHelper() {
    }

    /** "Type(ParamType, ...)" for error messages. */
    public static String describeConstructor(Constructor constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }
}
