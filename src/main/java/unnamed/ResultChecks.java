package unnamed;

import kotlin.ResultKt;

/** Checks on the result a suspended call is resumed with. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the failure when the result is one. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
