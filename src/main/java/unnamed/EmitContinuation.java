/*
 * Coroutine continuation that, when resumed, stores the result and calls emit on the held flow
 * collector again, passing null as the value and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector flow;

   public EmitContinuation(FlowCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed for the suspending emit
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
