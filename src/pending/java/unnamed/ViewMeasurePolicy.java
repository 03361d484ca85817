/*
 * Lets a Compose layout measure a wrapped Android view. Intrinsic queries measure the view with
 * one dimension unconstrained and report its measured size. measure turns Compose constraints into
 * measure specs and places the view through ViewPlacement.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import android.view.View;

import java.util.List;

public final class ViewMeasurePolicy implements MeasurePolicy {
   public final ViewHolderState view;
   public final NodeState layoutScope;

   public ViewMeasurePolicy(ViewHolderState view, NodeState layoutScope) {
      this.view = view;
      this.layoutScope = layoutScope;
   }

   @Override
   public int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      ViewHolderState view = this.view;
      // Width is left UNSPECIFIED (spec mode 0) and the height spec comes from the given height
      // and the view's layout height, so the minimum and maximum intrinsic widths come out equal.
      view.measure(android.view.View.MeasureSpec.makeMeasureSpec(0, 0), ViewHolderState.childMeasureSpec(0, height, view.getLayoutParams().height));
      return view.getMeasuredWidth();
   }

   @Override
   public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      ViewHolderState view = this.view;
      // With no child there is nothing to measure, so the node takes the smallest allowed size and
      // does no placement work.
      if (view.getChildCount() == 0) {
         return scope.layout(ConstraintsUtils.minWidth(constraints), ConstraintsUtils.minHeight(constraints), kotlin.collections.MapsKt.emptyMap(), PlacementActions.empty);
      } else {
         // Nonzero minimum constraints become the first child's minimum width and height before
         // measuring; a zero minimum leaves any earlier value untouched.
         if (ConstraintsUtils.minWidth(constraints) != 0) {
            ((View)view.getChildAt(0)).setMinimumWidth(ConstraintsUtils.minWidth(constraints));
         }

         if (ConstraintsUtils.minHeight(constraints) != 0) {
            ((View)view.getChildAt(0)).setMinimumHeight(ConstraintsUtils.minHeight(constraints));
         }

         view.measure(
            ViewHolderState.childMeasureSpec(ConstraintsUtils.minWidth(constraints), ConstraintsUtils.maxWidth(constraints), view.getLayoutParams().width),
            ViewHolderState.childMeasureSpec(ConstraintsUtils.minHeight(constraints), ConstraintsUtils.maxHeight(constraints), view.getLayoutParams().height)
         );
         // Reports the view's measured size to Compose, and ViewPlacement with kind 1 handles the
         // placement step.
         return scope.layout(view.getMeasuredWidth(), view.getMeasuredHeight(), kotlin.collections.MapsKt.emptyMap(), new ViewPlacement(view, this.layoutScope, (byte)1));
      }
   }

   @Override
   public int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      ViewHolderState view = this.view;
      view.measure(android.view.View.MeasureSpec.makeMeasureSpec(0, 0), ViewHolderState.childMeasureSpec(0, height, view.getLayoutParams().height));
      return view.getMeasuredWidth();
   }

   @Override
   public int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      ViewHolderState view = this.view;
      // Mirrors the width case: the width spec comes from the given width and the height is left
      // unspecified.
      view.measure(ViewHolderState.childMeasureSpec(0, width, view.getLayoutParams().width), android.view.View.MeasureSpec.makeMeasureSpec(0, 0));
      return view.getMeasuredHeight();
   }

   @Override
   public int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      ViewHolderState view = this.view;
      view.measure(ViewHolderState.childMeasureSpec(0, width, view.getLayoutParams().width), android.view.View.MeasureSpec.makeMeasureSpec(0, 0));
      return view.getMeasuredHeight();
   }
}
