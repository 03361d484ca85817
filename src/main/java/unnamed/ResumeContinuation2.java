package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

public final class ResumeContinuation2 extends ContinuationImpl {
   public CursorHolder savedHolder;
   public Context context;
   public int savedIndex;
   public Object result;
   public int label;
   public final CursorHolder owner;

   public ResumeContinuation2(CursorHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label tells delete it is resuming with this continuation
      // rather than being called fresh. GUESS: the updateWidget this continues is CursorHolder's
      // suspend delete(context, widgetId), its one suspend function of that form.
      this.label |= 0x80000000;
      return this.owner.delete(null, 0, this);
   }
}
