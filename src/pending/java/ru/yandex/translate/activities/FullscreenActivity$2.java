/*
 * Listener given to the auto-sizing text view; on request it returns the scroll view's measured
 * height, which stays 0 until that view has been measured.
 */
package ru.yandex.translate.activities;

import android.widget.ScrollView;

import ru.yandex.common.ui.ScrollViewListener;

class FullscreenActivity$2 implements ScrollViewListener {
    final FullscreenActivity activity;
    final ScrollView scrollView;

    FullscreenActivity$2(FullscreenActivity activity, ScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    public int getScrollViewHeight() {
        return this.scrollView.getMeasuredHeight();
    }
}
