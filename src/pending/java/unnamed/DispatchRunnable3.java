/*
 * A single Runnable that switches on kind and acts on target, cast to the type that kind expects.
 * Most kinds make one call, such as firing a callback, resetting a flag or destroying a WebView. A
 * few carry real logic: fading in a popup action-mode view, stepping list auto-scroll, fading a
 * scrollbar out, rebuilding a toolbar menu, draining a WebSocket write queue, and polling ad
 * progress every 200 ms. A kind paired with the wrong target fails with ClassCastException when
 * run. Kinds 25 and 28 throw IllegalStateException, kind 15 rethrows its target, and kind 14 or
 * any unlisted value takes the ad-progress default.
 */
package unnamed;

import kotlin.Unit;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.MtUiSelectableSpanIndexStaggeredLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLException;

public final class DispatchRunnable3 implements Runnable {
   public final byte kind;
   public final Object target;

   public DispatchRunnable3(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 23: the target is the connection whose queued buffers run writes out.
    */
   public DispatchRunnable3(WebSocketConnection connection, WebSocketConnection owner) {
      this.kind = 23;
      this.target = connection;
   }

   /**
    * Kind 24 keeps only the holder's WebView, which run destroys.
    */
   public DispatchRunnable3(WebViewHolder holder) {
      this.kind = 24;
      this.target = holder.webView;
   }

   /**
    * Closes the connection's socket if one exists; an IOException from close goes to handleError
    * instead of propagating.
    */
   public void closeSocket() {
      WebSocketConnection connection = (WebSocketConnection) this.target;
      try {
         Socket socket = connection.socket;
         if (socket != null) {
            socket.close();
         }
      } catch (IOException e) {
         connection.handleError(e);
      }
   }

   /**
    * take blocks until a buffer arrives. Each buffer is written from index 0 to its limit,
    * ignoring its position, so buffers must be queued with position 0. The loop ends only when the
    * thread is interrupted.
    */
   public void drainWriteQueue() throws IOException {
      WebSocketConnection connection = (WebSocketConnection) this.target;
      WebSocketChannel channel = connection.channel;
      try {
         while (!Thread.interrupted()) {
            ByteBuffer buffer = (ByteBuffer) channel.outQueue.take();
            connection.outputStream.write(buffer.array(), 0, buffer.limit());
            connection.outputStream.flush();
         }
      } catch (InterruptedException e) {
         // Write out whatever is still queued before restoring the interrupt flag
         for (ByteBuffer buffer : (LinkedBlockingQueue<ByteBuffer>) channel.outQueue) {
            connection.outputStream.write(buffer.array(), 0, buffer.limit());
            connection.outputStream.flush();
         }
         Thread.currentThread().interrupt();
      }
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      int index = 0;
      Object target = this.target;
      switch (kind) {
      case 0: {
         PopupActionModeHost host = (PopupActionModeHost) target;
         // The popup is shown first, then any earlier fade is cancelled so two animators never
         // drive the same view's alpha.
         host.popupWindow.showAtLocation(host.actionModeView, 55, 0, 0);
         ViewAnimatorHandle fadeAnimator = host.fadeAnimator;
         if (fadeAnimator != null) {
            fadeAnimator.cancel();
         }

         // The fade-in from alpha 0 runs only when the sub-decor is installed and laid out;
         // otherwise the view is shown at full alpha at once.
         if (host.subDecorInstalled) {
            View subDecor = host.subDecor;
            if (subDecor != null && subDecor.isLaidOut()) {
               host.actionModeView.setAlpha(0.0F);
               ViewAnimatorHandle animator = ViewHelper.animate(host.actionModeView);
               animator.alpha(1.0F);
               host.fadeAnimator = animator;
               animator.setListener(new FadeInListener(this, (byte) 0));
               return;
            }
         }

         host.actionModeView.setAlpha(1.0F);
         host.actionModeView.setVisibility(0);
         return;
      }
      case 1: {
         ValueHolder holder = (ValueHolder) ((ValueOwner) target).holder;
         if ((SecondaryValue) holder.secondary != null) {
            holder.secondary = null;
         }
         return;
      }
      case 2: {
         ListAutoScrollHelper helper = (ListAutoScrollHelper) target;
         DropDownList targetView = helper.targetView;
         ClampedScrollState scroller = helper.scroller;
         if (helper.animating) {
            // A reset restarts the ramp at the current time with no stop time (-1) and a stopValue
            // of 0.5.
            if (helper.needsReset) {
               helper.needsReset = false;
               long now = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
               scroller.stopTime = -1L;
               scroller.deltaTime = now;
               scroller.stopValue = 0.5F;
            }

            // Scrolling stops once the ramp-down period after stopTime has passed, or when
            // shouldAnimate reports false.
            if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !helper.shouldAnimate()) {
               helper.animating = false;
            } else {
               // Once per reset, a synthetic MotionEvent with action 3 at the current uptime is
               // sent to targetView and then recycled.
               if (helper.needsCancel) {
                  helper.needsCancel = false;
                  long uptimeMillis;
                  MotionEvent event = MotionEvent.obtain(uptimeMillis = SystemClock.uptimeMillis(),
                        uptimeMillis, 3, 0.0F, 0.0F, 0);
                  targetView.onTouchEvent(event);
                  event.recycle();
               }

               // A deltaTime of 0 means the ramp was never started, so no scroll delta can be
               // computed.
               if (scroller.deltaTime != 0L) {
                  long currentTime = AnimationUtils.currentAnimationTimeMillis();
                  float value = scroller.getValueAt(currentTime);
                  long elapsed = currentTime - scroller.deltaTime;
                  scroller.deltaTime = currentTime;
                  // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5. For
                  // example, elapsed 16 ms, v = 0.5 and deltaY 2 give a delta of 32.
                  int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.deltaY);
                  helper.targetList.scrollListBy(delta);
                  WeakHashMap animators = ViewHelper.animatorMap;
                  // Reposts itself for the next animation frame, so stepping continues until the
                  // stop condition above holds.
                  targetView.postOnAnimation(this);
               } else {
                  Logger2.fail("Cannot compute scroll delta before calling start()");
               }
            }
         }
         return;
      }
      case 3:
         ((StateDispatcher) target).listener.onStateChanged(ProcessState.STARTED, null);
         return;
      case 4: {
         ScreenController controller = (ScreenController) target;
         // Only screen state 1 advances to 2; any other state is left as is.
         if (controller.screenState == 1) {
            controller.setScreenState(2);
         }
         return;
      }
      case 5: {
         SuspendedContinuation continuation = (SuspendedContinuation) target;
         // Resumes with Unit only while the continuation is still in a PendingState.
         if (continuation.getState() instanceof PendingState) {
            continuation.resumeWith(Unit.INSTANCE);
         }
         return;
      }
      case 6: {
         AnimatedDrawable drawable = (AnimatedDrawable) target;
         drawable.applyState(true);
         // Redraws the drawable after its state is applied.
         drawable.invalidateSelf();
         return;
      }
      case 7: {
         DropDownList list = (DropDownList) target;
         // The pending hover runnable reference is cleared before the drawable state refresh.
         list.resolveHoverRunnable = null;
         list.drawableStateChanged();
         return;
      }
      case 8: {
         ScrollbarController controller = (ScrollbarController) target;
         ValueAnimator animator = controller.showHideAnimator;
         byte state = controller.animationState;
         // State 1 cancels the running animator first, state 2 proceeds directly, and any other
         // state returns without animating.
         if (state != 1) {
            if (state != 2) {
               return;
            }
         } else {
            animator.cancel();
         }

         controller.animationState = 3;
         // Animates from the current value down to 0 over 500 ms; for example, a value of 0.6
         // fades to 0 over half a second.
         animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
         animator.setDuration(500L);
         animator.start();
         return;
      }
      case 9:
         ((PendingAction) target).execute();
         return;
      case 10:
         ((DelayedCallbackHost) target).callback.invoke();
         return;
      case 11:
         ((MtUiSelectableSpanIndexStaggeredLayoutManager) target).e1();
         return;
      case 12:
         ((ScheduledUpdater) target).update();
         return;
      case 13: {
         ScheduledUpdater updater = ((UpdaterCallback) target).updater;
         int counter = ScheduledUpdater.counter;
         updater.complete();
         return;
      }
      case 15:
         throw new RuntimeException((Exception) target);
      case 16:
         try {
            ((Runnable) target).run();
         } catch (Exception e) {
            // Any Exception from the task is logged under "Executor" instead of propagating to the
            // caller; Errors still propagate.
            Dimension.logError("Executor");
         }
         return;
      case 17:
         ((StaggeredGridLayoutManager) target).e1();
         return;
      case 18: {
         View endIcon = ((TextInputLayout) target).c.g;
         endIcon.performClick();
         // Clicks the end icon, then snaps its drawables to their final state so the press does
         // not animate.
         endIcon.jumpDrawablesToCurrentState();
         return;
      }
      case 19:
         ((Toolbar) target).t();
         return;
      case 20: {
         ToolbarBar bar = (ToolbarBar) target;
         Window.Callback callback = bar.windowCallback;
         Menu menu = bar.getMenu();
         MenuModel model;
         if (menu instanceof MenuModel) {
            model = (MenuModel) menu;
         } else {
            model = null;
         }

         // Change dispatch is paused only when the menu is a MenuModel, so the clear and rebuild
         // reach observers as one update.
         if (model != null) {
            model.stopDispatchingChanges();
         }

         try {
            menu.clear();
            if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
               // If either callback declines, the menu is cleared again so no half-built menu
               // stays visible.
               menu.clear();
            }
         } finally {
            if (model != null) {
               // Runs even when a callback throws, so change dispatch is never left paused.
               model.startDispatchingChanges();
            }
         }
         return;
      }
      case 21: {
         DropDownAnchorHost host = (DropDownAnchorHost) target;
         host.popup.showAsDropDown(host.anchor);
         return;
      }
      case 22: {
         ScrollingPager pager = (ScrollingPager) target;
         // Scroll state is set to 0 before the pager's scroll is reset.
         pager.setScrollState(0);
         pager.resetScroll();
         return;
      }
      case 23:
         // Names the thread with its own id so each connection's writer can be told apart.
         Thread.currentThread().setName("WebSocketWriteThread-" + Thread.currentThread().getId());
         try {
            this.drainWriteQueue();
         } catch (IOException e) {
            WebSocketConnection connection = (WebSocketConnection) target;
            // Only SSL failures are reported to handleError; every IOException ends transmission
            // on the channel.
            if (e instanceof SSLException) {
               connection.handleError(e);
            }
            connection.channel.endOfTransmission();
         } finally {
            // The socket is closed in every case, including after an interrupt ends the drain.
            this.closeSocket();
         }
         return;
      case 24:
         ((WebView) target).destroy();
         return;
      case 26:
         ((OptOutTask) target).settings.store.putBoolean("OPT_OUT_ENABLED", true);
         return;
      case 27:
         ((Listener3) target).onFinished();
         return;
      case 28:
         throw new IllegalStateException("DispatchRunnable3 kind " + this.kind + " is built as BatchDeliveryTask");
      case 25:
         throw new IllegalStateException("DispatchRunnable3 kind " + kind + " waits in DispatchRunnable3Rest");
      default: {
         AdProgressTracker tracker = (AdProgressTracker) target;
         boolean finished = tracker.finished;
         Handler handler = (Handler) tracker.handler;
         // The update runs once the response task has completed and this tracker is not yet
         // finished. Otherwise, including when finished is already set, the tracker re-posts
         // itself 200 ms later.
         if (!finished && ((HandlerTask) ((AdResponseHandler) tracker.response).task).isCompleted()) {
            AdRenderingListener listener = (AdRenderingListener) tracker.listener;
            AdProgressTracker progressTracker = listener.progressTracker;
            ((Handler) progressTracker.handler).removeCallbacksAndMessages(null);
            progressTracker.running = false;
            listener.statusReporter.report(AdPhase.VIDEO_AD_RENDERING);
            listener.timer.stop();
            AdProgressTracker loadTracker = listener.loadTracker;
            // The load tracker starts only if it is neither running nor finished, so repeat runs
            // cannot post it twice.
            if (!loadTracker.running && !loadTracker.finished) {
               loadTracker.running = true;
               TrackerTask task = new TrackerTask(loadTracker, (byte) 9);
               ((Handler) loadTracker.handler).post(task);
            }

            listener.scheduler.schedule(AdRenderingListener.RENDER_DELAY, new Holder2(listener, (byte) 12));
            // Marks this tracker finished and clears its Handler so no further 200 ms polls fire.
            tracker.finished = true;
            handler.removeCallbacksAndMessages(null);
            tracker.running = false;
         } else {
            handler.postDelayed(this, 200L);
         }
         return;
      }
      }
   }
}
