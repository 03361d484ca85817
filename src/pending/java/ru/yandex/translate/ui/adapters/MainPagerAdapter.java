/*
 * Supplies four tab fragments by position for a pager, and keeps a SparseArray of the fragments it
 * has handed out so getFragmentAt can reach a live one, returning null for a position not yet
 * created or already removed.
 */
package ru.yandex.translate.ui.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import ru.yandex.translate.ui.fragment.TabDialogFragment;
import ru.yandex.translate.ui.fragment.TabHistoryFragment;
import ru.yandex.translate.ui.fragment.TabSettingsFragment;
import ru.yandex.translate.ui.fragment.TabTranslateFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private SparseArray<Fragment> fragments = new SparseArray<>();

    public MainPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    public Fragment getFragmentAt(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may return a fragment the FragmentManager already holds without calling
        // getItem, so recording it here also covers restored fragments.
        Object obj = super.instantiateItem(container, position);
        Fragment f = (Fragment) obj;
        fragments.put(position, f);
        return obj;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // Drops the cached fragment for the position after the base call.
        super.a(container, position, object);
        fragments.remove(position);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f;
        switch (position) {
            case 0:
                f = new TabTranslateFragment();
                break;
            case 1:
                f = new TabDialogFragment();
                break;
            case 2:
                f = new TabHistoryFragment();
                break;
            case 3:
                f = new TabSettingsFragment();
                break;
            // Positions past 3 fall back to the translate tab.
            default:
                f = new TabTranslateFragment();
                break;
        }
        fragments.put(position, f);
        return f;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
