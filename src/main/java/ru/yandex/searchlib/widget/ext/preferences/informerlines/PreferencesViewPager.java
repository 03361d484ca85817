/*
 * A ViewPager whose height follows the settings page currently shown. It measures the adapter's
 * primary fragment view and sets its own height to exactly that plus vertical padding.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PreferencesViewPager extends ViewPager {

    public PreferencesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Without an adapter, primary fragment or fragment view, measuring falls through to the
     * default ViewPager behavior with the incoming specs.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final PreferencesViewPagerAdapter adapter = (PreferencesViewPagerAdapter) getAdapter();
        final Fragment fragment = adapter != null ? adapter.primaryFragment : null;
        final View fragmentView = fragment != null ? fragment.getView() : null;
        if (fragmentView != null) {
            final int widthPadding = getPaddingLeft() + getPaddingRight();
            final int heightPadding = getPaddingTop() + getPaddingBottom();

            final int fragmentWidthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec,
                    widthPadding,
                    fragmentView.getLayoutParams().width);

            final int fragmentHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec,
                    heightPadding,
                    fragmentView.getLayoutParams().height);

            fragmentView.measure(fragmentWidthSpec, fragmentHeightSpec);
            // For example, a page measuring 400 px with 16 px top and bottom padding forces an
            // exact height of 432 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    fragmentView.getMeasuredHeight() + heightPadding,
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // onMeasure casts the adapter to PreferencesViewPagerAdapter, so any other adapter, or
        // null, is rejected here.
        if (!(adapter instanceof PreferencesViewPagerAdapter)) {
            throw new IllegalArgumentException(
                    "Adapter must be instance of PreferencesViewPagerAdapter");
        }
        super.setAdapter(adapter);
    }
}
