/*
 * A result variant that holds an exception and compares by it. Two instances are equal when their
 * exceptions are equal or both null. hashCode returns the exception's hash, or 0 for null, so it
 * stays consistent with equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class ErrorResult2 implements ResultType {
    public final Exception exception;

    public ErrorResult2(IOException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorResult2)) {
            return false;
        }
        ErrorResult2 other = (ErrorResult2) o;
        if (!Intrinsics.areEqual(exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Exception exception = this.exception;
        if (exception == null) {
            return 0;
        }
        return exception.hashCode();
    }
}
