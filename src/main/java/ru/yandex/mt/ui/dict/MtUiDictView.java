/*
 * Inflates a layout resource into itself and watches every touch that passes through it before
 * handing it on. When a listener is set, a touch-down whose raw screen position falls strictly
 * inside the listener's anchor view calls dismiss on its target. The event then continues to the
 * children either way.
 */
package ru.yandex.mt.ui.dict;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.DismissTarget;
import unnamed.TouchEventListener;
import unnamed.DismissTouchListener;
import unnamed.ViewUtils;

public class MtUiDictView extends FrameLayout {

    /**
     * Read on each dispatched event; null turns the dismiss check off.
     */
    @Nullable
    public TouchEventListener touchEventListener;

    public MtUiDictView(@NonNull Context context) {
        this(context, null);
    }

    public MtUiDictView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MtUiDictView(@NonNull Context context,
                        @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaches the inflated layout to this view as its root, so its views become children of
        // this FrameLayout.
        LayoutInflater.from(context).inflate(2131559192, this);
    }

    // A touch-down inside the anchor view dismisses the target.
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        TouchEventListener listener = touchEventListener;
        if (listener != null) {
            // The listener must be a DismissTouchListener; any other type
            // throws ClassCastException.
            DismissTarget dismissTarget = ((DismissTouchListener) listener).target;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View view = dismissTarget.anchor;
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                // shared static buffer for the on-screen location
                int[] location = ViewUtils.locationBuffer;
                // Screen coordinates are compared with getRawX and getRawY, which are also
                // screen-relative, so how deeply the anchor is nested does not matter.
                view.getLocationOnScreen(location);
                // Bounds are exclusive: with the anchor at (100, 200) and 50 by 40 px, a touch at
                // (120, 210) dismisses, while one at (100, 210) on the left edge does not.
                if (rawX > location[0] && rawY > location[1] && rawX < location[0] + view.getWidth() && rawY < location[1] + view.getHeight()) {
                    dismissTarget.dismiss();
                }
            }
        }

        // Runs after any dismissal, so the down still reaches the children even when it closed the
        // target.
        return super.dispatchTouchEvent(event);
    }

    public void setTouchEventListener(@Nullable TouchEventListener listener) {
        touchEventListener = listener;
    }
}
