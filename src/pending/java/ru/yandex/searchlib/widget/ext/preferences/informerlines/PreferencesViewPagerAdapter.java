package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n0_2;
import androidx.lifecycle.Lifecycle;

import java.util.List;

/**
 * Pager adapter whose pages come from screen factories. Titles are resolved once in the
 * constructor, and the current primary page is kept for the pager's measuring.
 */
class PreferencesViewPagerAdapter extends n0_2 {
    public final String[] titles;
    public final List<PreferencesScreenFactory> screenFactories;
    public Fragment primaryFragment;

    public PreferencesViewPagerAdapter(@NonNull FragmentManager fm,
                                Resources res, List<PreferencesScreenFactory> screenFactories) {
        super(fm);
        this.screenFactories = screenFactories;
        titles = new String[screenFactories.size()];
        for (int i = 0; i < screenFactories.size(); i++) {
             @StringRes final int titleResId = screenFactories.get(i).getTitleResId();
            titles[i] = res.getString(titleResId);
        }
    }

    /**
     * Runs any pending BackStackRecord at most once, with h guarding against re-entry. It then
     * clears it and requests layout so the pager re-measures for the new primary page.
     */
    @Override
    public final void b(ViewGroup container) {
        final BackStackRecord transaction = d;
        if (transaction != null) {
            if (!h) {
                try {
                    h = true;
                    transaction.m();
                } finally {
                    h = false;
                }
            }
            d = null;
        }
        container.requestLayout();
    }

    @Override
    public final Fragment h(int position) {
        return screenFactories.get(position).createScreen();
    }

    @Override
    public final CharSequence d(int position) {
        return titles[position];
    }

    @Override
    public final int c() {
        return screenFactories.size();
    }

    /**
     * Lifecycle changes happen only when the primary fragment actually changes, but
     * primaryFragment is updated on every call.
     */
    @Override
    public final void f(Object object) {
        final Fragment fragment = (Fragment) object;
        final Fragment current = g;
        if (fragment != current) {
            if (current != null) {
                current.A4(false);
                // Mode 1 limits the previous primary fragment's lifecycle instead of hiding it
                if (c == 1) {
                    // A single record is created lazily and shared by both lifecycle changes. It
                    // is run and cleared in b.
                    if (d == null) {
                        d = new BackStackRecord(b);
                    }
                    d.setMaxLifecycle(current, Lifecycle.State.STARTED);
                } else {
                    current.D4(false);
                }
            }
            fragment.A4(true);
            if (c == 1) {
                if (d == null) {
                    d = new BackStackRecord(b);
                }
                d.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.D4(true);
            }
            g = fragment;
        }
        primaryFragment = fragment;
    }
}
