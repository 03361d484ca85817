/*
 * Forwards a click on one settings view to TabSettingsFragment.onClickDefineLang. The view binding
 * attaches it in its constructor and detaches it in unbind, and the debouncing base class drops
 * rapid repeat clicks.
 */
package ru.yandex.translate.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabSettingsFragment_ViewBinding$1 extends DebouncingOnClickListener {
    final TabSettingsFragment_ViewBinding binding;
    final TabSettingsFragment target;

    TabSettingsFragment_ViewBinding$1(TabSettingsFragment_ViewBinding tabSettingsFragment_ViewBinding, TabSettingsFragment tabSettingsFragment) {
        this.binding = tabSettingsFragment_ViewBinding;
        this.target = tabSettingsFragment;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClickDefineLang();
    }
}
