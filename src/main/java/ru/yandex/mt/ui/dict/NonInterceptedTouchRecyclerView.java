/*
 * RecyclerView with nested scrolling off that records where each gesture began and where the
 * latest event landed. dispatchTouchEvent stores these before handing the event to RecyclerView.
 * So when RecyclerView switches to dragging inside that call, onScrollStateChanged already sees
 * the current move and can judge the drag's direction. A horizontal drag the list can follow makes
 * the parent stop intercepting, and a touch-down on a list of more than one item is reported to
 * the BlockListener.
 */
package ru.yandex.mt.ui.dict;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class NonInterceptedTouchRecyclerView extends RecyclerView {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Position of the most recent event in view coordinates, updated on every dispatched event.
     */
    public float lastX;
    public float lastY;
    @Nullable
    public BlockListener disableInterceptTouchListener;
    /**
     * Position of the last ACTION_DOWN; the drag direction is measured from here.
     */
    public float downX;
    public float downY;

    public NonInterceptedTouchRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public NonInterceptedTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NonInterceptedTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(false);
    }

    /**
     * Bit 2 of flags drops attributeset to null and bit 4 replaces defStyleAttr with 0; the marker
     * is not read.
     */
    public NonInterceptedTouchRecyclerView(
            Context context,
            AttributeSet attributeset,
            int defStyleAttr,
            int flags,
            DefaultConstructorMarker defaultconstructormarker
    ) {
        this(
                context,
                ((flags & 2) == 0) ? attributeset : null,
                (flags & 4) != 0 ? 0 : defStyleAttr);
    }

    // When a horizontal drag starts and this view can scroll that way, keep the parent from intercepting.
    @Override
    public final void onScrollStateChanged(int action) {
        // Positive when the finger has moved left: down at x 300 and last at 250 gives 50, so the
        // check below asks canScrollHorizontally(1), whether the list can scroll toward its right
        // end.
        float moveDiffX = downX - lastX;
        float moveDiffY = downY - lastY;

        if (action == SCROLL_STATE_DRAGGING) {
            var isHorizontalScroll = Math.abs(moveDiffX) > Math.abs(moveDiffY);

            // Ties, mostly vertical drags and horizontal drags at the list's edge in that
            // direction all leave the parent free to intercept.
            if (isHorizontalScroll && canScrollHorizontally((int) Math.signum(moveDiffX))) {
                var parentView = getParent();
                // The request lasts for the current gesture; ViewGroup clears the disallow flag on
                // the next down.
                if (parentView != null) parentView.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        BlockListener listener = disableInterceptTouchListener;
        if (listener != null) {
            Adapter adapter = getAdapter();
            // A missing adapter counts as zero items, so no start is reported.
            int itemCount = adapter != null ? adapter.getItemCount() : 0;
            if (itemCount > 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
                listener.onTouchStart();
            }
        }

        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }

        // Updated before super so that a scroll state change raised inside super reads this
        // event's position.
        lastX = event.getX();
        lastY = event.getY();

        return super.dispatchTouchEvent(event);
    }

    public final BlockListener getDisableInterceptTouchListener() {
        return this.disableInterceptTouchListener;
    }

    public final void setDisableInterceptTouchListener(final BlockListener disableInterceptTouchListener) {
        this.disableInterceptTouchListener = disableInterceptTouchListener;
    }


    /**
     * Told when a touch starts on a list of more than one item, so the holder can keep parents from
     * intercepting the gesture.
     */
    public interface BlockListener {
        void onTouchStart();
    }
}
