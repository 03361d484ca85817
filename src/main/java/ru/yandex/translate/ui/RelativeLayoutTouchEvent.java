/*
 * Lets its owner decide at run time whether this layout takes touch events away from its children.
 */
package ru.yandex.translate.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class RelativeLayoutTouchEvent extends RelativeLayout {

    /**
     * When true, onInterceptTouchEvent returns true, so touches go to this layout instead of its
     * children.
     */
    private boolean interceptTouchEvents = false;

    //constructor
    public RelativeLayoutTouchEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptTouchEvents(boolean value) {
        interceptTouchEvents = value;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptTouchEvents;
    }
}
