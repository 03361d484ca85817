/*
 * Holds the resumption state of a suspended flow collect: invokeSuspend stores the incoming
 * result, sets the top bit of label and re-enters flow.collect with this continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import unnamed.tsl.CollectorState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of a suspended collect call on the flow.
public final class FlowCollectContinuation2 extends ContinuationImpl {
	public final Flow flow;

	public FlowCollectContinuation2(Flow flow, Continuation completion) {
		super(completion);
		this.flow = flow;
	}

	public CollectorState collector;
	public Object result;
	/**
	 * Records the suspension point; each resume sets its top bit.
	 */
	public int label;

	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		this.label |= 0x80000000;
		return flow.collect(null, this);
	}
}
