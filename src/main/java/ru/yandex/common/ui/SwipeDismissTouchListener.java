/*
 * Makes a view swipe-dismissable by tracking raw touch coordinates. A press starts velocity
 * tracking if the callbacks allow it, a mostly horizontal move past the touch slop becomes a swipe
 * that drags and fades the view, and release decides between dismissing and snapping back. A
 * dismiss slides the view off to one side; finishSwipe then reports the side and animates the view
 * back up into place. The gesture fields are shared across these phases and reset on release or
 * cancel, and a non-null velocityTracker marks a gesture being tracked.
 */
package ru.yandex.common.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A {@link android.view.View.OnTouchListener} that makes any {@link android.view.View} dismissable when the
 * user swipes (drags her finger) horizontally across the view.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {
    // Cached ViewConfiguration and system-wide constant values
    private int touchSlop;

    private int minFlingVelocity;

    private int maxFlingVelocity;

    private long animationDuration;

    // Fixed properties
    private View targetView;

    private DismissCallbacks callbacks;

    /**
     * Starts at 1 so the real width is read on the first touch, once layout has run; it is read
     * again while it stays below 2.
     */
    private int viewWidth = 1;

    // Transient properties
    private float downX;

    private float downY;

    private boolean swiping;

    private VelocityTracker velocityTracker;

    /**
     * Horizontal drag distance of the current swipe, applied to incoming events and reset to 0
     * when the gesture ends.
     */
    private float translationX;

    boolean dismissing;

    /**
     * Plus or minus touchSlop depending on the swipe direction, subtracted from the drag so the
     * view does not jump by the slop distance when the swipe begins.
     */
    private int swipingSlop;

    // Restores the view once it has animated back in
    private final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // Restore animated values
            targetView.setAlpha(1f);
            targetView.setTranslationX(0);
        }
    };

    /**
     * Passed to canDismiss on every press.
     */
    private Object token;

    /**
     * The listener's constructor.
     *
     * @param view The view to make dismissable.
     * @param id   Optional token/cookie object to be passed through to the callback.
     * @param cb   The callback to trigger when the user has indicated that she would like to dismiss this view.
     */
    public SwipeDismissTouchListener(final View view, final Object id, final DismissCallbacks cb) {
        final ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        this.touchSlop = vc.getScaledTouchSlop();
        // Scaled by 16, so only clearly fast flings count.
        this.minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        this.animationDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.targetView = view;
        this.token = id;
        this.callbacks = cb;
        this.dismissing = false;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        boolean consumed = false;
        boolean willDismiss = false;
        boolean swipeRight = true;
        // Shifts the event by the current drag offset, which is non-zero only during a swipe.
        event.offsetLocation(translationX, 0);

        if (viewWidth < 2) {
            viewWidth = targetView.getWidth();
        }

        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                downX = event.getRawX();
                downY = event.getRawY();
                // When dismissal is refused, no tracker is created, and the later cases then
                // ignore the whole gesture; onTouchStarted is still called either way.
                if (callbacks.canDismiss(token)) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                }
                callbacks.onTouchStarted();
                break;

            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    // Cancel
                    targetView.animate().translationX(0).alpha(1).setDuration(animationDuration)
                            .setListener(null);
                    velocityTracker.recycle();
                    velocityTracker = null;
                    translationX = 0;
                    downX = 0;
                    downY = 0;
                    swiping = false;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {

                    final float deltaX = event.getRawX() - downX;
                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(1000);
                    final float velocityX = velocityTracker.getXVelocity();
                    final float absVelocityX = Math.abs(velocityX);
                    final float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                    // Dragging past half the width dismisses regardless of speed; viewWidth / 2 is
                    // integer division, e.g. 601 gives 300.
                    if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
                        // Dragged past half of the view
                        willDismiss = true;
                        swipeRight = deltaX > 0;
                    } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity && absVelocityY < absVelocityX
                            && absVelocityY < absVelocityX && swiping && absVelocityX >= 200) {
                        // Fling in the direction of the drag
                        if (((velocityX < 0) == (deltaX < 0)) && (Math.abs(deltaX) > viewWidth / 5)) {
                            willDismiss = true;
                            swipeRight = velocityTracker.getXVelocity() > 0;
                        }
                    }

                    // Even a qualifying gesture only dismisses if the callbacks allow that side;
                    // otherwise a swiped view animates back to its resting place.
                    if (willDismiss && (swipeRight && callbacks.canDismissRight() || !swipeRight && callbacks.canDismissLeft())) {
                        // Final copy so the anonymous listener can read the direction.
                        final boolean dismissRight = swipeRight;
                        targetView.animate()
                                .translationX(swipeRight ? viewWidth : -viewWidth)
                                .alpha(0)
                                .setDuration(animationDuration)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(final Animator animation) {
                                        // Runs only after the slide-out has finished.
                                        finishSwipe(dismissRight);
                                    }
                                });
                    } else if (swiping) {
                        // Cancel
                        targetView.animate().translationX(0).alpha(1).setDuration(animationDuration).setListener(null);
                    }

                    // Resets the gesture state so the next press starts fresh.
                    velocityTracker.recycle();
                    velocityTracker = null;
                    translationX = 0;
                    downX = 0;
                    downY = 0;
                    swiping = false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) {

                    velocityTracker.addMovement(event);
                    float deltaX = event.getRawX() - downX;
                    float deltaY = event.getRawY() - downY;

                    // A swipe starts when horizontal travel exceeds the slop and vertical travel
                    // is under half of it; with a slop of 16, dx 30 and dy 10 starts one, but dx
                    // 30 and dy 20 does not.
                    if (Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                        swiping = true;

                        swipingSlop = (deltaX > 0 ? touchSlop : -touchSlop);
                        // Stops a parent such as a scrolling container from taking over the
                        // gesture.
                        targetView.getParent().requestDisallowInterceptTouchEvent(true);

                        // Cancel the view's own touch handling
                        MotionEvent cancelEvent = MotionEvent.obtain(event);
                        // A copied cancel event makes the view drop its own pressed or click
                        // handling; the copy is recycled right after use.
                        cancelEvent.setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                        targetView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }

                    if (swiping) {
                        translationX = deltaX;
                        targetView.setTranslationX(deltaX - swipingSlop);
                        // Alpha falls linearly to 0 at half the width, e.g. a 150 px drag on a 600
                        // px view gives 1 - 2 * 150 / 600 = 0.5.
                        targetView.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / viewWidth)));

                        // Only consumed while swiping, so taps and vertical moves reach the view
                        // normally.
                        consumed = true;
                    }
                }
                break;
        }

        return consumed;

    }

    /**
     * Reports the side, then puts the view transparent one height below its place and animates it
     * back up; animatorListener then restores alpha and translation.
     */
    final void finishSwipe(final boolean dismiss) {
        final int height = targetView.getHeight();
        if (dismiss == false) {
            callbacks.onDismissedLeft(targetView);
            targetView.setAlpha(0);
            targetView.setTranslationX(0);
            targetView.setTranslationY(height);
            targetView.animate()
                    .translationY(0)
                    .alpha(1)
                    .setDuration(animationDuration)
                    .setListener(animatorListener);
        } else {
            callbacks.onDismissedRight(targetView);
            targetView.setAlpha(0);
            targetView.setTranslationX(0);
            targetView.setTranslationY(height);
            targetView.animate()
                    .translationY(0)
                    .alpha(1)
                    .setDuration(animationDuration)
                    .setListener(animatorListener);
        }
    }

    /**
     * Decides whether the view may be swiped away, and in which direction, and hears when a swipe
     * starts and when the view was dismissed.
     */
    public interface DismissCallbacks {
        /**
         * Asked on each press with the token; false leaves the gesture untouched.
         */
        boolean canDismiss(Object token);

        void onTouchStarted();

        /**
         * Asked only on release, after the gesture has already qualified as a dismiss.
         */
        boolean canDismissLeft();

        boolean canDismissRight();

        /**
         * Called before the view re-enters from below.
         */
        void onDismissedLeft(View view);

        void onDismissedRight(View view);
    }
}
