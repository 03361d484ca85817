/*
 * Continuation for RemoteSource.fetch; its fields keep the locals and the label between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeHelper extends ContinuationImpl {
   public String key;
   public RemoteSource pendingSource;
   public Object result;
   public int label;
   public final RemoteSource source;


   public SuspendResumeHelper(RemoteSource source, ContinuationImpl completion) {
      this.source = source;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so fetch reuses this object instead of creating a
      // new continuation.
      this.label |= Integer.MIN_VALUE;
      return this.source.fetch(null, this);
   }
}
