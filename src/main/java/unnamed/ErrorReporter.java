package unnamed;

import android.util.Log;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;
/**
 * Shared failure helpers. Each method named for a failed check throws the matching exception with
 * the given message; the log and warn methods only write to the log; rethrow and propagate throw
 * the given error again, wrapping a checked one in a RuntimeException.
 */
public final class ErrorReporter {
    public static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void A() {
        throw new NoWhenBranchMatchedException();
    }

    public static void b() {
        throw new IllegalStateException();
    }

    public static void checkFailed(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void d(Object arg0, Object arg1) {
        throw new IllegalArgumentException(String.valueOf(arg1) + arg0);
    }

    public static void emptyArgument() {
        throw new IllegalArgumentException();
    }

    public static void error(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void failArgument(Object arg0) {
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    public static void failCheck() {
        throw new IllegalStateException();
    }

    public static void failCheck(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void failIllegalArgument(Object arg0) {
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    public static void failIllegalState(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void failIndex(Object arg0) {
        throw new IndexOutOfBoundsException(String.valueOf(arg0));
    }

    public static void failInvalidArgument(Object arg0) {
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    public static void failMalformed(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void failNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failNull(Object arg0) {
        throw new NullPointerException(String.valueOf(arg0));
    }

    public static void failNullEntry(Object arg0) {
        throw new NullPointerException(String.valueOf(arg0));
    }

    public static void failNullPointer(Object arg0) {
        throw new NullPointerException(String.valueOf(arg0));
    }

    public static void failPending() {
        throw new IllegalStateException();
    }

    public static void failRequirement(Object arg0) {
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    public static void failState(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void failUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failWith(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void flush() {
        throw new IllegalStateException();
    }

    public static void illegalArgument(Object arg0) {
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    public static void illegalState(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void invalidArgument(Object arg0) {
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    public static void invalidFormat(Object arg0) {
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    public static void invalidRange(Object arg0) {
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    public static void invalidState(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static boolean isEnabled(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static void l(Object arg0) {
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    public static void log() {
        Log.w(TAG, "log");
    }

    public static void log(Object arg0) {
        Log.w(TAG, String.valueOf(arg0), causeOf(arg0));
    }

    public static void log(Object arg0, Object arg1, Object arg2) {
        Log.w(TAG, String.valueOf(arg0) + String.valueOf(arg1), causeOf(arg2));
    }

    public static void logError(Object arg0) {
        Log.w(TAG, String.valueOf(arg0), causeOf(arg0));
    }

    public static void logError(Object arg0, Object arg1) {
        Log.w(TAG, String.valueOf(arg0), causeOf(arg1));
    }

    public static void logException(Object arg0) {
        Log.w(TAG, String.valueOf(arg0), causeOf(arg0));
    }

    public static void logException(Object arg0, Object arg1) {
        Log.w(TAG, String.valueOf(arg0), causeOf(arg1));
    }

    public static void logMessage(Object arg0) {
        Log.w(TAG, String.valueOf(arg0), causeOf(arg0));
    }

    public static void logUnknownType() {
        Log.w(TAG, "logUnknownType");
    }

    public static void logWarning(Object arg0) {
        Log.w(TAG, String.valueOf(arg0), causeOf(arg0));
    }

    public static void m() {
        throw new UnsupportedOperationException();
    }

    public static void negativeRange() {
        throw new IllegalArgumentException();
    }

    public static void next() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noElements() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void nullValue(Object arg0) {
        throw new NullPointerException(String.valueOf(arg0));
    }

    public static void o(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void propagate(Object arg0) {
        throw unchecked((Throwable) arg0);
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

    public static void reportAlreadyBuilt() {
        throw new IllegalStateException();
    }

    public static void reportBubbleError(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void reportColorError(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void reportEmpty() {
        throw new NoSuchElementException();
    }

    public static void reportError() {
        throw new IllegalStateException();
    }

    public static void reportError(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void reportErrorOther(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void reportException(Object arg0) {
        throw unchecked((Throwable) arg0);
    }

    public static void reportFailed() {
        throw new IllegalStateException();
    }

    public static void reportFailedRequirement(Object arg0) {
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    public static void reportFailedState() {
        throw new IllegalStateException();
    }

    public static void reportFailure() {
        throw new IllegalStateException();
    }

    public static void reportFailure(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void reportFatal(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void reportIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void reportIllegalArgument(Object arg0) {
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    public static void reportIllegalState() {
        throw new IllegalStateException();
    }

    public static void reportIllegalState(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void reportInconsistency() {
        throw new IllegalStateException();
    }

    public static void reportInvalid(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void reportInvalidArgument() {
        throw new IllegalArgumentException();
    }

    public static void reportInvalidShape() {
        throw new IllegalArgumentException();
    }

    public static void reportInvalidSize(Object arg0, Object arg1, Object arg2) {
        throw new IllegalArgumentException(String.valueOf(arg0) + String.valueOf(arg1) + String.valueOf(arg2));
    }

    public static void reportInvalidValue() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportMissing() {
        throw new IllegalStateException();
    }

    public static void reportMissing(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void reportMissingListener() {
        Log.w(TAG, "No listener to receive the callback");
    }

    public static void reportMissingName(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void reportMissingProperties(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void reportNoElement() {
        throw new NoSuchElementException();
    }

    public static void reportNoNextElement() {
        throw new NoSuchElementException();
    }

    public static void reportNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void reportNotFound() {
        throw new NoSuchElementException();
    }

    public static void reportNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportNull(Object arg0) {
        throw new NullPointerException(String.valueOf(arg0));
    }

    public static void reportNullName(Object arg0) {
        throw new NullPointerException(String.valueOf(arg0));
    }

    public static void reportNullState() {
        throw new NullPointerException();
    }

    public static void reportNullValue(Object arg0) {
        throw new NullPointerException(String.valueOf(arg0));
    }

    public static void reportNullValueClass(Object arg0) {
        throw new NullPointerException(String.valueOf(arg0));
    }

    public static void reportOwnerMismatch(Object arg0, Object arg1, Object arg2) {
        throw new IllegalArgumentException(String.valueOf(arg0) + String.valueOf(arg1) + String.valueOf(arg2));
    }

    public static void reportProtocolViolation() {
        throw new IllegalStateException();
    }

    public static void reportStateError(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void reportUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnexpectedCase() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnexpectedType() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnexpectedValue() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUninitialized() {
        throw new UninitializedPropertyAccessException();
    }

    public static void reportUnknown() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnknownConstant(Object arg0) {
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    public static void reportUnknownFocusState() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnknownMethod() {
        throw new UnsupportedOperationException();
    }

    public static void reportUnknownType() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void requireFailed(Object arg0) {
        throw new IllegalArgumentException(String.valueOf(arg0));
    }

    public static void rethrow(Object arg0) {
        throw unchecked((Throwable) arg0);
    }

    public static void throwCapacityError() {
        throw new IllegalStateException();
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalState(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void throwIndexError(Object arg0, Object arg1) {
        throw new IndexOutOfBoundsException(String.valueOf(arg0) + String.valueOf(arg1));
    }

    public static void throwIndexOutOfBounds(Object arg0, Object arg1) {
        throw new IndexOutOfBoundsException(String.valueOf(arg0) + String.valueOf(arg1));
    }

    public static void throwNoBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUninitialized(Object arg0) {
        throw new UninitializedPropertyAccessException(String.valueOf(arg0));
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpected(Object arg0) {
        throw new NoWhenBranchMatchedException(String.valueOf(arg0));
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedCase() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedValue() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedValue(Object arg0) {
        throw new NoWhenBranchMatchedException(String.valueOf(arg0));
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void warn() {
        Log.w(TAG, "warn");
    }

    public static void warn(Object arg0) {
        Log.w(TAG, String.valueOf(arg0), causeOf(arg0));
    }

    public static void x(Object arg0) {
        throw new IllegalStateException(String.valueOf(arg0));
    }

    public static void y() {
        throw new NoSuchElementException();
    }

    static Throwable causeOf(Object value) {
        return value instanceof Throwable ? (Throwable) value : null;
    }

    static RuntimeException unchecked(Throwable error) {
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        return new RuntimeException(error);
    }
}
