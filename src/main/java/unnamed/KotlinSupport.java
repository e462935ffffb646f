package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime helpers the compiled Kotlin code called. */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }
}
