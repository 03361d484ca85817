package com.yandex.passport.internal.ui.util;

import android.os.Build;
import android.view.View;
import android.view.Window;

import unnamed.BarContrastHelper;
import unnamed.BarFlagsHelper;
import unnamed.BarStyler;
import unnamed.BarStylerApi30;
import unnamed.BarStylerApi35;
import unnamed.ImageSizer;
import unnamed.SystemBarsController;
import unnamed.WindowDecor;

/**
 * Ignores both BarColors and makes both bars fully transparent (color 0). The flags only choose
 * the icon style; true means non-light icons.
 */
public class TransparentWindowStyler extends LegacyWindowStyler {
    @Override
    public void applyBarColors(BarColors statusBarColors, BarColors navigationBarColors, Window window, View view, boolean forceLightStatusBar, boolean forceLightNavigationBar) {
        WindowDecor.setFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        BarFlagsHelper.apply(window);
        BarContrastHelper.apply(window);
        ImageSizer imageSizer = new ImageSizer(view);
        int sdkInt = Build.VERSION.SDK_INT;
        BarStyler barStyler;
        if (sdkInt >= 35) {
            barStyler = new BarStylerApi35(window, imageSizer);
        } else if (sdkInt >= 30) {
            barStyler = new BarStylerApi30(window, imageSizer);
        } else {
            barStyler = new SystemBarsController(window, imageSizer);
        }
        barStyler.setLightStatusBars(!forceLightStatusBar);
        barStyler.setLightNavigationBars(!forceLightNavigationBar);
    }
}
