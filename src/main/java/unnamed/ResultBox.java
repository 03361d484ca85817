package unnamed;

import kotlin.Result;

/**
 * A Kotlin result in a box: the value holds either the successful value or a
 * {@link Result.Failure} that carries the exception.
 */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    /** The exception of a failed result value, or null for a successful one. */
    public static Throwable exceptionOrNull(Object value) {
        if (value instanceof Result.Failure) {
            return ((Result.Failure) value).exception;
        }
        return null;
    }

    public static Throwable getExceptionOrNull(Object value) {
        return exceptionOrNull(value);
    }

    /** The text kotlin.Result gives a result value: Failure(exception) or Success(value). */
    public static String describe(Object value) {
        if (value instanceof Result.Failure) {
            return value.toString();
        }
        return "Success(" + value + ")";
    }
}
