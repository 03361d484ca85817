/*
 * Continuation object for the suspending processItemsSequentially method on AdController.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

import java.util.Iterator;

public final class SuspendingContinuation3 extends ContinuationImpl {
   /**
    * Its fields keep the suspend function's state while it is paused: the controller, the context,
    * the current DeeplinkAction and the iterator.
    */
   public AdController controller;
   public Object result;
   public int label;
   public Context context;
   public unnamed.adsdk.DeeplinkAction item;
   public Iterator iterator;
   public final AdController owner;

   public SuspendingContinuation3(AdController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption. The owner's suspend function then
      // reads its saved state from these fields instead of starting again, which is why the
      // arguments can be null.
      this.label |= Integer.MIN_VALUE;
      return this.owner.processItemsSequentially(null, null, this);
   }
}
