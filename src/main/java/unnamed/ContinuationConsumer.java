package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import androidx.core.util.Consumer;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A continuation's resumeWith as a Consumer: accept resumes target with the ResultBox's value. The
 * offline migration worker hands it to OfflineMigrationController, which resumes target when the
 * migration ends.
 */
public final class ContinuationConsumer implements Consumer, kotlin.jvm.internal.FunctionAdapter {

    public final Object target;

    public ContinuationConsumer(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object p0) {
        ((CancellableContinuationImpl)this.target).resumeWith(((ResultBox)p0).value);
    }

    /**
     * Compares the getFunctionDelegate results. other must implement both Consumer and
     * kotlin.jvm.internal.FunctionAdapter, or the result is false.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof Consumer && other instanceof kotlin.jvm.internal.FunctionAdapter
                ? Intrinsics.areEqual(this.getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()) : false;
    }

    /**
     * Builds a new function reference on each call, naming the method that accept stands for.
     */
    @Override
    public final Function getFunctionDelegate() {
        return new FunctionReferenceImpl(1, (CancellableContinuationImpl)this.target, kotlinx.coroutines.CancellableContinuation.class, "resumeWith", "resumeWith(Ljava/lang/Object;)V", 0);
    }

    /**
     * Derived from the same delegate as equals, so equal adapters hash alike.
     */
    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
