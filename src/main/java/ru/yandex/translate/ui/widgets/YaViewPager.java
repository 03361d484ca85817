/*
 * Lets touch paging be switched off while the pager otherwise behaves as a normal ViewPager.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Class for ViewPager that can be configured to disable swiping
 */
public class YaViewPager extends ViewPager {

    public YaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When paging is off, super is not called, so the pager neither intercepts nor consumes
        // touches; setCurrentItem is not overridden and still changes pages.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    /**
     * Starts true, so swiping works until it is disabled.
     */
    private boolean pagingEnabled = true;
}
