/*
 * Kotlin coroutine continuation that keeps SuspendingLoader.load's state and locals across a
 * suspension and re-enters load when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
	public final SuspendingLoader owner;
	public int label;
	public Object result;
	public SuspendingLoader sharedState;
	public Class resultClass;

	public SuspendingContinuation2(SuspendingLoader owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		// Setting the sign bit of label tells load that it is being resumed, not called for the
		// first time.
		this.label |= Integer.MIN_VALUE;
		return this.owner.load(null, this);
	}
}
