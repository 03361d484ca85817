/*
 * Continuation for a suspending FlowCollector.emit: resuming stores the result, sets the sign bit
 * of stateBits and calls owner.emit again with this continuation, so emit can pick up its saved
 * state instead of starting fresh.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation10 extends ContinuationImpl {

   public Object value;
   public Job collector;
   public Object result;
   public int stateBits;
   public final FlowCollector owner;


   public EmitContinuation10(FlowCollector owner, Continuation completion) {

      super(completion);
      this.owner = owner;
   }


   @Override
   public final Object invokeSuspend(Object result) {

      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.emit((Object)null, this);
   }
}
