/*
 * Continuation that stores dispatchToObservers's locals across a suspension. It holds the event,
 * the list, its iterator, the current observer and an int, then re-enters the call on resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

public final class ContinuationHolder extends ContinuationImpl {
   public int label;

   public Object result;

   public ObserverEvent L$0;

   public List L$1;

   public Iterator L$2;

   public RegisteredObserver L$3;

   public int I$0;
   public final ObserverRegistry2 this$0;

   public ContinuationHolder(ObserverRegistry2 registry, ContinuationImpl completion) {
      super(completion);
      this.this$0 = registry;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resume, so dispatchToObservers continues from label with the saved fields
      // instead of restarting.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.dispatchToObservers(null, this);
   }
}
