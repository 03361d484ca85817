/*
 * Touch listener for the guide's root that consumes every touch, so no touch reaches views behind
 * the guide.
 */
package ru.yandex.translate.ui.widgets;

import android.view.MotionEvent;
import android.view.View;

class YaEditTextSwipeGuide$1 implements View.OnTouchListener {
    final YaEditTextSwipeGuide guide;

    YaEditTextSwipeGuide$1(YaEditTextSwipeGuide guide) {
        this.guide = guide;
    }


    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
