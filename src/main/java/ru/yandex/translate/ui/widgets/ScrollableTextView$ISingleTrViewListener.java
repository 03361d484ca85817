/*
 * Callback for single taps, plus a query for whether taps are currently disabled.
 */
package ru.yandex.translate.ui.widgets;

public interface ScrollableTextView$ISingleTrViewListener {
        void onSingleTap();
        boolean isTapDisabled();
    }
