/*
 * A two-argument function that calls one of two composables with the five stored callbacks in
 * order and the given Composer: kind 0 calls DensityUtils.ActionRow, and any other kind calls
 * IconRow.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeBlock2 implements Function2 {
   public final byte kind;
   public final Function0 first;
   public final Function0 second;
   public final Function0 third;
   public final Function0 fourth;
   public final Function0 fifth;
   public final int xtra;

   public ComposeBlock2(Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, int xtra, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.xtra = xtra;
   }

   @Override
   public Object invoke(Object x, Object changedArg) {
    byte kind = this.kind;
    Unit unit = Unit.INSTANCE;
    int flags = this.xtra;
    switch(kind) {
    case 0:
      Composer kmDocument = (Composer)x;
      ((Integer)changedArg).intValue();
      // The low bit is set before updateChangedFlags; for example, an xtra of 6 becomes 7, and 7
      // is the value updateChangedFlags receives.
      int actionFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
      DensityUtils.ActionRow(this.first, this.second, this.third, this.fourth, this.fifth, kmDocument, actionFlags);
      return unit;
   default:
      Composer composer = (Composer)x;
      ((Integer)changedArg).intValue();
      int iconFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
      DensityUtils.IconRow(this.first, this.second, this.third, this.fourth, this.fifth, composer, iconFlags);
      return unit;
   }
   }
}
