/*
 * Lets the user drag the dialog's content panel up and down. On release it either animates the
 * panel to full height or cancels the activity. A down event records the start Y, and each move
 * changes prevHeight and sets the container's translationY to displayHeight minus that height. An
 * up event or a confirmed single tap ends the gesture through onTouchUp, and
 * ExpandAnimationUpdateListener applies each frame of the expand animation.
 */
package ru.yandex.speechkit.newgui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import android.animation.ValueAnimator;

class ContainerTouchListener implements View.OnTouchListener {

    protected static final int EXPAND_ANIMATION_DURATION = 150;
    protected static final int STICK_THRESHOLD_SIZE = 50;

    public static ContainerTouchListener newListener(RecognizerDialogActivity activity, ViewGroup contentContainer,
                                               int displayHeight, int defaultContentHeight) {
        return new ContainerTouchListener(activity, contentContainer, displayHeight, defaultContentHeight);
    }

    private final RecognizerDialogActivity activity;
    protected final ViewGroup contentContainer;
    protected final int displayHeight;
    protected final int defaultContentHeight;

    protected GestureDetector gestureDetector;
    protected boolean isMyEvent;
    protected float y;
    protected int prevHeight;
    protected boolean isMoveUp;

    protected ContainerTouchListener(RecognizerDialogActivity activity, ViewGroup contentContainer,
                                  int displayHeight, int defaultContentHeight) {
        this.activity = activity;
        this.contentContainer = contentContainer;
        this.displayHeight = displayHeight;
        this.defaultContentHeight = defaultContentHeight;
        // prevHeight tracks the visible panel height in pixels and starts at the container's
        // layout height.
        prevHeight = contentContainer.getLayoutParams().height;

        gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A tap counts as a release with no upward motion, so only the stick threshold
                // decides between expanding and cancelling.
                isMoveUp = false;
                onTouchUp();
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            view.performClick();
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isMyEvent = true;
            y = event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            isMyEvent = false;
            onTouchUp();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Moves are left unconsumed unless this listener saw the matching down event.
            if (!isMyEvent) {
                return false;
            }
            onTouchMove(event);
        }
        return true;
    }

    private void onTouchMove(MotionEvent event) {
        if (y == -1) { // y is reset to -1 after a touch up
            y = event.getRawY();
        }

        // Raw Y shrinks as the finger moves up, so delta is positive for upward drags. For
        // example, going from 800 to 780 gives delta 20, and the height grows by 20.
        float delta = (y - event.getRawY());
        if (delta > 0) {
            isMoveUp = true;
        } else {
            isMoveUp = false;
        }
        y = event.getRawY();

        int newHeight = prevHeight + (int) delta;
        // The height is capped at full size; there is no lower bound here.
        if (newHeight > defaultContentHeight) {
            newHeight = defaultContentHeight;
        }
        prevHeight = newHeight;
        // Example: displayHeight 1920 and newHeight 1000 give translationY 920, so only the bottom
        // 1000 px are visible.
        contentContainer.setTranslationY(displayHeight - newHeight);
    }

    private void onTouchUp() {
        y = -1;

        // With defaultContentHeight 1000 the cutoff is 950. A height of 960 expands, while 900
        // after a downward last move cancels the dialog.
        if (isMoveUp || (prevHeight >= defaultContentHeight - STICK_THRESHOLD_SIZE)) {
            float yFrom = contentContainer.getTranslationY();
            float yTo = displayHeight - defaultContentHeight;

            float displayHeightFloat = (float) displayHeight;
            ValueAnimator animation = ValueAnimator.ofFloat(yFrom, yTo);
            animation.setInterpolator(new DecelerateInterpolator());
            // Duration scales with the distance as a share of the display height. For example, 480
            // px on a 1920 px display gives 0.25 × 150 = 37 ms.
            animation.setDuration((long) (Math.abs(yFrom - yTo) / displayHeightFloat * EXPAND_ANIMATION_DURATION));
            animation.addUpdateListener(new ExpandAnimationUpdateListener(this));
            animation.start();
        } else if (prevHeight < defaultContentHeight - STICK_THRESHOLD_SIZE) {
            activity.onCancel();
        }
        // The base is reset to the layout height after each release, so the next drag starts from
        // it whatever the current translation is.
        prevHeight = contentContainer.getLayoutParams().height;
    }
}
