package unnamed;

import java.lang.reflect.Field;

/**
 * Reads {@code android.os.Build.VERSION.SDK_INT} by reflection; {@code null} when it cannot be read or is not positive.
 */
public abstract class SdkVersion {

    /**
     * Null when running outside Android or when the value reads as zero or negative, so callers
     * must treat null as an unknown level.
     */
    public static final Integer sdkInt;

    static{
        Class<?> buildVersionClass;

        Integer staticSdkInt = null;

        // Throwable is caught, not just reflection exceptions, so a missing class or a failed cast
        // never aborts class initialisation.
        try{
            buildVersionClass = Class.forName("android.os.Build$VERSION");
            Field sdkIntField = buildVersionClass.getField("SDK_INT");

            Integer fieldValue = (Integer) sdkIntField.get(null);

            staticSdkInt = fieldValue;
        }  catch (Throwable e){
            // field missing or not an Integer: leave it null
        }

        if( staticSdkInt == null || staticSdkInt <= 0){
            staticSdkInt = null;
        }

        sdkInt = staticSdkInt;
    }
}
