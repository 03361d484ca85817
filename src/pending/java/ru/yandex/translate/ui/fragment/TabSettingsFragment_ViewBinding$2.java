/*
 * Calls TabSettingsFragment.onClickTrTips whenever its view is clicked. The binding creates one
 * instance per view in its constructor and clears it in unbind, while the debouncing parent
 * filters out rapid double taps.
 */
package ru.yandex.translate.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabSettingsFragment_ViewBinding$2 extends DebouncingOnClickListener {
    final TabSettingsFragment_ViewBinding binding;
    final TabSettingsFragment target;

    TabSettingsFragment_ViewBinding$2(TabSettingsFragment_ViewBinding tabSettingsFragment_ViewBinding, TabSettingsFragment tabSettingsFragment) {
        this.binding = tabSettingsFragment_ViewBinding;
        this.target = tabSettingsFragment;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClickTrTips();
    }
}
