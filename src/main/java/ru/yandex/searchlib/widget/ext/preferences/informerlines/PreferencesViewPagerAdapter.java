/*
 * Pages the settings screens built by a list of factories, one page per factory in list order.
 * Titles are resolved from string resources once in the constructor, and the fragment last made
 * primary is kept for the pager's measurement.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

class PreferencesViewPagerAdapter extends FragmentPagerAdapter {
    public final String[] titles;
    public final List<PreferencesScreenFactory> screenFactories;
    /**
     * Null until setPrimaryItem first runs; PreferencesViewPager reads it when measuring.
     */
    public Fragment primaryFragment;

    public PreferencesViewPagerAdapter(@NonNull FragmentManager fm,
                                Resources res, List<PreferencesScreenFactory> screenFactories) {
        super(fm);
        this.screenFactories = screenFactories;
        // Filled in the constructor so getPageTitle and the tab setup read plain strings by index.
        titles = new String[screenFactories.size()];
        for (int i = 0; i < screenFactories.size(); i++) {
             @StringRes final int titleResId = screenFactories.get(i).getTitleResId();
            titles[i] = res.getString(titleResId);
        }
    }

    /**
     * Runs the pending fragment transaction, then requests layout so the pager re-measures for the
     * new primary page.
     */
    @Override
    public final void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
        container.requestLayout();
    }

    @Override
    public final Fragment getItem(int position) {
        // Each call builds a fresh fragment from the factory at that index; FragmentPagerAdapter
        // calls this only when no fragment for the position exists yet.
        return screenFactories.get(position).createScreen();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public final int getCount() {
        return screenFactories.size();
    }

    @Override
    public final void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        primaryFragment = (Fragment) object;
    }
}
