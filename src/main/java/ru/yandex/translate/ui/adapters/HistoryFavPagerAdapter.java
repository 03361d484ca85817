/*
 * Supplies a two-page pager with a favorites page at position 0 and a history page at position 1,
 * each a HistoryFavoritesFragment. Every fragment the pager builds or attaches is kept in a
 * position-keyed cache and dropped when the pager destroys it, so callers can reach the live
 * fragment of either page.
 */
package ru.yandex.translate.ui.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import ru.yandex.common.R;
import ru.yandex.translate.ui.fragment.HistoryFavoritesFragment;

public class HistoryFavPagerAdapter extends FragmentStatePagerAdapter
{
    private final Context context;
    /**
     * Holds only the fragments currently attached, keyed by page position; a lookup returns null
     * for a page not yet built or already destroyed.
     */
    private SparseArray<HistoryFavoritesFragment> fragments = new SparseArray<>();

    public HistoryFavPagerAdapter(Context context, FragmentManager fm)
    {
        super(fm);
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // The superclass may hand back a fragment restored from saved state without calling
        // getItem, so caching here keeps such fragments reachable too.
        HistoryFavoritesFragment fragment = (HistoryFavoritesFragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    public HistoryFavoritesFragment getFragmentForPosition(int position)
    {
        // Returns the opposite page's fragment: 1 maps to 0, and any other position (0 included)
        // maps to 1.
        return getCachedFragment(position == 1 ? 0 : 1);
    }

    public HistoryFavoritesFragment getCachedFragment(int position)
    {
        return fragments.get(position);
    }

    public int mirrorPosition(int position)
    {
        return position != 1 ? 1 : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        super.destroyItem(container, position, object);
        // Dropping the entry stops callers from reaching a destroyed fragment.
        fragments.remove(position);
    }

    @Override
    public Fragment getItem(int position)
    {
        int flag = positionToHistoryFlag(position);
        HistoryFavoritesFragment f = HistoryFavoritesFragment.newInstance();
        f.setMode(flag);
        Bundle args = new Bundle();
        args.putInt("isHistory", flag);
        f.setArguments(args);
        fragments.put(position, f);
        return f;
    }

    @Override
    public int getCount()
    {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        CharSequence title = null;
        switch (position) {
            case 0:
                title = context.getString(R.string.favorites_title);
                break;
            case 1:
                title = context.getString(R.string.history_title);
                break;
        }
        return title;
    }

    public int positionToHistoryFlag(int position)
    {
        // Position 0 yields flag 1 and position 1 yields 0; getItem passes it to setMode and to
        // the "isHistory" argument.
        return position == 0 ? 1 : 0;
    }

}
