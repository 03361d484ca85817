/*
 * Defines a cancellation exception that records no stack trace and whose equality, hash and text
 * depend on its message, its job and its cause.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;

// Represents cancellation of a job with an (optional) cause.
public final class JobCancellationException extends CancellationException {

    /**
     * Transient, so a deserialized instance has a null job, which equals, hashCode and toString
     * treat as NonDisposableHandle.INSTANCE.
     */
    public final transient Job job;

    /**
     * The cause is set only when it is non-null; otherwise it stays unset and getCause returns
     * null.
     */
    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        if (cause != null) initCause(cause);
    }

    @Override
    public final boolean equals(Object other) {
        // Two exceptions are equal when both are JobCancellationException with equal messages,
        // equal jobs once a null job is mapped to NonDisposableHandle.INSTANCE, and equal causes.
        // Cause types that don't override equals match only when they are the same object.
        if (other != this) {
            if (other instanceof JobCancellationException) {
                JobCancellationException e = (JobCancellationException) other;
                if (Intrinsics.areEqual(e.getMessage(), this.getMessage())) {
                    Object otherJob = e.job == null ? NonDisposableHandle.INSTANCE : e.job;
                    Object ownJob = this.job == null ? NonDisposableHandle.INSTANCE : this.job;
                    return otherJob.equals(ownJob) && Intrinsics.areEqual(e.getCause(), this.getCause());
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Puts an empty trace in place of a captured stack, so creating these walks no stack and
        // getStackTrace returns an empty array.
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null message. With no cause the result is 31 * (31 * messageHash +
        // jobHash) + 0.
        int messageHash = this.getMessage().hashCode();
        Object job = this.job;
        int result = (31 * messageHash + (job == null ? NonDisposableHandle.INSTANCE : job).hashCode());
        Throwable cause = this.getCause();
        result = (31 * result + (cause != null ? cause.hashCode() : 0));
        return result;
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + (this.job == null ? NonDisposableHandle.INSTANCE : this.job);
    }
}
