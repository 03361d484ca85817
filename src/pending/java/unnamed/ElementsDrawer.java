/*
 * Function1 that places each Placeable into the h4b scope it is invoked with, through
 * ImageLoader2.d, using the matching key, the measure scope's layout direction and the start, end
 * and config values read at call time.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;
import androidx.compose.ui.layout.Placeable;

public final class ElementsDrawer implements Function1 {
   public final Placeable[] painters;
   public final List keys;
   public final MeasureScope density;
   public final d0c start;
   public final d0c end;
   public final w41 config;

   @Override
   public final Object invoke(Object o) {
      h4b scope = (h4b)o;
      Placeable[] painters = this.painters;
      int index = 0;

      // index pairs each placeable with the keys entry at the same position, so keys needs at
      // least as many entries as painters or List.get throws.
      for(Placeable painter : painters) {
         ImageLoader2.d(scope, painter, (vb9)this.keys.get(index), this.density.getLayoutDirection(), this.start.a, this.end.a, this.config.a);
         ++index;
      }

      return Unit.INSTANCE;
   }

   public ElementsDrawer(Placeable[] painters, List keys, MeasureScope density, d0c start, d0c end, w41 config) {
      this.painters = painters;
      this.keys = keys;
      this.density = density;
      this.start = start;
      this.end = end;
      this.config = config;
   }
}
