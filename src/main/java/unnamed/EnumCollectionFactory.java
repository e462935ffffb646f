/*
 * Creates an empty EnumSet or EnumMap for a generic collection type by reading its first type
 * argument as the enum class. kind chooses which collection is made. An unusable type is reported
 * through ErrorLogger.failForType, and null is returned if that call returns.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements Supplier {
    // 0 creates an EnumSet, anything else an EnumMap
    public final int kind;
    public final Type type;

    public EnumCollectionFactory(Type type, int i) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public final Object get() {
        Type collectionType = this.type;
        Object result = null;
        switch (this.kind) {
            case 0:
                // For EnumSet<Color> this yields EnumSet.noneOf(Color.class); a raw EnumSet is not
                // a ParameterizedType and is reported as invalid.
                if (collectionType instanceof ParameterizedType) {
                    Type elementType = ((ParameterizedType) collectionType).getActualTypeArguments()[0];
                    // A first argument that is not a Class, such as a wildcard or a type variable,
                    // is also reported as invalid.
                    if (elementType instanceof Class) {
                        result = EnumSet.noneOf((Class) elementType);
                    } else {
                        ErrorLogger.failForType(collectionType, "Invalid EnumSet type: ");
                    }
                } else {
                    ErrorLogger.failForType(collectionType, "Invalid EnumSet type: ");
                }
                return result;
            default:
                if (collectionType instanceof ParameterizedType) {
                    // Maps read the key type, the first argument, in the same way, and the value
                    // type is ignored.
                    Type keyType = ((ParameterizedType) collectionType).getActualTypeArguments()[0];
                    if (keyType instanceof Class) {
                        result = new EnumMap<>((Class) keyType);
                    } else {
                        ErrorLogger.failForType(collectionType, "Invalid EnumMap type: ");
                    }
                } else {
                    ErrorLogger.failForType(collectionType, "Invalid EnumMap type: ");
                }
                return result;
        }
    }
}
