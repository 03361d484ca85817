/*
 * Lets a bottom sheet holding a list be dragged between a collapsed and a maximum height, snapping
 * to one of them on release. onTouch resizes the sheet through its FrameLayout params while
 * dragging. It lets the list take touches once the sheet is expanded and the list is scrolled.
 * Drags below the collapsed height, and releases at it, go to the parent dismiss listener.
 * animateHeight runs the snaps, and the sheet params, currentHeight and isExpanded carry the
 * height state.
 */
package unnamed;

import android.animation.Animator.AnimatorListener;
import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import ru.yandex.speechkit.gui.RecognizerActivity;

public final class SheetTouchBehavior extends DragDismissTouchListener {
    public boolean isExpanded;
    public boolean listScrolled;
    public final AbsListView listView;
    public final FrameLayout.LayoutParams sheetParams;

    /**
     * The sheet's layout params must be FrameLayout.LayoutParams. With animateOnOpen, the sheet
     * animates up to maxHeight at once.
     */
    public SheetTouchBehavior(RecognizerActivity activity, AbsListView listView, ViewGroup sheet, int maxHeight, int collapsedHeight, boolean animateOnOpen) {
        super(activity, sheet, maxHeight, collapsedHeight);
        this.listView = listView;
        this.sheetParams = (FrameLayout.LayoutParams) sheet.getLayoutParams();
        this.gestureDetector = new GestureDetector(activity, new ListSheetGestureListener(this));
        if (animateOnOpen) {
            animateHeight(maxHeight, new HeightRestoreListener(this, (byte) 0));
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int finishHeight;
        if (this.gestureDetector.onTouchEvent(event)) {
            return false;
        }
        // Once expanded, the list handles touches unless it sits at its top
        if (this.listScrolled || (this.listView.getChildCount() != 0 && this.listView.getChildAt(0).getTop() != this.listView.getPaddingTop())) {
            if ((v instanceof ListView) && this.isExpanded) {
                return false;
            }
        }
        switch (event.getAction()) {
            case 0:
                this.isTracking = true;
                this.startY = event.getRawY();
                return true;
            // On release the sheet snaps with a 50px threshold. With collapsed 300 and max 800:
            // dragging down, a release at 780 returns to 800 and one at 700 collapses to 300.
            // Dragging up, 340 collapses and 360 expands.
            case 1:
                this.isTracking = false;
                int height = this.sheetParams.height;
                if (height == this.collapsedHeight) {
                    return super.onTouch(v, event);
                }
                // -1 marks the anchor as unset, so the next move re-anchors instead of jumping.
                this.startY = -1.0f;
                if (!this.isDraggingUp && height < (finishHeight = this.maxHeight) && height > finishHeight - 50) {
                    animateHeight(finishHeight, new HeightRestoreListener(this, (byte) 1));
                } else if (this.isDraggingUp && height > this.collapsedHeight + 50) {
                    animateHeight(this.maxHeight, new HeightRestoreListener(this, (byte) 2));
                } else if (this.isDraggingUp && height <= this.collapsedHeight + 50) {
                    animateHeight(this.collapsedHeight, new HeightRestoreListener(this, (byte) 3));
                } else if (!this.isDraggingUp && height > this.collapsedHeight) {
                    animateHeight(this.collapsedHeight, new HeightRestoreListener(this, (byte) 4));
                }
                return true;
            case 2:
                if (!this.isTracking) {
                    return false;
                }
                FrameLayout.LayoutParams layoutParams = this.sheetParams;
                // At exactly full height, the first move only shrinks the sheet by one pixel and
                // leaves the event unconsumed; later moves then take the drag path.
                if (layoutParams.height == this.maxHeight) {
                    layoutParams.height--;
                    View fullContainer = this.container;
                    fullContainer.setLayoutParams(layoutParams);
                    fullContainer.setTranslationY((float) (this.maxHeight - this.sheetParams.height));
                    return false;
                }
                float lastY = this.startY;
                if (lastY == -1.0f) {
                    lastY = event.getRawY();
                    this.startY = lastY;
                }
                // A positive diff means the finger moved up. startY is re-anchored after each
                // move, so diff is the change since the last event.
                float diff = lastY - event.getRawY();
                int newHeight = this.currentHeight + ((int) diff);
                // Dragging below the collapsed height hands off to the parent listener.
                if (newHeight < this.collapsedHeight) {
                    this.isExpanded = false;
                    return super.onTouch(v, event);
                }
                this.isDraggingUp = diff > 0.0f;
                this.startY = event.getRawY();
                if (newHeight > this.maxHeight) {
                    newHeight = this.maxHeight;
                }
                layoutParams = this.sheetParams;
                layoutParams.height = newHeight;
                this.currentHeight = newHeight;
                View container = this.container;
                container.setLayoutParams(layoutParams);
                // A translation of maxHeight minus height keeps the sheet's bottom edge fixed
                // while its top moves; for example, height 600 of 800 shifts it down 200.
                container.setTranslationY((float) (this.maxHeight - newHeight));
                this.isExpanded = newHeight == this.maxHeight;
                return true;
            default:
                return true;
        }
    }

    /**
     * Animates the sheet params from the current height to finishHeight. The 150 ms base is scaled
     * by the share of full travel left to cover: with max 800, collapsed 300, translation 100 and
     * target 800, 100 / 500 times 150 gives 30 ms.
     */
    public final void animateHeight(int finishHeight, AnimatorListener animListener) {
        ViewGroup.LayoutParams layoutParams = this.container.getLayoutParams();
        int startHeight = layoutParams.height;
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{startHeight, finishHeight});
        animator.setDuration(150);
        float percentTranslationLeft = this.container.getTranslationY();
        float expandedLength = (float) (this.maxHeight - finishHeight);
        animator.setDuration((long) ((Math.abs(percentTranslationLeft - expandedLength) / ((float) (this.maxHeight - this.collapsedHeight))) * ((float) 150)));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new SheetUpdateListener(this, layoutParams, (byte) 1));
        animator.addListener(animListener);
        animator.start();
    }
}
