package com.yandex.passport.internal.ui.base;

import android.view.View;

import unnamed.ana;
import unnamed.bw7;
import unnamed.sbg;

public final class InsetsPaddingListener implements ana {

    @Override
    public final sbg h(View view, sbg windowinsetscompat) {
        bw7 insets = windowinsetscompat.a.g(647);
        int i = BaseAutologinActivity.CONTENT_PADDING;
        // Only the top padding grows by the inset. The other sides keep CONTENT_PADDING.
        view.setPadding(i, insets.b + i, i, i);
        return sbg.b;
    }
}
