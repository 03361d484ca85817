/*
 * Insets listener for the bottom sheet's coordinator. It limits the sheet behavior's maximum
 * height to the screen height less the top of the inset types in mask 129, then passes the insets
 * on with those types zeroed.
 */
package com.yandex.passport.roundabout.ui;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.graphics.Insets;
import unnamed.ViewTreeOwners;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final BottomSheetChunk sheet;
    public final CoordinatorLayout layout;
    public WindowInsetsListener(BottomSheetChunk sheet, CoordinatorLayout layout) {
        this.sheet = sheet;
        this.layout = layout;
    }
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.getInsets(129);
        // The height comes from the activity found from the layout's context, not from the layout
        // size; for example, a display height of 2400 px with a top inset of 96 px gives a max
        // height of 2304 px.
        sheet.behavior.setMaxHeight(ViewTreeOwners.findActivity(layout.getContext()).getResources().getDisplayMetrics().heightPixels - insets.top);
        // The builder picks the newest implementation the running SDK supports.
        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(windowInsetsCompat);
        // The insets used for the sheet height are consumed.
        builder.setInsets(129, Insets.of(0, 0, 0, 0));
        return builder.build();
    }
}
