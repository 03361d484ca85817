/*
 * Saves the resumed outcome in result and re-enters BatchEmitter.emit with itself, so emit can
 * pick up from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine continuation for BatchEmitter.emit.

public final class EmitContinuation28 extends ContinuationImpl{
	
	public Object result;
	public int label;
	public final BatchEmitter emitter;

	public EmitContinuation28(BatchEmitter emitter, Continuation continuation) {
		super(continuation);
		this.emitter = emitter;
	}

	@Override
	public final Object invokeSuspend(Object outcome) {
		this.result = outcome;
		// Setting the sign bit of label marks this call as a resumption; emit gets null because
		// its state travels in this object.
		this.label |= Integer.MIN_VALUE;
		return this.emitter.emit(null, this);
	}
}
