/*
 * Declares one callback, getDesignView, that hands a View to its caller.
 */
package ru.yandex.translate.ui.widgets;

import android.view.View;

public interface AppNewDesignListener {
    View getDesignView();
}
