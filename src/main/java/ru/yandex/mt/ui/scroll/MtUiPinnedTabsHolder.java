/*
 * A FrameLayout that adds two optional side jobs to normal touch dispatch and layout. On each
 * ACTION_DOWN it resets the object reached through the attached listener. After each measure pass
 * it copies its own measured height into the minimum height of an attached
 * CollapsingToolbarLayout. Each job is skipped while its field is null. The touch hook runs before
 * super.dispatchTouchEvent, so the reset happens before any child sees the down event.
 */
package ru.yandex.mt.ui.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import unnamed.ImageSizer;
import unnamed.TouchEventListener;
import unnamed.TouchHandler;

public final class MtUiPinnedTabsHolder extends FrameLayout {

    /**
     * Only checked against null and then cast to TouchHandler in dispatchTouchEvent, so a listener
     * of any other type would throw ClassCastException on the first touch.
     */
    @Nullable
    public TouchEventListener touchEventListener;

    /**
     * Target whose minimum height is kept equal to this view's measured height.
     */
    @Nullable
    public CollapsingToolbarLayout collapsingToolbarLayout;

    public MtUiPinnedTabsHolder(@NonNull final Context context) {
        this(context, null);
    }

    public MtUiPinnedTabsHolder(@NonNull final Context context,
            @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MtUiPinnedTabsHolder(@NonNull final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull final MotionEvent ev) {
        if (touchEventListener != null) {
            TouchHandler handler = (TouchHandler) touchEventListener;
            // a new touch gesture resets the handler's target
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                ((ImageSizer) handler.target).reset();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setTouchEventListener(@Nullable final TouchEventListener touchEventListener) {
        this.touchEventListener = touchEventListener;
    }

    public void setCollapsingToolbarLayout(
            @Nullable final CollapsingToolbarLayout collapsingToolbarLayout) {
        this.collapsingToolbarLayout = collapsingToolbarLayout;
    }

    @Nullable
    public CollapsingToolbarLayout getCollapsingToolbarLayout() {
        return collapsingToolbarLayout;
    }

    @Nullable
    public TouchEventListener getTouchEventListener() {
        return touchEventListener;
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // super.onMeasure must run first, because getMeasuredHeight is only valid after it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (collapsingToolbarLayout == null) {
            return;
        }
        // Comparing first skips setMinimumHeight when nothing changed; e.g. a measured height of
        // 120 px with a minimum already at 120 makes no call.
        if (collapsingToolbarLayout.getMinimumHeight() != getMeasuredHeight()) {
            collapsingToolbarLayout.setMinimumHeight(getMeasuredHeight());
        }
    }
}
