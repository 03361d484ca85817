/*
 * Pads the view by CONTENT_PADDING on each side, adds the top inset to the top padding, and
 * reports the insets as consumed.
 */
package com.yandex.passport.internal.ui.base;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowinsetscompat) {
        Insets insets = windowinsetscompat.getInsets(647);
        int i = BaseAutologinActivity.CONTENT_PADDING;
        // With a padding of 32 px and a top inset of 60 px, the top padding becomes 92 px and the
        // other sides stay at 32 px.
        view.setPadding(i, insets.top + i, i, i);
        return WindowInsetsCompat.CONSUMED;
    }
}
