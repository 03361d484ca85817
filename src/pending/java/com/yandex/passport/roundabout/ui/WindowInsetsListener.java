package com.yandex.passport.roundabout.ui;

import android.os.Build;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.InsetsBuilderApi29;
import unnamed.InsetsBuilderApi30;
import unnamed.InsetsBuilderApi34;
import unnamed.InsetsBuilderBase;
import androidx.core.graphics.Insets;
import unnamed.MediaComposeUtils;
import unnamed.OnInsetsListener;
import unnamed.WindowInsetsBuilderCompat;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnInsetsListener {
    public final BottomSheetChunk sheet;
    public final CoordinatorLayout layout;
    public WindowInsetsListener(BottomSheetChunk sheet, CoordinatorLayout layout) {
        this.sheet = sheet;
        this.layout = layout;
    }
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.getInsets(129);
        // The sheet limit is the display height minus the top inset. For example, 2400 px minus an
        // 80 px top inset gives 2320. The activity is unwrapped from the layout context to read
        // display metrics.
        sheet.behavior.l = MediaComposeUtils.unwrapActivity(layout.getContext()).getResources().getDisplayMetrics().heightPixels - insets.top;
        int sdk = Build.VERSION.SDK_INT;
        WindowInsetsBuilderCompat builder;
        // The newest builder the running SDK supports is chosen, falling back to the base builder
        // below API 29.
        if (sdk >= 34) {
            builder = new InsetsBuilderApi34(windowInsetsCompat);
        } else if (sdk >= 30) {
            builder = new InsetsBuilderApi30(windowInsetsCompat);
        } else if (sdk >= 29) {
            builder = new InsetsBuilderApi29(windowInsetsCompat);
        } else {
            builder = new InsetsBuilderBase(windowInsetsCompat);
        }
        // The insets used for the sheet height are consumed.
        builder.setInsets(129, Insets.of(0, 0, 0, 0));
        return builder.build();
    }
}
