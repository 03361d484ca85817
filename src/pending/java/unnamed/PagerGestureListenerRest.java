package unnamed;

import android.view.MotionEvent;

/**
 * Split off PagerGestureListener: the long press of kind 1 (a pager container) and the tap of kind 0 (a
 * layout-renderer context), which nothing in the tree builds; they pulled DivViewUtils into the start.
 */
final class PagerGestureListenerRest {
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
