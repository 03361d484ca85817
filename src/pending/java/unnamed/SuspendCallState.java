/*
 * Continuation used by the suspending SuspendCalls.call. Its fields keep the cancellation flag,
 * session, request and callback while the call is paused.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SuspendCallState extends ContinuationImpl {
   public AtomicBoolean cancelled;
   public WrapperListener session;
   public SessionRequest request;
   public ResultCallback callback;
   public int label;
   public Object result;

   public SuspendCallState(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label tells SuspendCalls.call that this is a resumption, so it takes its
      // state from this object.
      this.label |= Integer.MIN_VALUE;
      return SuspendCalls.call(this);
   }
}
