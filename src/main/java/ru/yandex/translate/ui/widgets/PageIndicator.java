/*
 * Marks a ViewPager page-change listener as a page indicator, with no added methods.
 */
package ru.yandex.translate.ui.widgets;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

public interface PageIndicator extends OnPageChangeListener {

}
