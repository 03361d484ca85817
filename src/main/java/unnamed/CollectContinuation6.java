/*
 * Coroutine continuation for CollectableFlow.collect: on resume it stores the result, sets the
 * sign bit of stateBits and calls collect again with itself, so the suspended state machine
 * continues where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation6 extends ContinuationImpl {

   public Object value;
   public int stateBits;
   public final CollectableFlow flow;


   public CollectContinuation6(CollectableFlow flow, Continuation completion) {

      super(completion);
      this.flow = flow;
   }


   @Override
   public final Object invokeSuspend(Object value) {

      this.value = value;
      this.stateBits |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
