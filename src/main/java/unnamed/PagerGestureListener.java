/*
 * One gesture listener serves several widgets: kind picks the behaviour, and owner is cast to the
 * type that kind expects, such as PagerContainer for 1, SwipeableContainer for 2, PromoViewHolder
 * for 3, TapTargetFinder for 5, GestureAwareView for 7 and g for 8. Each callback switches on kind
 * and falls back to the SimpleOnGestureListener default for kinds it does not handle. Kind 7
 * reports taps and drags to the owner's touchListeners, and kind 2 uses canScrollDeep to leave
 * clearly horizontal drags to scrollable descendants.
 */
package unnamed;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PagerGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final byte kind;
   /**
    * A kind paired with an owner of another type throws ClassCastException at the first callback
    * that casts it.
    */
   public final Object owner;

   public PagerGestureListener(Object obj, byte kind) {
      super();
      this.kind = kind;
      this.owner = obj;
   }

   // Whether the view, or a child under the point, can scroll horizontally in the given direction
   public static boolean canScrollDeep(View view, float x, float y, int direction) {
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         // Children are tried from the last index, which is drawn on top, and the point is shifted
         // into each child's frame: (150, 40) over a child at left 100, top 20 is checked as (50,
         // 20).
         for (int index = group.getChildCount() - 1; -1 < index; index--) {
            View child = group.getChildAt(index);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop()
                  && y < child.getBottom() && canScrollDeep(child, x - child.getLeft(), y - child.getTop(), direction)) {
               return true;
            }
         }
      }
      // As Android defines it, a negative direction asks about scrolling left and a positive one
      // about scrolling right.
      return view.canScrollHorizontally(direction);
   }

   // Taps on the left 40% of the view go back, the rest go forward
   public void onEdgeTap(MotionEvent event) {
      float x = event.getX();
      GestureAwareView view = (GestureAwareView) this.owner;
      // With a width of 1000 the edge is 400, so x 399 goes back and x 400 goes forward.
      float edge = view.getWidth() * 0.4F;
      // The copy-on-write list iterates over a snapshot, so listeners may be added or removed from
      // inside a callback.
      CopyOnWriteArrayList listeners = view.touchListeners;
      if (x < edge) {
         for (ProgressListener listener : (CopyOnWriteArrayList<ProgressListener>) listeners) {
            listener.onBackTap();
         }
      } else {
         for (ProgressListener listener : (CopyOnWriteArrayList<ProgressListener>) listeners) {
            listener.onForwardTap();
         }
      }
   }

   @Override
   public boolean onDown(MotionEvent motionEvent) {
      // Kinds that act on later scrolls or taps claim the down event; kind 6 declines it, and
      // other kinds get the default false.
      switch (this.kind) {
         case 1:
         case 2:
         case 7:
         case 8:
            return true;
         case 6:
            return false;
         default:
            return super.onDown(motionEvent);
      }
   }

   @Override
   public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      switch (this.kind) {
         case 6:
            throw new IllegalStateException("PagerGestureListener kind 6 waits in PagerGestureListenerRest");
         default:
            return super.onFling(e1, e2, velocityX, velocityY);
      }
   }

   @Override
   public void onLongPress(MotionEvent e) {
      byte kind = this.kind;
      Object owner = this.owner;
      switch (kind) {
         case 1:
            throw new IllegalStateException("kind 1 long press waits in PagerGestureListenerRest.onLongPress1");
         case 5:
            {
               // Null means no target under the press; otherwise primary is the target, and
               // secondary and tertiary give the Rect and View for onLongTap.
               MultiRoleHelper helper = ((TapTargetFinder) owner).findTarget(e);
               if (helper != null) {
                  ((TapTarget) helper.primary).onLongTap((Rect) helper.secondary, (View) helper.tertiary);
               }
               return;
            }
         default:
            super.onLongPress(e);
            return;
      }
   }

   @Override
   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      byte kind = this.kind;
      int axis = 2;
      View child = null;
      boolean handled = false;
      boolean result = true;
      Object owner = this.owner;
      switch (kind) {
         case 2:
            {
               ViewGroup container = (SwipeableContainer) owner;
               if (container.getChildCount() > 0) {
                  child = container.getChildAt(0);
               }
               if (child != null && e1 != null) {
                  // distanceX is the previous position minus the current one, so a finger moving
                  // left gives a positive value and direction 1.
                  int direction = (int) Math.signum(distanceX);
                  // A nested view gets the gesture only when the child is at rest, the move is
                  // more than twice as horizontal as vertical, and a descendant under the start
                  // point can scroll that way; otherwise the child is dragged.
                  if (child.getTranslationX() != 0.0F || !(Math.abs(distanceX) > Math.abs(distanceY) * 2.0F)
                        || !canScrollDeep(child, e1.getX(), e1.getY(), direction)) {
                     // The translation is clamped to plus or minus the width: with width 300,
                     // translation 0 and distanceX 20, the child moves to -20.
                     child.setTranslationX(FloatRanges.clamp(child.getTranslationX() - distanceX, -(float) child.getWidth(),
                           child.getWidth()));
                     if (child.getTranslationX() == 0.0F) {
                        handled = true;
                     }
                     // The flip makes handled true only when the child ends up off its resting
                     // position, so a drag back to exactly 0 reports false.
                     handled ^= true;
                  }
               }
               return handled;
            }
         case 7:
            {
               GestureAwareView gestureAwareView = (GestureAwareView) owner;
               CopyOnWriteArrayList touchListeners = gestureAwareView.touchListeners;
               if (e1 != null) {
                  // A state of 0 means no axis is chosen yet; this method sets it on the first
                  // scroll and never clears it, so later scrolls keep that axis.
                  int state = gestureAwareView.touchState;
                  if (state == 0) {
                     // The first scroll fixes the axis: 2 horizontal, 1 vertical
                     if (!(Math.abs(distanceX) >= Math.abs(distanceY))) {
                        axis = 1;
                     }
                     gestureAwareView.touchState = axis;
                     state = axis;
                  }
                  if (state == 1) {
                     // This is the total vertical travel since the down event, positive when the
                     // finger has moved up.
                     float delta = e1.getRawY() - e2.getRawY();
                     for (ProgressListener listener : (CopyOnWriteArrayList<ProgressListener>) touchListeners) {
                        listener.onProgress(delta);
                     }
                  } else {
                     PagerAdapter adapter = gestureAwareView.getAdapter();
                     // With no adapter the count is 0 and the guard never returns; otherwise
                     // swipes are reported only on the last page, such as item 4 of 5.
                     int count = adapter != null ? adapter.getCount() : 0;
                     if (gestureAwareView.getCurrentItem() < count - 1) {
                        return handled;
                     }
                     // Only leftward travel is reported: moving from raw x 500 to raw x 380 gives
                     // onSwipe(120).
                     float delta = e1.getRawX() - e2.getRawX();
                     if (delta <= 0.0F) {
                        return handled;
                     }
                     for (ProgressListener listener : (CopyOnWriteArrayList<ProgressListener>) touchListeners) {
                        listener.onSwipe(delta);
                     }
                  }
                  handled = true;
               }
               return handled;
            }
         case 8:
            {
               com.yandex.passport.internal.ui.base.g dialog = (com.yandex.passport.internal.ui.base.g) owner;
               com.yandex.passport.common.logger.Logger logger = com.yandex.passport.common.logger.LoggerHolder.logger;
               if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                  com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "onScroll: " + distanceY);
               }
               // distanceY is the step since the previous scroll and is positive upward; a step
               // over 30 calls X on the owner, clears the touch listener on its view k and
               // consumes the scroll.
               if (distanceY > 30.0F) {
                  dialog.X();
                  View contentView = dialog.k;
                  contentView.setOnTouchListener(null);
               } else {
                  result = super.onScroll(e1, e2, distanceX, distanceY);
               }
               return result;
            }
         default:
            return super.onScroll(e1, e2, distanceX, distanceY);
      }
   }

   @Override
   public boolean onSingleTapConfirmed(MotionEvent e) {
      // The detector confirms a single tap only after it has ruled out a double tap.
      if (this.kind == 3) {
         ((PromoViewHolder)this.owner).titleView.performClick();
         return true;
      } else {
         return super.onSingleTapConfirmed(e);
      }
   }

   @Override
   public boolean onSingleTapUp(MotionEvent e) {
      byte kind = this.kind;
      Object owner = this.owner;
      boolean handled = true;
      switch (kind) {
         case 0:
            throw new IllegalStateException("kind 0 tap waits in PagerGestureListenerRest.onSingleTapUp0");
         case 1:
            {
               PagerContainer container = (PagerContainer) owner;
               ViewGroup group = container;
               if (group.isClickable()) {
                  handled = group.performClick();
               } else {
                  float x = e.getX();
                  float y = e.getY();
                  int state = PagerContainer.staticState;
                  search: {
                     // For a container that is not clickable, the tap goes to the child at the
                     // point; if none takes it, ancestors are offered performClick from the
                     // nearest outward, stopping before the one with no parent, and true is
                     // returned only if one accepts.
                     if (!container.performOnChildAt(group, (int) x, (int) y, PerformClickAction.INSTANCE)) {
                        // Hand the click to the nearest ancestor that accepts it
                        do {
                           ViewParent parent = group.getParent();
                           group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                           if (group == null || group.getParent() == null) {
                              break search;
                           }
                        } while (!group.performClick());
                        return handled;
                     }
                  }
                  handled = false;
               }
               return handled;
            }
         // Kind 5 always consumes the tap, even when no tap target is found.
         case 5:
            {
               MultiRoleHelper helper = ((TapTargetFinder) owner).findTarget(e);
               if (helper != null) {
                  ((TapTarget) helper.primary).onTap();
               }
               break;
            }
         case 7:
            this.onEdgeTap(e);
            return true;
         case 8:
            return true;
         default:
            return super.onSingleTapUp(e);
      }

      return true;
   }

   @Override
   public boolean onDoubleTapEvent(MotionEvent e) {
      if (this.kind == 7) {
         // Action 1 is ACTION_UP; the second tap of a double tap arrives here instead of at
         // onSingleTapUp, so handling its release keeps each rapid tap stepping back or forward.
         if (e.getAction() == 1) {
            this.onEdgeTap(e);
            return true;
         }

         return false;
      } else {
         return super.onDoubleTapEvent(e);
      }
   }
}
