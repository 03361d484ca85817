package com.yandex.passport.common.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A container view that asks for window insets again once it is attached (see the bottom sheet's
 * attach listener), so its padding follows the system bars.
 */
public class InsetsView extends FrameLayout {
    public InsetsView(Context context) {
        super(context);
    }
}
