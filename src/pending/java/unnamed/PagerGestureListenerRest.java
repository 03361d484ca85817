package unnamed;

import android.view.MotionEvent;

/**
 * Split off PagerGestureListener: the long press of kind 1 (a pager container) and the tap of kind 0 (a
 * layout-renderer context), which nothing in the tree builds; they pulled DivViewUtils into the start.
 * Kind 6 (a swipe handler's fling, built from a TypeAdapterE, which nothing in the tree builds either)
 * pulled TypeAdapterE in.
 */
final class PagerGestureListenerRest {
    /** PagerGestureListener kind 6 (built by nothing in the tree). */
    final byte kind;
    final Object owner;

   /**
    * This constructor always selects kind 6, the swipe-handler fling behaviour.
    */
   PagerGestureListenerRest(TypeAdapterE swipeHandler) {
      super();
      this.kind = 6;
      this.owner = swipeHandler;
   }

    /** PagerGestureListener kind 6, onFling. */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            {
               TypeAdapterE handler = (TypeAdapterE) this.owner;
               // Without a start event the direction is unknown, so the fling is not handled.
               if (e1 != null) {
                  float dx = e2.getX() - e1.getX();
                  float dy = e2.getY() - e1.getY();
                  float absX = Math.abs(dx);
                  float absY = Math.abs(dy);
                  boolean handled = true;
                  // A horizontal fling needs more horizontal than vertical travel, over 100 px of
                  // it, and a speed above 100 px/s. Rightward gives swipe 2 and leftward gives
                  // swipe 1.
                  if (absX > absY && Math.abs(dx) > 100.0F && Math.abs(velocityX) > 100.0F) {
                     if (dx > 0.0F) {
                        // The fling still counts as handled when there is no handler.
                        if (handler != null) {
                           handler.handleSwipe(2);
                        }
                        return handled;
                     }
                     if (handler != null) {
                        handler.handleSwipe(1);
                     }
                     return handled;
                  }
                  // Only downward vertical flings count, as swipe 3; upward flings are not
                  // handled.
                  if (Math.abs(dy) > 100.0F && Math.abs(velocityY) > 100.0F && dy > 0.0F) {
                     if (handler != null) {
                        handler.handleSwipe(3);
                     }
                     return handled;
                  }
               }
               return false;
            }
    }

    /** PagerGestureListener kind 1, onLongPress. */
    static void onLongPress1(Object owner, MotionEvent e) {
               PagerContainer container = (PagerContainer) owner;
               // A long-clickable container takes the press itself. Otherwise the child under the
               // point gets it first, then an ancestor.
               if (container.isLongClickable()) {
                  container.performLongClick();
               } else {
                  float x = e.getX();
                  float y = e.getY();
                  int state = PagerContainer.staticState;
                  if (!container.performOnChildAt(container, (int) x, (int) y, LongClickAction.INSTANCE)) {
                     DivViewUtils.performLongClickOnAncestor(container);
                  }
               }
               return;
    }

    /** PagerGestureListener kind 0, onSingleTapUp. */
    static boolean onSingleTapUp0(Object owner) {
               DivContext divContext = (DivContext) owner;
               DivViewUtils.clearStaleFocus(divContext, divContext.getInputFocusTracker$div_release());
               return true;
    }
}
