/*
 * Resumes CachedSettingsRepository.load: it stores the resumed result, sets the sign bit of label
 * as the resumption mark, and re-enters load with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {

    public Object result;
    public int label;
    public final CachedSettingsRepository owner;

    public SuspendContinuation4(final CachedSettingsRepository owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
