package ru.yandex.speechkit.newgui;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener of ExpandTouchListener. At full screen it records whether the finger scrolls
 * up, so that onTouch hands such touches to the list. It never consumes an event.
 */
class ExpandTouchListener$1 extends GestureDetector.SimpleOnGestureListener
{
    final ExpandTouchListener this$0;

    ExpandTouchListener$1(final ExpandTouchListener listener)
    {
        this$0 = listener;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        if (this$0.isFullScreen) {
            this$0.isScrollUp = distanceY > 0;
        }
        return false;
    }
}
