/*
 * Click handler for the guide's close button that forwards the tap to the close listener, so
 * setSwipeListener must be called first.
 */
package ru.yandex.translate.ui.widgets;

import android.view.View;

class YaEditTextSwipeGuide$2 implements View.OnClickListener {
    final YaEditTextSwipeGuide guide;

    YaEditTextSwipeGuide$2(YaEditTextSwipeGuide guide) {
        this.guide = guide;
    }


    public void onClick(View v) {
        guide.closeListener.onClose();
    }
}
