package unnamed;

import java.lang.reflect.Field;

/** Reads a field by name from an object's class or its superclasses; null when absent. */
public final class PrivateFields {
    private PrivateFields() {
    }

    public static Object read(Object owner, String name) {
        if (owner == null) {
            return null;
        }
        for (Class type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
