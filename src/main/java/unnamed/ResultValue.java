package unnamed;

import kotlin.Result;

/**
 * Reads Kotlin Result values held as plain objects: a failure is a Result.Failure carrying its
 * exception, anything else is a success.
 */
public final class ResultValue {
    private ResultValue() {
    }

    /**
     * The failure's exception, or null for a success (Result.exceptionOrNull).
     */
    public static Throwable exceptionOrNull(Object result) {
        return ResultBox.exceptionOrNull(result);
    }

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable getError(Object result) {
        return exceptionOrNull(result);
    }
}
