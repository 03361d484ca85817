/*
 * Lets the user drag the recognizer content panel between its default height and the full display
 * height; one instance serves a list and the view above it. onTouch first offers each event to a
 * gesture detector, then leaves touches on a scrolled full-screen list to the list itself. DOWN
 * records the start y, MOVE resizes the panel through onTouchMove, and UP chooses a snap target in
 * onTouchUp. animateExpanding animates height and translation to that target, and the listeners $2
 * to $5 reset prevHeight, isFullScreen and isScrollUp when it ends. Drags below the default height
 * go to the parent ContainerTouchListener.
 */
package ru.yandex.speechkit.newgui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import android.animation.ValueAnimator;

class ExpandTouchListener extends ContainerTouchListener {

    /**
     * This is true once the panel height equals displayHeight. Combined with a scrolled list, it
     * makes onTouch pass list touches through to the list.
     */
    boolean isFullScreen;
    /**
     * onTouch reads this flag, and every end-of-animation listener resets it to false.
     */
    boolean isScrollUp;
    private final AbsListView absListView;
    /**
     * These are the container's own layout params, cast once here. The code changes height on this
     * object and then reapplies it.
     */
    FrameLayout.LayoutParams params;

    public static ExpandTouchListener newListener(final RecognizerDialogActivity activity,
                                                  final AbsListView absListView,
                                                  final ViewGroup contentContainer,
                                                  final int displayHeight,
                                                  final int defaultContentHeight) {
        return new ExpandTouchListener(activity, absListView, contentContainer,
            displayHeight, defaultContentHeight);
    }

    private ExpandTouchListener(RecognizerDialogActivity activity,
                               AbsListView absListView,
                               ViewGroup contentContainer,
                               int displayHeight,
                               int defaultContentHeight) {
        super(activity, contentContainer, displayHeight, defaultContentHeight);
        this.absListView = absListView;
        this.params = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        this.gestureDetector = new GestureDetector(activity, new ExpandTouchListener$1(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector sees every event first. When it reports the event as handled, onTouch
        // returns false without resizing anything.
        if (gestureDetector.onTouchEvent(event)) {
            return false;
        }

        // Only the list is a ListView. The title view shares this listener but never takes the
        // pass-through path.
        boolean isAbsListView = v instanceof ListView;
        // While the expanded list is scrolled, let it handle the touch itself
        if ((isScrollUp || !isListAtTop()) && isAbsListView && isFullScreen) {
            return false;
        }

        // DOWN and unlisted actions return true. MOVE returns true only when onTouchMove does, and
        // UP returns onTouchUp's result.
        boolean result = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isMyEvent = true;
                y = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                result = false;
                if (isMyEvent) {
                    // A fully expanded panel is first shrunk by one pixel so its height no longer
                    // equals displayHeight and later MOVE events reach onTouchMove. For example,
                    // 1000 becomes 999 with a translation of 1.
                    if (params.height == displayHeight) {
                        params.height--;
                        contentContainer.setLayoutParams(params);
                        contentContainer.setTranslationY(displayHeight - params.height);
                    } else {
                        result = onTouchMove(v, event);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                isMyEvent = false;
                result = onTouchUp(v, event);
                break;
        }
        return result;
    }

    private boolean onTouchMove(View v, MotionEvent event) {
        // -1 marks that no start point is known; it is set after each release. The first move then
        // becomes the reference and adds a zero delta.
        if (y == -1f) {
            y = event.getRawY();
        }
        // diffY is positive when the finger moves up, because raw y grows downward. For example, a
        // start of 500, a current y of 450 and a prevHeight of 600 give diffY 50 and newHeight
        // 650.
        final float diffY = y - event.getRawY();
        final int newHeight = prevHeight + (int) diffY;
        // Dragging below the default height leaves full screen and hands the event to the parent
        // listener, without updating y, isMoveUp or prevHeight.
        if (newHeight < defaultContentHeight) {
            isFullScreen = false;
            return super.onTouch(v, event);
        }

        isMoveUp = diffY > 0;
        // y moves to the current point, so each move adds only its own delta to prevHeight.
        y = event.getRawY();

        // The height is clamped to the display. With a 1000-pixel display, a newHeight of 1020
        // gives height 1000, translation 0 and isFullScreen true.
        int height = newHeight > displayHeight ? displayHeight : newHeight;
        params.height = height;
        prevHeight = height;
        contentContainer.setLayoutParams(params);
        contentContainer.setTranslationY(displayHeight - height);
        isFullScreen = prevHeight == displayHeight;
        return true;
    }

    private boolean onTouchUp(View v, MotionEvent event) {
        // A panel resting exactly at the default height is released through the parent listener,
        // and y keeps its value.
        if (params.height == defaultContentHeight) {
            return super.onTouch(v, event);
        }
        y = -1f;
        // Snap rules use a 50-pixel band and the last move direction. With a 1000-pixel display
        // and a 600-pixel default: a down-drag released at 980 expands to 1000; an up-drag at 700
        // expands; an up-drag at 640 returns to 600; a down-drag at 800 returns to 600. The
        // near-full check comes first, so a small downward pull from the top springs back up.
        if (!isMoveUp && params.height < displayHeight && params.height > displayHeight - 50) {
            animateExpanding(displayHeight, new ExpandTouchListener$2(this));
        } else if (isMoveUp && params.height > defaultContentHeight + 50) {
            animateExpanding(displayHeight, new ExpandTouchListener$3(this));
        } else if (isMoveUp && params.height <= defaultContentHeight + 50) {
            animateExpanding(defaultContentHeight, new ExpandTouchListener$4(this));
        } else if (!isMoveUp && params.height > defaultContentHeight) {
            animateExpanding(defaultContentHeight, new ExpandTouchListener$5(this));
        }
        return true;
    }

    private void animateExpanding(final int height, final AnimationEndListener animationEndListener) {
        // The params are read from the view again; the update listener writes each frame's height
        // into this object.
        final ViewGroup.LayoutParams params = contentContainer.getLayoutParams();
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{params.height, height});
        valueAnimator.setDuration(150L);
        float translationY = contentContainer.getTranslationY();
        final int newTranslationY = displayHeight - height;
        // heightDiff is the full travel between the two resting heights. With a 1000-pixel display
        // and a 600-pixel default it is 400, so moving the translation from 100 to 0 takes 100 /
        // 400 * 150 = 37 ms, replacing the 150 ms set above.
        final int heightDiff = displayHeight - defaultContentHeight;
        // Duration is proportional to the remaining distance
        valueAnimator.setDuration((long) (
            Math.abs(translationY - newTranslationY) / heightDiff * 150)
        );
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        // $6 applies each frame's height and translation. The end listener passed in resets the
        // drag state once the animation finishes.
        valueAnimator.addUpdateListener(new ExpandTouchListener$6(this, params));
        valueAnimator.addListener(animationEndListener);
        valueAnimator.start();
    }

    /**
     * An empty list counts as being at the top. Otherwise the first item must be the first child
     * and sit exactly at the top padding.
     */
    private boolean isListAtTop() {
        return absListView.getChildCount() == 0 ||
            (absListView.getFirstVisiblePosition() == 0
                && absListView.getChildAt(0).getTop() == absListView.getPaddingTop());
    }

}
