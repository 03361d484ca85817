/*
 * Lets the user drag a panel by its container: a gesture the detector recognizes becomes a click,
 * moves shift the container's translationY to follow the finger, and release either finishes the
 * activity with cancel or animates the panel back to its collapsed position. startY, isTracking,
 * isDraggingUp and currentHeight carry drag state from one event to the next.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import ru.yandex.speechkit.gui.RecognizerActivity;

public class DragDismissTouchListener implements View.OnTouchListener {

    public float startY;
    public boolean isDraggingUp;
    public boolean isTracking;
    public final RecognizerActivity activity;
    public final ViewGroup container;
    public final int maxHeight;
    public final int collapsedHeight;
    public int currentHeight;
    public GestureDetector gestureDetector;

    public DragDismissTouchListener(final RecognizerActivity activity,
                                    final ViewGroup container,
                                    final int maxHeight,
                                    final int collapsedHeight) {
        this.activity = activity;
        this.container = container;
        this.maxHeight = maxHeight;
        // Clamped so the resting translation maxHeight - collapsedHeight is never negative.
        this.collapsedHeight = Math.min(collapsedHeight, maxHeight);
        this.currentHeight = container.getLayoutParams().height;
        this.gestureDetector = new GestureDetector(activity, new TapConfirmListener());
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        // When the detector reports a gesture, the event is consumed as a click and skips the drag
        // handling below.
        if (gestureDetector.onTouchEvent(event)) {
            view.performClick();
            return true;
        }
        final ViewGroup container = this.container;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // начали перетаскивать
                // сохраняем координату пальца
                isTracking = true;
                startY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // при перетаскивании пытаемся выровнять контейнер под палец
                if (!isTracking) {
                    return false;
                }
                // startY is -1 after a release, so the first move after it uses the current finger
                // position and gets a zero delta.
                float currentY = startY == -1 ? event.getRawY() : startY;
                final float deltaY = currentY - event.getRawY();
                isDraggingUp = deltaY > 0;

                startY = event.getRawY();
                int newHeight = currentHeight + ((int) deltaY);
                // Height never grows past collapsedHeight: with collapsedHeight 600, currentHeight
                // 590 and deltaY 20 it stays 600, and the translation becomes maxHeight - 600.
                currentHeight = Math.min(newHeight, collapsedHeight);
                container.setTranslationY(maxHeight - currentHeight);
                return true;
            case MotionEvent.ACTION_UP:
                isTracking = false;
                startY = -1;

                // Dismisses only when the last move went down and the panel sits more than 50 px
                // below the collapsed height, e.g. 540 against 600.
                if (!isDraggingUp && currentHeight < collapsedHeight - 50) {
                    if (currentHeight < collapsedHeight - 50) {
                        activity.finishWithCancel();
                    }
                    currentHeight = container.getLayoutParams().height;
                    return true;
                }

                final float current = container.getTranslationY();
                final float expected = maxHeight - collapsedHeight;
                ValueAnimator animator = ValueAnimator.ofFloat(current, expected);
                animator.setInterpolator(new DecelerateInterpolator());
                // Duration scales with the distance left: a 300 px gap with maxHeight 1200 gives
                // 300 / 1200 * 150 = 37 ms.
                animator.setDuration((long) (Math.abs(current - expected) / maxHeight * 150.0F));
                animator.addUpdateListener(new TranslationUpdateListener(this, (byte) 1));
                animator.start();
                // currentHeight is reset from the layout params after release, so the next drag
                // starts from the layout height.
                currentHeight = container.getLayoutParams().height;
                return true;
        }
        return true;
    }
}
