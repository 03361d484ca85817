/*
 * Compose measure policy that sizes the layout to its largest child. Each child is measured with
 * the incoming constraints. The layout takes the largest width and the largest height, and the
 * measured children are placed through the list lambda. Intrinsic and alignment queries likewise
 * return the maximum over the children, or 0 when there are none. The measured size is also
 * published to a shared state, as described at the lookahead check.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.layout.Placeable;

public final class MaxSizeMeasurePolicy implements MeasurePolicy {
   public final StateHolder6 state;
   /**
    * This flag becomes true on the first lookahead measure and stays true. After that, regular
    * passes stop writing the size.
    */
   public boolean initialized;

   @Override
   public final int maxIntrinsicWidth(IntrinsicsScope scope, List measurables, int height) {
      Iterator iterator = measurables.iterator();
      // With no children the result is 0. Otherwise the first child's value seeds the maximum.
      if (!iterator.hasNext()) {
         return 0;
      } else {
         int max = ((MeasurableItem)iterator.next()).maxIntrinsicWidth(height);

         while (iterator.hasNext()) {
            int next = ((MeasurableItem)iterator.next()).maxIntrinsicWidth(height);
            if (max < next) {
               max = next;
            }
         }

         return max;
      }
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicsScope scope, List measurables, int width) {
      Iterator iterator = measurables.iterator();
      if (!iterator.hasNext()) {
         return 0;
      } else {
         int max = ((MeasurableItem)iterator.next()).maxIntrinsicHeight(width);

         while (iterator.hasNext()) {
            int next = ((MeasurableItem)iterator.next()).maxIntrinsicHeight(width);
            if (max < next) {
               max = next;
            }
         }

         return max;
      }
   }

   /**
    * This returns the largest of the children's minimum intrinsic widths, not the smallest.
    */
   @Override
   public final int maxMinIntrinsicWidth(IntrinsicsScope scope, List measurables, int height) {
      Iterator iterator = measurables.iterator();
      if (!iterator.hasNext()) {
         return 0;
      } else {
         int max = ((MeasurableItem)iterator.next()).minIntrinsicWidth(height);

         while (iterator.hasNext()) {
            int next = ((MeasurableItem)iterator.next()).minIntrinsicWidth(height);
            if (max < next) {
               max = next;
            }
         }

         return max;
      }
   }

   @Override
   public final int maxAlignmentLine(IntrinsicsScope scope, List measurables, int alignmentLine) {
      Iterator iterator = measurables.iterator();
      // The alignment position is read for each child and the largest wins. The empty case returns
      // 0.
      if (!iterator.hasNext()) {
         return 0;
      } else {
         int max = ((MeasurableItem)iterator.next()).alignmentLine(alignmentLine);

         while (iterator.hasNext()) {
            int next = ((MeasurableItem)iterator.next()).alignmentLine(alignmentLine);
            if (max < next) {
               max = next;
            }
         }

         return max;
      }
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      ArrayList placeables = new ArrayList(measurables.size());
      int maxW = 0;
      int maxH = 0;
      int index = 0;
      int count = ((Collection)measurables).size();

      while (index < count) {
         MeasurableItem measurable = (MeasurableItem)measurables.get(index);
         index++;
         // Every child receives the same unchanged constraints, so each may grow as large as the
         // parent allows.
         Placeable placeable = measurable.measure(constraints);
         // For example, children of 40x30 and 60x10 give maxW 60 and maxH 30, so the layout is 60
         // by 30.
         maxW = Math.max(maxW, placeable.getWidth());
         maxH = Math.max(maxH, placeable.getHeight());
         placeables.add(placeable);
      }

      // width in the high 32 bits, height in the low 32 bits
      long size = maxH & 0xffffffffL | (long)maxW << 32;
      // Lookahead passes always publish the size and set initialized. Regular passes publish only
      // before any lookahead pass has run, so once one has, only lookahead values are written.
      if (scope.isLookingAhead()) {
         this.initialized = true;
         this.state.state.setValue(ComposeValueCalls.boxIntSize(size));
      } else if (!this.initialized) {
         this.state.state.setValue(ComposeValueCalls.boxIntSize(size));
      }

      // The placement lambda receives the measured placeables in child order.
      return scope.layout(maxW, maxH, EmptyLines.INSTANCE, new ListLambda(placeables, (byte) 2));
   }

   public MaxSizeMeasurePolicy(StateHolder6 state) {
      super();
      this.state = state;
   }
}
