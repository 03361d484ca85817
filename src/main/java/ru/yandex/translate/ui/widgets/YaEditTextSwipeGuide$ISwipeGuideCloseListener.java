/*
 * Callback the swipe guide calls when the user closes it by tapping or swiping.
 */
package ru.yandex.translate.ui.widgets;

public interface YaEditTextSwipeGuide$ISwipeGuideCloseListener {
    void onClose();
}
