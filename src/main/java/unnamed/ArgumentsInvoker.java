/*
 * Captures the arguments of one navigation-header call so that Compose can re-run it: invoke
 * ignores the incoming changed value and calls AppUtils2.renderNavigationHeader with the stored
 * fields and the given Composer.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ArgumentsInvoker implements kotlin.jvm.functions.Function2 {
   public final int width;
   public final boolean flagOne;
   public final boolean flagTwo;
   public final CollectionListViewModel scope;
   public final boolean flagThree;
   private final int i;

   public ArgumentsInvoker(int width, boolean flagOne, boolean flagTwo, CollectionListViewModel scope, boolean flagThree, int i) {
      super();
      this.width = width;
      this.flagOne = flagOne;
      this.flagTwo = flagTwo;
      this.scope = scope;
      this.flagThree = flagThree;
      this.i = i;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer context = (Composer) composer;
      ((Integer) changed).getClass();
      // The flags come from the stored i with its lowest bit set, not from the changed argument;
      // for example, i = 6 gives 7.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.i | 1);
      unnamed.navheader.AppUtils2.renderNavigationHeader(this.width, this.flagOne, this.flagTwo, this.scope, this.flagThree, context, flags);
      return Unit.INSTANCE;
   }
}
