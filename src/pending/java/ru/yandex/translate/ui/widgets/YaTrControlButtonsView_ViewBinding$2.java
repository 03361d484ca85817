/*
 * Debounced Butter Knife click listener forwarding clicks to the control buttons view's favorite
 * handler.
 */
package ru.yandex.translate.ui.widgets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YaTrControlButtonsView_ViewBinding$2 extends DebouncingOnClickListener {
    final YaTrControlButtonsView_ViewBinding binding;
    final YaTrControlButtonsView view;

    YaTrControlButtonsView_ViewBinding$2(YaTrControlButtonsView_ViewBinding binding, YaTrControlButtonsView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        // The clicked View is ignored; the call goes to the stored view.
        view.onClickFav();
    }
}
