/*
 * Error outcome of an operation that pairs the UiEvent involved with the throwable that ended it,
 * with value-based equality, hashing and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import unnamed.uiresult.OperationResult;

public final class ErrorResult4 extends OperationResult {
    public final UiEvent event;

    public final Throwable exception;

    public ErrorResult4(UiEvent uiEvent, Throwable th) {
        this.event = uiEvent;
        this.exception = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult4)) {
            return false;
        }
        ErrorResult4 other = (ErrorResult4) obj;
        return Intrinsics.areEqual(this.event, other.event) && Intrinsics.areEqual(this.exception, other.exception);
    }

    @Override
    public final int hashCode() {
        // event must be non-null here, while exception may be null; a null exception adds 0, so
        // the hash is then the event's hash times 31.
        int hashCode = this.event.hashCode() * 31;
        Throwable th = this.exception;
        return hashCode + (th == null ? 0 : th.hashCode());
    }

    @Override
    public final String toString() {
        return "Error(event=" + this.event + ", ex=" + this.exception + ")";
    }
}
