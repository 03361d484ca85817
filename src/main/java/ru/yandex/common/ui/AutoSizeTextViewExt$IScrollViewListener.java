/*
 * Lets a caller ask for the current height of a scroll view.
 */
package ru.yandex.common.ui;

public interface AutoSizeTextViewExt$IScrollViewListener {
    int getScrollViewHeight();
}
