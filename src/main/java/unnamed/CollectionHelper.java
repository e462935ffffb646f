package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's joinToString as the shrinker left it: the unused slot stands for the limit argument and
 * mask marks which arguments are defaults (62: only the separator is given).
 */
public final class CollectionHelper {
    private CollectionHelper() {}

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object unused, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", null);
    }
}
