/*
 * A RelativeLayout that the user can drag sideways with one finger, animated once per display
 * frame. onInterceptTouchEvent records the down point and starts a swipe once a move passes the
 * touch slop horizontally but not vertically. On up or cancel it picks a target offset of zero or
 * a full width. doFrame, scheduled through Choreographer, follows the finger while swiping and
 * otherwise eases toward that target, fading and tilting the view as it moves. When the view
 * settles at a full-width target, doFrame casts the listener to TranslationFragment, runs a left
 * or right action, then resets the view and animates it back in.
 */
package ru.yandex.translate.ui.widgets;

import ru.yandex.translate.core.models.TextDeleteEnum;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ru.yandex.translate.core.TranslateApp;

import unnamed.ActionParams;
import unnamed.Analytics;
import unnamed.AppSettings2;
import androidx.collection.ArrayMap;
import unnamed.EventInfo;
import unnamed.OcrTranslatePresenter;
import unnamed.TextUtils3;
import unnamed.Metrica;
import unnamed.SwipeListener;
import unnamed.TouchPoint;
import unnamed.TranslateAnalytics;
import unnamed.TranslationFragment;
import unnamed.TranslationInputController;
import ru.yandex.translate.R;

public class SwipableLayout extends RelativeLayout implements Choreographer.FrameCallback {
   /**
    * Display density, used to turn dp into pixels for the slop and fling speed, and pixels back
    * into dp for the target check.
    */
   public final float density;
   /**
    * 8 dp in pixels; a move must exceed this distance from the down point on an axis before that
    * axis counts.
    */
   public final int touchSlop;
   /**
    * 500 dp per second in pixels; a release faster than this completes the swipe whatever the
    * distance.
    */
   public final int flingVelocity;
   /**
    * Rotation reached at a full-width offset, read from styleable index 0; it defaults to 0, which
    * means no tilt.
    */
   public final int maxRotation;
   public SwipeListener swipeListener;
   /**
    * Current horizontal offset in pixels, applied as translationX each frame.
    */
   public float swipeOffset;
   /**
    * Offset the view eases to after release: 0 to snap back, or plus or minus width to complete
    * the swipe.
    */
   public float swipeTarget;
   /**
    * True from the start of a swipe until the next up or cancel; while true, doFrame tracks the
    * finger instead of easing.
    */
   public boolean swiping;
   public float touchStartX;
   public long touchStartTime;
   public float lastRawX;
   /**
    * Stays true from the start of a swipe until the animation settles, so events keep being
    * intercepted and a new ACTION_DOWN does not reset the gesture.
    */
   public boolean intercepting;
   /**
    * Raw point of the last accepted ACTION_DOWN; null means no gesture is being tracked and moves
    * are ignored.
    */
   public TouchPoint touchOrigin;
   /**
    * Once set, moves are ignored for swiping until the gesture ends.
    */
   public boolean scrollingVertically;
   /**
    * Width captured when the swipe starts; it is the denominator for fading and the size of a
    * completed swipe.
    */
   public int width;

   public SwipableLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      Resources resources = context.getResources();
      this.density = resources.getDisplayMetrics().density;
      // Adding 0.5 rounds to the nearest pixel; at density 2.0 the slop is 16 px and the fling
      // speed is 1000 px/s.
      this.touchSlop = (int)(this.density * 8.0F + 0.5F);
      this.flingVelocity = (int)(this.density * 500.0F + 0.5F);
      TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SwipableLayout, 0, 0);

      try {
         // A missing attribute gives 0. The recycle in finally returns the TypedArray even if
         // reading throws.
         this.maxRotation = attributes.getInteger(0, 0);
      } finally {
         attributes.recycle();
      }

      this.setClipToOutline(true);
   }

   /**
    * Only single-pointer events can start a swipe; multi-touch returns false. It captures the
    * width, time and raw X, then schedules the first frame.
    */
   public final boolean startSwipe(MotionEvent event) {
      if(event.getPointerCount() != 1) {
         return false;
      } else {
         this.swipeOffset = this.getTranslationX();
         this.width = this.getWidth();
         this.touchStartTime = event.getEventTime();
         this.lastRawX = event.getRawX();
         this.touchStartX = this.lastRawX;
         // Layer type 2 is a hardware layer, so the alpha and rotation changes redraw from a
         // cached texture. doFrame sets the layer type back to none once the view settles.
         this.setLayerType(2, (Paint)null);
         Choreographer.getInstance().postFrameCallback(this);
         return true;
      }
   }

   /**
    * Runs once per frame while the view is moving and reposts itself until the view settles.
    */
   @Override
   public final void doFrame(long frameTimeNanos) {
      if(this.swiping) {
         this.swipeOffset = this.lastRawX - this.touchStartX;
      } else {
         // Each frame moves a quarter of the remaining distance. Easing from 0 toward 400 px goes
         // 100, 175, 231.25 and so on, and snaps to the target once within 1 px, which ends the
         // loop.
         this.swipeOffset += (this.swipeTarget - this.swipeOffset) / 4.0F;
         if(Math.abs(this.swipeOffset - this.swipeTarget) < 1.0F) {
            this.swipeOffset = this.swipeTarget;
         }
      }

      // Scale falls linearly from 1 at rest to 0 at a full width; an offset of 100 on a width of
      // 400 gives 0.75.
      float scale = 1.0F - Math.abs(this.swipeOffset) / (float)this.width;
      // Tilt grows with distance and leans in the swipe direction; with maxRotation 10 and scale
      // 0.75 the rotation is plus or minus 2.5 degrees.
      float rotation = (1.0F - scale) * (float)this.maxRotation * (float)(this.swipeOffset > 0.0F?1:-1);
      // Alpha is scale times 1.35, for example 1.0125 at scale 0.75 and 0.675 at scale 0.5.
      this.setAlpha(scale * 1.35F);
      this.setRotation(rotation);
      this.setTranslationX(this.swipeOffset);
      // An offset of exactly zero counts as the right direction.
      int animationDirection = this.swipeOffset < 0.0F?-1:1;
      SwipeListener swipeListener = this.swipeListener;
      if(swipeListener != null) {
         Math.round(this.swipeOffset / this.density);
      }

      // Keeps reposting while the finger is down or while the eased offset has not reached its
      // target.
      if(this.swiping || this.swipeOffset != this.swipeTarget) {
         Choreographer.getInstance().postFrameCallback(this);
      } else {
         // Once settled, intercepting is cleared so the next ACTION_DOWN can start a new gesture,
         // and the hardware layer is dropped.
         this.intercepting = false;
         this.setLayerType(0, (Paint)null);
         if(swipeListener != null) {
            final int int1dp = Math.round(this.swipeTarget / this.density);
            TranslationFragment dir = ((TranslationFragment)swipeListener);
            if (int1dp == -68)
               dir.swipableLayout.postDelayed(dir.swipeResetAction, 400);
            // Only a completed swipe, with the target at plus or minus the captured width,
            // triggers an action; a snap back to 0 does nothing more.
            if (Math.abs(this.swipeTarget) == width) {
               if (animationDirection == -1) {
                  // swiped left: bring back the last typed input
                  dir.presenter.inputCleared = true;
                  dir.presenter.stopVoiceInput();
                  // Passes the saved "last_input_text" preference, or an empty string, to
                  // onInputChanged before clearing the input.
                  dir.presenter.state.onInputChanged(((AppSettings2) dir.presenter.state.preferences).prefs.getString("last_input_text", ""));
                  dir.presenter.clearInput(false);
                  Metrica.analytics.reportTextDelete(TextDeleteEnum.SWIPE.name().toLowerCase(Locale.US));
               } else if (animationDirection == 1) {
                  // swiped right: translate the selected history item
                  TranslationInputController inputPanel = dir.presenter.screen.inputController;
                  // Hides the soft keyboard from the input field, but only if the input controller
                  // exists.
                  if (inputPanel != null) {
                     View inputView = inputPanel.inputEdit;
                     ((InputMethodManager) inputView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                           .hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                  }
                  dir.presenter.stopVoiceInput();
                  OcrTranslatePresenter state = dir.presenter.state;
                  // selectedItem was chosen by onInterceptTouchEvent when the finger was lifted;
                  // nothing is shown if it is null.
                  if (state.selectedItem != null) {
                     TranslateAnalytics analytics = Metrica.analytics;
                     ArrayMap params = Analytics.newParams(analytics, 0);
                     params.put("ucid", analytics.ucidProvider.getUcid());
                     Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "swipe_history", params);
                     EventInfo item = state.selectedItem;
                     state.viewController.showTranslation(item.getText(), item.getTranslation(), item.getLanguagePair(), 2);
                  }
               }
               // After either action the view is reset to the centre, made invisible and shrunk by
               // the fragment's swipeOffsetPx. It then animates back to full alpha and scale over
               // 100 ms.
               float alphaToReturn = 0;
               final float scaleToReturn = 1f - dir.swipeOffsetPx / dir.swipableLayout.getWidth();
               dir.swipableLayout.setAlpha(alphaToReturn);
               dir.swipableLayout.setScaleX(scaleToReturn);
               dir.swipableLayout.setScaleY(scaleToReturn);
               dir.swipableLayout.setRotation(0);
               dir.swipableLayout.setTranslationX(0);
               dir.swipableLayout.animate().alpha(1).scaleX(1).scaleY(1).withLayer().setDuration(100).start();
               // Releases the keyboard helper's handle only when a helper is present.
               if (dir.keyboardHelper != null) dir.keyboardHelper.handle.release();
            }
         }
      }
   }

   /**
    * Gesture state machine that onTouchEvent shares. It returns intercepting, so once a swipe
    * starts, children stop receiving the events.
    */
   @Override
   public final boolean onInterceptTouchEvent(MotionEvent ev) {
      switch(ev.getAction()) {
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
         // Breaking out of this block leaves swipeTarget at 0, so the view eases back to rest.
         fling: {
            if(this.swiping) {
               this.touchStartX = 0.0F;
               this.swipeTarget = 0.0F;
               int animationDirection = this.swipeOffset < 0.0F?-1:1;
               SwipeListener swipeListener = this.swipeListener;
               // A right swipe first needs history to be enabled and a next history item to exist;
               // left swipes skip this check.
               if(swipeListener != null && animationDirection == 1) {
                  // a right swipe only completes when history has an item to show
                  TranslationFragment dir = ((TranslationFragment)swipeListener);
                  String input = dir.getInputText();
                  OcrTranslatePresenter state = dir.presenter.state;
                  if (!state.preferences.isHistoryEnabled()) {
                     break fling;
                  }
                  EventInfo nextItem;
                  if (state.history == null) {
                     nextItem = null;
                  } else {
                     ActionParams langPair = state.languageDetector.getCurrent();
                     nextItem = null;
                     List items = (List) state.history.items;
                     if (items.size() != 0) {
                        if (!TextUtils3.isNullOrEmpty(input)) {
                           input = input.trim();
                        }
                        // the item after the one matching the input, else the first one
                        Iterator iterator = items.iterator();
                        boolean matched = false;
                        EventInfo first = null;
                        // With history items A, B and C: input matching A selects B, input
                        // matching C selects nothing so the swipe snaps back, and no match or
                        // empty input selects A.
                        while (iterator.hasNext()) {
                           EventInfo item = (EventInfo) iterator.next();
                           if (matched) {
                              nextItem = item;
                              break;
                           }
                           if (first == null) {
                              first = item;
                              if (TextUtils3.isNullOrEmpty(input)) {
                                 break;
                              }
                           }
                           if (item.getText().equals(input) && item.getLanguagePair().equals(langPair)) {
                              matched = true;
                           }
                        }
                        if (!matched) {
                           nextItem = first;
                        }
                     }
                     // Stored for doFrame to show once the swipe completes. It becomes null when
                     // history exists but is empty, and stays unchanged when history is null.
                     state.selectedItem = nextItem;
                  }
                  if (nextItem == null) {
                     break fling;
                  }
               }

               long duration = ev.getEventTime() - this.touchStartTime;
               // Average speed over the whole drag in px/s; 150 px in 100 ms gives 1500 px/s.
               float absVelocity = Math.abs(this.swipeOffset / (float)duration) * 1000.0F;
               float absOffset = Math.abs(this.swipeOffset);
               // Completes the swipe when dragged past 35% of the width or flung faster than
               // flingVelocity; on a 400 px view the distance threshold is 140 px.
               if(absOffset > (float)this.width * 0.35F || absVelocity > (float)this.flingVelocity) {
                  this.swipeTarget = this.swipeOffset > 0.0F?(float)this.width:(float)(-this.width);
               }
            }
         }
         // Runs for both up and cancel, even when no swipe was active, so the next down starts
         // clean.
         this.swiping = false;
         this.touchOrigin = null;
         this.scrollingVertically = false;
         break;
      case MotionEvent.ACTION_MOVE:
         if(this.swiping) {
            // While swiping, moves only update lastRawX, and doFrame reads it on the next frame.
            this.lastRawX = ev.getRawX();
         } else if(!this.scrollingVertically && this.touchOrigin != null) {
            boolean start = false;
            boolean movedHorizontally;
            if(Math.abs(ev.getRawX() - this.touchOrigin.x) > (float)this.touchSlop) {
               movedHorizontally = true;
            } else {
               movedHorizontally = false;
            }

            boolean movedVertically;
            if(Math.abs(ev.getRawY() - this.touchOrigin.y) > (float)this.touchSlop) {
               movedVertically = true;
            } else {
               movedVertically = false;
            }

            // A swipe starts only on a clearly horizontal move, and only if startSwipe accepts the
            // event.
            if(movedHorizontally && !movedVertically && this.startSwipe(ev)) {
               start = true;
            }

            this.intercepting = start;
            this.swiping = start;
            // A clearly vertical move locks out swiping until the gesture ends. If both axes pass
            // the slop, neither flag is set and later moves are tested again.
            this.scrollingVertically = movedVertically && !movedHorizontally;
         }
         break;
      case MotionEvent.ACTION_DOWN:
         // A down during the settle animation is ignored, which leaves touchOrigin null, so no new
         // swipe can start until doFrame clears intercepting.
         if(!this.intercepting) {
            this.swiping = false;
            this.scrollingVertically = false;
            this.touchOrigin = new TouchPoint(ev.getRawX(), ev.getRawY());
         }
      }

      return this.intercepting;
   }

   /**
    * Events that reach this view directly go through the same logic. They are all consumed, so the
    * gesture continues after interception or when no child handles the down.
    */
   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      this.onInterceptTouchEvent(event);
      return true;
   }

   public void setSwipeListener(SwipeListener l) {
      this.swipeListener = l;
   }
}
