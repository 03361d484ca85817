/*
 * Compose measure policy that stacks children in one box. The box is at least the minimum
 * constraints and grows to the largest ordinary child. Children whose parent data is an enabled
 * ValueHolder5 are measured to fill it. measure hands scope.layout a placement object that
 * receives the placeables, the sizes and this policy. equals and hashCode compare only alignment
 * and propagateMinConstraints.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import androidx.compose.ui.layout.Placeable;

public final class BoxMeasurePolicy implements AlignmentMeasurePolicy {
   public final ContentAlignment alignment;
   public final boolean propagateMinConstraints;

   public BoxMeasurePolicy(ContentAlignment alignment, boolean propagateMinConstraints) {
      this.alignment = alignment;
      this.propagateMinConstraints = propagateMinConstraints;
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      boolean empty = measurables.isEmpty();
      ArraysJVM alignmentLines = ArraysJVM.EMPTY;
      if (empty) {
         // With no children the box takes exactly the minimum width and height and has no child to
         // place.
         return scope.layout(ConstraintHelper.getMinWidth(constraints), ConstraintHelper.getMinHeight(constraints), alignmentLines, new MultiAction((byte) 3));
      }
      long childConstraints;
      // Children get the incoming constraints unchanged only when propagateMinConstraints is true;
      // otherwise the bits in the 0x1fffffffc mask are cleared from the constraints value first.
      if (this.propagateMinConstraints) {
         childConstraints = constraints;
      } else {
         childConstraints = constraints & ~0x1fffffffcL;
      }

      int size = measurables.size();
      ValueHolder5 parentHolder = null;
      // A single child takes a shorter path that needs no placeables array and no second pass.
      if (size == 1) {
         LayoutChild child = (LayoutChild) measurables.get(0);
         Object parentData = child.getParentData();
         if (parentData instanceof ValueHolder5) {
            parentHolder = (ValueHolder5) parentData;
         }
         Placeable placeable;
         int height;
         int width;
         // An ordinary child is measured first, and the box is its size raised to the minimums;
         // for example, a 100 by 50 minimum and an 80 by 70 child give 100 by 70.
         if (parentHolder == null || !parentHolder.enabled) {
            placeable = child.measure(childConstraints);
            width = Math.max(ConstraintHelper.getMinWidth(constraints), placeable.getWidth());
            height = Math.max(ConstraintHelper.getMinHeight(constraints), placeable.getHeight());
         } else {
            // An enabled ValueHolder5 child is measured with width and height both fixed at the
            // minimums, and the box takes that minimum size.
            width = ConstraintHelper.getMinWidth(constraints);
            height = ConstraintHelper.getMinHeight(constraints);
            int fixedWidth = ConstraintHelper.getMinWidth(constraints);
            int fixedHeight = ConstraintHelper.getMinHeight(constraints);
            if (fixedHeight < 0 || fixedWidth < 0) {
               Checks.throwIllegalArgument("width and height must be >= 0");
            }
            placeable = child.measure(ConstraintsFactory.create(fixedWidth, fixedWidth, fixedHeight, fixedHeight));
         }
         return scope.layout(width, height, alignmentLines, new SingleChildPlacement(placeable, child, scope, width, height, this));
      }

      Placeable[] placeables = new Placeable[measurables.size()];
      IntHolder boxWidth = new IntHolder();
      boxWidth.value = ConstraintHelper.getMinWidth(constraints);
      IntHolder boxHeight = new IntHolder();
      boxHeight.value = ConstraintHelper.getMinHeight(constraints);
      int childCount = measurables.size();
      boolean hasMatchParentChild = false;
      // First pass: only ordinary children are measured, and boxWidth and boxHeight grow to the
      // widest and tallest of them; enabled children leave null slots in placeables.
      for (int index = 0; index < childCount; index++) {
         LayoutChild child = (LayoutChild) measurables.get(index);
         Object parentData = child.getParentData();
         ValueHolder5 holder;
         if (parentData instanceof ValueHolder5) {
            holder = (ValueHolder5) parentData;
         } else {
            holder = null;
         }
         if (holder == null || !holder.enabled) {
            Placeable placeable = child.measure(childConstraints);
            placeables[index] = placeable;
            boxWidth.value = Math.max(boxWidth.value, placeable.getWidth());
            boxHeight.value = Math.max(boxHeight.value, placeable.getHeight());
         } else {
            hasMatchParentChild = true;
         }
      }

      // Children that match the parent are measured against the size taken by the others
      if (hasMatchParentChild) {
         int maxWidth = boxWidth.value;
         // The width reached so far is used as both bounds, except that an Integer.MAX_VALUE width
         // gets a minimum of 0; height is treated the same way. A box of 120 by 40 gives bounds of
         // 120 to 120 and 40 to 40.
         int minWidth = maxWidth != Integer.MAX_VALUE ? maxWidth : 0;
         int maxHeight = boxHeight.value;
         long matchParentConstraints = ConstraintsFactory.createBounded(minWidth, maxWidth, maxHeight != Integer.MAX_VALUE ? maxHeight : 0, maxHeight);
         int count = measurables.size();
         for (int index = 0; index < count; index++) {
            LayoutChild child = (LayoutChild) measurables.get(index);
            Object parentData = child.getParentData();
            ValueHolder5 holder;
            if (parentData instanceof ValueHolder5) {
               holder = (ValueHolder5) parentData;
            } else {
               holder = null;
            }
            if (holder != null && holder.enabled) {
               // This fills every slot left null in the first pass before layout, and these
               // children never change the box size.
               placeables[index] = child.measure(matchParentConstraints);
            }
         }
      }

      // ElementsDrawer receives the shared IntHolder objects rather than plain ints, holding the
      // sizes reached after both passes.
      return scope.layout(
         boxWidth.value,
         boxHeight.value,
         alignmentLines,
         new ElementsDrawer(placeables, measurables, scope, boxWidth, boxHeight, this)
      );
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BoxMeasurePolicy) {
            BoxMeasurePolicy policy = (BoxMeasurePolicy) other;
            if (Intrinsics.areEqual(this.alignment, policy.alignment) && this.propagateMinConstraints == policy.propagateMinConstraints) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Hashes alignment times 31 plus the flag's hash, the same two fields that equals compares.
      int result = this.alignment.hashCode() * 31;
      return Boolean.hashCode(this.propagateMinConstraints) + result;
   }

   @Override
   public final String toString() {
      return StringBuilderUtils.appendAndClose(
         new StringBuilder("BoxMeasurePolicy(alignment=").append(this.alignment).append(", propagateMinConstraints="),
         this.propagateMinConstraints,
         ')'
      );
   }
}
