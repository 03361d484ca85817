/*
 * Makes both system bars fully transparent and lets content draw behind them; callers control only
 * the icon appearance, and window styling comes from LegacyWindowStyler.
 */
package com.yandex.passport.internal.ui.util;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.BarContrastHelper;
import unnamed.BarFlagsHelper;
import androidx.core.view.WindowCompat;

public class TransparentWindowStyler extends LegacyWindowStyler {
    @Override
    public void applyBarColors(BarColors statusBarColors, BarColors navigationBarColors, Window window, View view, boolean forceLightStatusBar, boolean forceLightNavigationBar) {
        // Content is laid out under the bars before their colors are cleared.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // 0 is a fully transparent ARGB color.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        BarFlagsHelper.apply(window);
        BarContrastHelper.apply(window);
        WindowInsetsControllerCompat barStyler = new WindowInsetsControllerCompat(window, view);
        // A false flag asks for light bar appearance, that is, dark icons; a true flag gives light
        // icons.
        barStyler.setAppearanceLightStatusBars(!forceLightStatusBar);
        barStyler.setAppearanceLightNavigationBars(!forceLightNavigationBar);
    }
}
