/*
 * One-shot layout listener that copies the swipe area's measured height and width into the guide
 * after a configuration change.
 */
package ru.yandex.translate.ui.widgets;

import android.view.ViewTreeObserver;

import ru.yandex.common.utils.Log;
import ru.yandex.translate.utils.UiUtils;

class YaEditTextSwipeGuide$3 implements ViewTreeObserver.OnGlobalLayoutListener {
    final YaEditTextSwipeGuide guide;

    YaEditTextSwipeGuide$3(YaEditTextSwipeGuide guide) {
        this.guide = guide;
    }

    public void onGlobalLayout() {
        Log.d("Size was changed!!");

        guide.swipeHeight = guide.swipeLayout.getHeight();
        guide.swipeWidth = guide.swipeLayout.getWidth();

        Log.d("Height: "+ guide.swipeHeight+ " Width: "+ guide.swipeWidth);

        // Removing itself makes each registration run once, and each configuration change adds a
        // new one.
        UiUtils.removeLayoutListener(this, guide.swipeLayout);
    }
}
