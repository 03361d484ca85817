/*
 * RelativeLayout that can be switched to take all touch input away from its children.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class RelativeLayoutTouchEvent extends RelativeLayout {

    private boolean interceptTouchEvents = false;

    public RelativeLayoutTouchEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptTouchEvents(boolean interceptTouchEvents) {
        this.interceptTouchEvents = interceptTouchEvents;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // True diverts the gesture to this layout's own onTouchEvent and cancels it for the
        // children; false, the default, keeps normal dispatch.
        return interceptTouchEvents;
    }
}
