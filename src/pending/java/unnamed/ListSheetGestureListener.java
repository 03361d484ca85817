package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Split off PagerGestureListener (its kind 4): the gestures of a SheetTouchBehavior. A scroll
 * records whether the list was scrolled (distanceY above 0) and is not consumed; a tap is always
 * consumed.
 */
public final class ListSheetGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final SheetTouchBehavior owner;

   public ListSheetGestureListener(SheetTouchBehavior owner) {
      super();
      this.owner = owner;
   }

   @Override
   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      boolean result = true;
      owner.listScrolled = !(distanceY > 0.0F) ? false : result;
      return false;
   }

   @Override
   public boolean onSingleTapUp(MotionEvent e) {
      return true;
   }
}
