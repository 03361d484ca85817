/*
 * Continuation for DataStoreUpdater.update; its three state slots, ref, request and label carry
 * the function's locals across suspensions.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeWrapper extends ContinuationImpl {
   public Object state0;
   public Object state1;
   public Object state2;
   public Ref.ObjectRef ref;
   public ChainedRequest request;
   public Object result;
   public int label;
   public final DataStoreUpdater updater;

   public SuspendResumeWrapper(DataStoreUpdater updater, ContinuationImpl completion) {
      super(completion);
      this.updater = updater;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit signals a resumption, so update continues from the stored label with
      // this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.updater.update(null, this);
   }
}
