/*
 * Passes each emitted value and its continuation straight to the wrapped FlowCollector. If the
 * delegate suspends, the suspension marker is returned so the caller suspends as well; otherwise
 * Unit signals that the emit completed.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

// Forwards each emitted value to the wrapped collector.
public final class EmitForwarder implements ValueEmitter {
	public final FlowCollector delegate;

	public EmitForwarder(FlowCollector delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Object emit(Object value, Continuation cont) {
		final Object r = delegate.emit(value, cont);
		return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
	}
}
