package ru.yandex.translate.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The older welcome screen's pages: one WelcomeFragment per position.
 */
class WelcomePagerAdapter extends FragmentPagerAdapter {

    /**
     * The number of welcome pages; WelcomeActivity reports the same count when it opens, and
     * WelcomeFragment fills in positions 0 to 2.
     */
    static final int PAGE_COUNT = 3;

    WelcomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return WelcomeFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
