/*
 * Suspension frame for a call to OperatorFlow.collect. On resume, invokeSuspend saves the result,
 * marks label and calls collect again with this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation20 extends ContinuationImpl {
   public Object result;

   public int label;

   public final OperatorFlow flow;


   public CollectContinuation20(OperatorFlow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // In the Kotlin state-machine convention the sign bit marks a resumption, while the lower
      // bits keep the state number.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
