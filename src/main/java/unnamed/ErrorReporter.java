/*
 * Static failure helpers: the throwing methods build their message by joining String.valueOf of
 * each argument with no separator, so a null argument shows as "null", and the logging methods
 * write warnings under TAG. Any argument that is a Throwable also becomes the logged stack trace,
 * chosen by causeOf. The unchecked method turns any Throwable into something that can be thrown
 * without a throws clause; rethrow relies on it.
 */
package unnamed;

import android.util.Log;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;
/**
 * Shared failure helpers. Each method named for a failed check throws the matching exception with
 * the given message; the log and warn methods only write to the log; rethrow throws
 * the given error again, wrapping a checked one in a RuntimeException.
 */
public final class ErrorReporter {
    public static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    /**
     * The message is arg1 before arg0: d("x", "y") throws with "yx".
     */
    public static void d(Object arg0, Object arg1) {
        throw new IllegalArgumentException(String.valueOf(arg1) + arg0);
    }

    public static void failIndex(Object arg0) {
        throw new IndexOutOfBoundsException(String.valueOf(arg0));
    }

    public static void failNull(Object arg0) {
        throw new NullPointerException(String.valueOf(arg0));
    }

    public static void illegalArgument(Object arg0) {
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    /**
     * Callers can test this before building a costly message, since Log.isLoggable checks the
     * level set for TAG.
     */
    public static boolean isEnabled(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static void log() {
        Log.w(TAG, "log");
    }

    /**
     * The message is arg0 then arg1; arg2 is only the stack trace, and it is dropped when it is
     * not a Throwable.
     */
    public static void log(Object arg0, Object arg1, Object arg2) {
        Log.w(TAG, String.valueOf(arg0) + String.valueOf(arg1), causeOf(arg2));
    }

    public static void logError(Object arg0, Object arg1) {
        Log.w(TAG, String.valueOf(arg0), causeOf(arg1));
    }

    public static void logUnknownType() {
        Log.w(TAG, "logUnknownType");
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void report() {
        throw new IllegalStateException();
    }

    public static void report(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void report(Object arg0, Object arg1) {
        throw new IllegalStateException(String.valueOf(arg0) + String.valueOf(arg1));
    }

    public static void reportInvalidArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * For example, ("size ", 5, " < 0") gives "size 5 < 0".
     */
    public static void reportInvalidSize(Object arg0, Object arg1, Object arg2) {
        throw new IllegalArgumentException(String.valueOf(arg0) + String.valueOf(arg1) + String.valueOf(arg2));
    }

    public static void reportMissingListener() {
        Log.w(TAG, "No listener to receive the callback");
    }

    public static void reportUninitialized() {
        throw new UninitializedPropertyAccessException();
    }

    public static void reportUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * An arg0 that is not a Throwable ends in a ClassCastException from the cast instead.
     */
    public static void rethrow(Object arg0) {
        throw unchecked((Throwable) arg0);
    }

    public static void throwIndexError(Object arg0, Object arg1) {
        throw new IndexOutOfBoundsException(String.valueOf(arg0) + String.valueOf(arg1));
    }

    public static void throwUninitialized(Object arg0) {
        throw new UninitializedPropertyAccessException(String.valueOf(arg0));
    }

    public static void unexpectedValue(Object arg0) {
        throw new NoWhenBranchMatchedException(String.valueOf(arg0));
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void warn() {
        Log.w(TAG, "warn");
    }

    /**
     * The one object is both the message and the cause, so a Throwable is logged with its toString
     * and its stack.
     */
    public static void warn(Object arg0) {
        Log.w(TAG, String.valueOf(arg0), causeOf(arg0));
    }

    /**
     * Null comes back for non-Throwables, and Log.w then logs no stack trace.
     */
    static Throwable causeOf(Object value) {
        return value instanceof Throwable ? (Throwable) value : null;
    }

    static RuntimeException unchecked(Throwable error) {
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        if (error instanceof Error) {
            // An Error is thrown here rather than returned or wrapped, so this call never returns
            // for one.
            throw (Error) error;
        }
        // A checked exception is wrapped, and the original is kept as the cause.
        return new RuntimeException(error);
    }
}
