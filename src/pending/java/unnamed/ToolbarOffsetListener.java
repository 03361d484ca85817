/*
 * Reacts to vertical offset changes of an app bar, with behaviour chosen by kind. Kind 0
 * repositions the children of a CollapsingToolbarLayout and updates fractions on a
 * TitleTextHelper. Kind 1 maps the offset to one of three states of an AppBarController and
 * notifies its listeners through updateState. Any other kind only invalidates a LayoutHostState.
 * The target must match the kind, since each branch casts it.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.WeakHashMap;
import kotlin.Lazy;

public final class ToolbarOffsetListener implements IndexCallback {
   public final byte kind;
   public final Object target;

   public ToolbarOffsetListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onIndex(int verticalOffset) {
      switch (this.kind) {
         case 0:
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)this.target;
            TitleTextHelper scrimState = collapsingToolbarLayout.k;
            collapsingToolbarLayout.y = verticalOffset;
            WindowInsetsCompat insets = collapsingToolbarLayout.A;
            int insetTop;
            if (insets != null) {
               insetTop = insets.getSystemWindowInsetTop();
            } else {
               insetTop = 0;
            }

            int childCount = collapsingToolbarLayout.getChildCount();

            for(int childPosition = 0; childPosition < childCount; ++childPosition) {
               View view = collapsingToolbarLayout.getChildAt(childPosition);
               WeightedLayoutParams weightedLayoutParams = (WeightedLayoutParams)view.getLayoutParams();
               OffsetHelper offsetHelper = CollapsingToolbarLayout.b(view);
               int gravity = weightedLayoutParams.gravity;
               // Gravity 2 moves the child by round(-offset × weight), so offset -100 with weight
               // 0.5 gives 50. Gravity 1 is handled below, and other gravities keep their current
               // offset.
               if (gravity != 1) {
                  if (gravity == 2) {
                     offsetHelper.setOffset(Math.round((float)(-verticalOffset) * weightedLayoutParams.weight));
                  }
               } else {
                  OffsetHelper topOffsetHelper = CollapsingToolbarLayout.b(view);
                  FrameLayout.LayoutParams params = (WeightedLayoutParams)view.getLayoutParams();
                  int toolbarHeight = collapsingToolbarLayout.getHeight();
                  int topOffset = topOffsetHelper.layoutTop;
                  int height = view.getHeight();
                  int bottomMargin = params.bottomMargin;
                  // Clamps the offset so the child stays within the layout: with height 300,
                  // layoutTop 20, child height 100 and bottom margin 10 the limit is 170, so an
                  // offset of -250 yields 170.
                  offsetHelper.setOffset(NumberUtils.clamp(-verticalOffset, 0, toolbarHeight - topOffset - height - bottomMargin));
               }
            }

            collapsingToolbarLayout.d();
            if (collapsingToolbarLayout.p != null && insetTop > 0) {
               collapsingToolbarLayout.postInvalidateOnAnimation();
            }

            int layoutHeight = collapsingToolbarLayout.getHeight();
            // expandRange is the collapsible distance: height 400, minimum height 100 and inset 24
            // give 276. A scrim trigger of 200 gives visibleHeight 200 and a fraction of 200/276,
            // about 0.72, capped at 1.
            int expandRange = layoutHeight - collapsingToolbarLayout.getMinimumHeight() - insetTop;
            float visibleHeight = (float)(layoutHeight - collapsingToolbarLayout.getScrimVisibleHeightTrigger());
            float fraction = (float)expandRange;
            fraction = Math.min(1.0F, visibleHeight / fraction);
            scrimState.visibleFraction = fraction;
            scrimState.thresholdFraction = Analytics.interpolate(1.0F, fraction, 0.5F, fraction);
            scrimState.offsetY = collapsingToolbarLayout.y + expandRange;
            // Expansion is the share of the range already scrolled, so offset -138 over 276 gives
            // 0.5.
            scrimState.setExpansion((float)Math.abs(verticalOffset) / (float)expandRange);
            break;
         case 1:
            AppBarController appBarController = (AppBarController)this.target;
            Lazy headerView = appBarController.headerView;
            int bottomNavHeight = appBarController.bottomNavHeight;
            // With bottomNavHeight 56 and a header 200 high, offset 30 gives state 1, 100 gives
            // state 2 and 300 gives state 3.
            int offset = Math.abs(verticalOffset);
            if (offset >= 0 && offset < bottomNavHeight) {
               // updateState runs only on an actual change, so listeners are not notified again on
               // every scroll step.
               if (appBarController.state != 1) {
                  this.updateState(1);
               }
               break;
            }

            // When the feature flag in config is enabled, state 2 is skipped and offsets past
            // bottomNavHeight go straight to state 3.
            if (Math.abs(verticalOffset) < ((View)headerView.getValue()).getMeasuredHeight() + bottomNavHeight
               && !FeatureFlags2.isEnabled(appBarController.config)) {
               int upperBound = ((View)headerView.getValue()).getMeasuredHeight() + bottomNavHeight;
               offset = Math.abs(verticalOffset);
               if (bottomNavHeight <= offset && offset <= upperBound && appBarController.state != 2) {
                  this.updateState(2);
               }
               break;
            }

            if (appBarController.state != 3) {
               this.updateState(3);
            }
            break;
         default:
            ((LayoutHostState)this.target).invalidator.invalidate();
      }
   }

   /**
    * Records the new state on the AppBarController and notifies each listener. It is only valid
    * for kind 1, because it casts target to AppBarController.
    */
   public void updateState(int state) {
      AppBarController controller = (AppBarController)this.target;
      controller.state = state;
      ListenerSet listeners = controller.listeners;
      listeners.getClass();
      ListenerSetIterator iterator = new ListenerSetIterator(listeners);

      while(true) {
         while(iterator.hasNext()) {
            StateListener listener = (StateListener)iterator.next();
            int currentState = controller.state;
            switch(listener.kind) {
               case 0:
                  HeaderViews headerViews = (HeaderViews)listener.target;
                  View expandedView = headerViews.expandedView;
                  MiddleHeader middleHeader = headerViews.middleHeader;
                  CollapsedHeader collapsedHeader = headerViews.collapsedHeader;
                  // Index 0 from Analytics.ordinal shows only the expanded view, index 2 only the
                  // collapsed header, and any other index only the middle header.
                  int stateIndex = Analytics.ordinal(currentState);
                  if (stateIndex != 0) {
                     if (stateIndex != 2) {
                        ViewUtils.hide(expandedView);
                        ViewUtils.hide(collapsedHeader.binding.root);
                        ViewUtils.show(middleHeader.binding.getRoot());
                     } else {
                        ViewUtils.hide(expandedView);
                        ViewUtils.show(collapsedHeader.binding.root);
                        ViewUtils.hide(middleHeader.binding.getRoot());
                     }
                  } else {
                     ViewUtils.show(expandedView);
                     ViewUtils.hide(collapsedHeader.binding.root);
                     ViewUtils.hide(middleHeader.binding.getRoot());
                  }
                  break;
               default:
                  ScrollStateView scrollStateView = (ScrollStateView)listener.target;
                  boolean scrolled = true;
                  // Other listeners are told the bar is scrolled for every state except 1.
                  if (currentState == 1) {
                     scrolled = false;
                  }

                  scrollStateView.setScrolled(scrolled);
                  break;
            }
         }

         return;
      }
   }
}
