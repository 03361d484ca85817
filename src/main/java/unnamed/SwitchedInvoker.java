package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import unnamed.swipebg.AnimatedVisibilityState;

/**
 * TextRowHelper.SwipeBackground's recompose-scope block (model is its swipe state, leading and
 * trailing its end-to-start and start-to-end specs, flags its defaults).
 * Both modes do the same work: the first argument is cast to ComposeHost, the second is ignored,
 * and the row is composed from the stored model, slots and flags before returning Unit.
 */
public final class SwitchedInvoker implements kotlin.jvm.functions.Function2 {

   public final byte mode;
   public final AnimatedVisibilityState model;
   public final Function0 leading;
   public final Function0 trailing;
   public final byte flags;


   /**
    * unusedFlags is not stored. Only the low byte of flags is kept.
    */
   public SwitchedInvoker(AnimatedVisibilityState model, Function0 leading, Function0 trailing, int unusedFlags, int flags, byte mode) {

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
            Composer host = (Composer) first;
            int changed = RecomposeScopeImplKt.updateChangedFlags(9);
            TextRowHelper.SwipeBackground(this.model, this.leading, this.trailing, host, changed, this.flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer host = (Composer) first;
            int changed = RecomposeScopeImplKt.updateChangedFlags(9);
            TextRowHelper.SwipeBackground(this.model, this.leading, this.trailing, host, changed, this.flags);
            return Unit.INSTANCE;
         }
      }
   }
}
