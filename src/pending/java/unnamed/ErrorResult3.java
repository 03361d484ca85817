/*
 * Error result that carries an exception. The source argument isn't kept, so equality and hashing
 * depend on the exception alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult3 extends GravityUtils {
    public final Exception exception;

    public ErrorResult3(ErrorSource ignored, Exception throwable) {
        this.exception = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        ErrorResult3 other = obj instanceof ErrorResult3 ? (ErrorResult3) obj : null;
        return Intrinsics.areEqual(other != null ? other.exception : null, this.exception);
    }

    @Override
    public final int hashCode() {
        // Throws when exception is null.
        return this.exception.hashCode();
    }
}
