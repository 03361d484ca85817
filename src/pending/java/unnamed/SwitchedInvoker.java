package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Both modes do the same work: the first argument is cast to ComposeHost, the second is ignored,
 * and the row is composed from the stored model, slots and flags before returning Unit.
 */
public final class SwitchedInvoker implements kotlin.jvm.functions.Function2 {

   public final byte mode;
   public final RowModel model;
   public final SlotContent leading;
   public final SlotContent trailing;
   public final byte flags;


   /**
    * unusedFlags is not stored. Only the low byte of flags is kept.
    */
   public SwitchedInvoker(RowModel model, SlotContent leading, SlotContent trailing, int unusedFlags, int flags, byte mode) {

      this.mode = mode;
      this.model = model;
      this.leading = leading;
      this.trailing = trailing;
      this.flags = (byte) flags;
   }


   @Override
   public final Object invoke(Object first, Object second) {

      switch (this.mode) {
         case 0: {
            ComposeHost host = (ComposeHost) first;
            int changed = RecomposeScopeImplKt.updateChangedFlags(9);
            TextRowHelper.composeRow(this.model, this.leading, this.trailing, host, changed, this.flags);
            return Unit.INSTANCE;
         }
         default: {
            ComposeHost host = (ComposeHost) first;
            int changed = RecomposeScopeImplKt.updateChangedFlags(9);
            TextRowHelper.composeRow(this.model, this.leading, this.trailing, host, changed, this.flags);
            return Unit.INSTANCE;
         }
      }
   }
}
