/*
 * Continuation for the suspending awaitList call, holding its resume state. It re-enters awaitList
 * when the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation16 extends ContinuationImpl {
   public int label;

   public Object result;
   public final SuspendingRequestClient this$0;

   public SuspendContinuation16(SuspendingRequestClient client, ContinuationImpl completion) {
      super(completion);
      this.this$0 = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the call as a resume, so awaitList reuses this object and its
      // label instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.awaitList(null, this);
   }
}
