/*
 * Turns horizontal drags on RecyclerView rows into swipes of each row's content view, then flings
 * it to a limit or snaps it back when the finger lifts. The constructor registers the listener
 * with the list. onInterceptTouchEvent records the down point and, once a move passes the touch
 * slop sideways before it does so vertically, claims the gesture for the row under the finger.
 * onTouchEvent then drags that view and settles it on up or cancel. Only rows whose ViewHolder
 * implements DialogSwipeableProvider take part, and the provider supplies the view, its limits and
 * its threshold. One VelocityTracker is fed by both paths and cleared at each up or cancel.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

public class DialogOnItemTouchListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView recyclerView;
    private final VelocityTracker velocityTracker;

    private DialogSwipeableCallback callback;

    private boolean scrollingVertically;
    private boolean swipeDisabled;
    private float downX;
    private float downY;
    private int touchSlop;

    private DialogSwipeableProvider swipeProvider;
    private float swipeStartX;
    private float swipeStartTranslation;
    private int minFlingVelocity;
    private int maxFlingVelocity;

    /**
     * Reads the density-scaled slop and fling speeds once and attaches to the list at once, so
     * release must be called to detach it and free the tracker.
     */
    public DialogOnItemTouchListener(
            @NonNull RecyclerView recyclerView, @NonNull DialogSwipeableCallback callback) {
        Context context = recyclerView.getContext();
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();

        velocityTracker = VelocityTracker.obtain();
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.recyclerView.addOnItemTouchListener(this);
    }

    /**
     * Detaches from the list and recycles the tracker; the object is not meant to be used after
     * this.
     */
    public void release() {
        velocityTracker.recycle();
        callback = null;
        swipeProvider = null;
        recyclerView.removeOnItemTouchListener(this);
    }

    /**
     * Only children currently attached to the list are reset; each one whose holder is a provider
     * animates back to translation 0.
     */
    public void resetAllItems() {
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            DialogSwipeableProvider swipeItem = getProviderForView(childAt);
            resetProvider(swipeItem);
        }
    }

    /**
     * Checked only when deciding whether to start a swipe, so disabling it does not stop a swipe
     * already under way.
     */
    public void setSwipeEnabled(boolean enabled) {
        this.swipeDisabled = !enabled;
    }

    private void resetProvider(@Nullable DialogSwipeableProvider swipeProvider) {
        if (swipeProvider == null) return;
        // Uses a fixed speed of 2000 px/s, which is 2 px/ms, so a view at -300 returns in 300 / 2
        // = 150 ms.
        animateTranslation(2000.0F, 0.0F, swipeProvider.getSwipeView());
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        velocityTracker.addMovement(e);

        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                moveSwipe(e);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // finishSwipe must run before the clear, because it reads the release velocity
                // from the tracker.
                finishSwipe();
                velocityTracker.clear();
                break;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Events are fed to the tracker here too, so the release velocity includes moves made
        // before the swipe was claimed.
        velocityTracker.addMovement(e);

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleDown(e);
                break;
            case MotionEvent.ACTION_MOVE: {
                if (shouldStartSwipe(e)) {
                    startSwipe(e);
                    // Claims the gesture only when a provider row lies under the finger; otherwise
                    // the list keeps the events and the check repeats on the next move.
                    return swipeProvider != null;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                velocityTracker.clear();
                break;
        }
        return false;
    }

    private void handleDown(MotionEvent e) {
        // Resets the vertical lock so each new gesture is judged afresh.
        scrollingVertically = false;

        // save motionEvent(down) X and Y
        downX = e.getX();
        downY = e.getY();
    }

    private boolean shouldStartSwipe(MotionEvent e) {
        // Once a gesture counts as vertical it stays so until the next down, so a later sideways
        // move cannot start a swipe.
        if (scrollingVertically || swipeDisabled) {
            return false;
        }

        // The vertical test comes first, so a move past the slop on both axes counts as a scroll:
        // with a slop of 16, dy 20 and dx 40 give no swipe.
        scrollingVertically = Math.abs(downY - e.getY()) > touchSlop;
        if (scrollingVertically) {
            if (callback != null) {
                callback.onScrollDetected();
            }
            return false;
        }

        return Math.abs(downX - e.getX()) > touchSlop;
    }

    private void startSwipe(MotionEvent e) {
        // Finds the row at the point where the slop was crossed, not at the down point.
        swipeProvider = findProviderAt(e);
        if (swipeProvider == null) {
            return;
        }

        if (callback != null) {
            callback.onSwipeStarted();
        }

        swipeStartX = e.getX();
        View swipeViewAt = swipeProvider.getSwipeView();
        // Stops any settle animation and starts from the view's present offset, so grabbing an
        // open row continues from where it is.
        swipeViewAt.animate().cancel();
        swipeStartTranslation = swipeViewAt.getTranslationX();
    }

    private void moveSwipe(MotionEvent e) {
        if (swipeProvider == null) {
            return;
        }

        View swipeViewAt = swipeProvider.getSwipeView();

        // The finger's travel since the swipe started is added to the start offset and then
        // clamped to [-leftLimit, rightLimit]: start -200, startX 500 and x 450 give -250, which
        // is held at -240 when the left limit is 240.
        float newTranslation = swipeStartTranslation + e.getX() - swipeStartX;
        if (newTranslation < 0) {
            swipeViewAt.setTranslationX(Math.max(newTranslation, -swipeProvider.getLeftLimit()));
        } else {
            swipeViewAt.setTranslationX(Math.min(newTranslation, swipeProvider.getRightLimit()));
        }
    }

    private void finishSwipe() {
        if (swipeProvider == null) {
            return;
        }

        // Units of 1000 give pixels per second, capped at the system's maximum fling speed.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        float velocityX = velocityTracker.getXVelocity();

        final float targetTranslation = computeTargetTranslation(velocityX);
        animateTranslation(velocityX, targetTranslation, swipeProvider.getSwipeView());
        // With the provider cleared, further moves do nothing until the next swipe starts.
        swipeProvider = null;
    }

    private float computeTargetTranslation(float velocityX) {
        if (swipeProvider == null) {
            return 0;
        }

        float translationX = swipeProvider.getSwipeView().getTranslationX();
        // A slow release within the threshold returns to the start offset. Otherwise the view goes
        // to a limit only when position and velocity share a sign. With a threshold of 250, a slow
        // drag from 0 to -100 returns to 0, while a leftward fling at -100 ends at -leftLimit.
        if (Math.abs(velocityX) <= minFlingVelocity &&
                Math.abs(swipeStartTranslation - translationX) <= swipeProvider.getSwipeThreshold()) {
            // no fling velocity and below swipe threshold - restore initial translation
            return swipeStartTranslation;
        } else if (translationX > 0 && velocityX > 0) {
            // fling to the right
            return swipeProvider.getRightLimit();
        } else if (translationX < 0 && velocityX < 0) {
            // fling to the left
            return -swipeProvider.getLeftLimit();
        }

        // Reached when the signs of position and velocity differ or either is zero, so the row
        // comes to rest at 0.
        return 0;
    }

    private static void animateTranslation(float velocityX, float targetTranslation, View viewTo) {
        final float currentTranslation = viewTo.getTranslationX();
        // velocity is given in pixels per second, convert it to pixels per millisecond
        float averageVelocity = Math.max(
                Math.abs(velocityX) / 1000.0F, 1);

        final float distance = Math.abs(targetTranslation - currentTranslation);
        final int duration = (int) (distance / averageVelocity);

        // The int cast truncates, so a distance shorter than one millisecond's travel gives 0 and
        // no animation starts.
        if (duration == 0) {
            return;
        }

        viewTo
                .animate()
                .setDuration(duration)
                .translationX(targetTranslation)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    private DialogSwipeableProvider findProviderAt(MotionEvent e) {
        // These locals shadow the downX and downY fields, which stay unchanged.
        float downX = e.getX();
        float downY = e.getY();
        View selectedView = recyclerView.findChildViewUnder(downX, downY);
        return getProviderForView(selectedView);
    }

    @Nullable
    private DialogSwipeableProvider getProviderForView(@Nullable View v) {
        if (v == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
        if (holder instanceof DialogSwipeableProvider) {
            return ((DialogSwipeableProvider) holder);
        }

        return null;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Implemented by a row's ViewHolder. The threshold is compared with the change from the start
     * offset. The left limit is given as a positive distance and negated by the listener.
     */
    public interface DialogSwipeableProvider {
        View getSwipeView();

        float getSwipeThreshold();

        float getLeftLimit();

        float getRightLimit();
    }

    /**
     * onScrollDetected fires at most once per gesture, when vertical travel first passes the slop;
     * onSwipeStarted fires when a provider row is claimed.
     */
    public interface DialogSwipeableCallback {
        void onSwipeStarted();

        void onScrollDetected();
    }
}
