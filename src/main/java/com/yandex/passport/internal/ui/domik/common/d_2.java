package com.yandex.passport.internal.ui.domik.common;

import android.view.View;

/**
 * Click handler made with a kind and its owner: kind 8 is the request button of the dialog-mode
 * permission error view (ru.yandex.mt.tr_dialog_mode.views.PermissionErrorView).
 * GUESS: what the click did is not in the tree; that view's listener type declares no method, so a
 * click has no one to tell and does nothing.
 */
public final class d_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
    }
}
