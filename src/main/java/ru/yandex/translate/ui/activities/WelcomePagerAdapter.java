package ru.yandex.translate.ui.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ru.yandex.translate.ui.fragment.WelcomeFragment;

/**
 * The welcome screen's pages: one WelcomeFragment per position.
 */
class WelcomePagerAdapter extends FragmentPagerAdapter {

    /**
     * The number of welcome pages; WelcomeActivity reports the same count when it opens.
     */
    static final int PAGE_COUNT = 3;

    WelcomePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
