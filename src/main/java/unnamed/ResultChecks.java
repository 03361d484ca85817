package unnamed;

import kotlin.ResultKt;

/**
 * Lets Kotlin code that resumes hand-written continuations check a resumed result the way
 * compiled suspend functions do: kotlin.ResultKt is reachable from Java only.
 */
public final class ResultChecks {

    private ResultChecks() {
    }

    // Throws the exception of a failed result; any other value passes.
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
