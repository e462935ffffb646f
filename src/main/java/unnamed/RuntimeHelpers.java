package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Coroutine start helpers. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Starts block in scope; a null context means the scope's own. The last argument is unused. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return KtUtils.launch(scope, context, block, defaults);
    }
}
