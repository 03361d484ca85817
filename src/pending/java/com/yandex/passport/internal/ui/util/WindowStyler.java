package com.yandex.passport.internal.ui.util;

import android.os.Build;
import android.view.View;
import android.view.Window;

import unnamed.BarStyler;
import unnamed.BarStylerApi30;
import unnamed.BarStylerApi35;
import unnamed.ImageSizer;
import unnamed.SystemBarsController;
import unnamed.WindowDecor;

/**
 * Base styler. applyWindowStyle does nothing here; subclasses change the window layout params.
 */
public class WindowStyler {
  public void applyWindowStyle(Window window) {
  }
  public void applyBarColors(
      BarColors statusBarColors,
      BarColors navigationBarColors,
      Window window,
      View view,
      boolean stackLight,
      boolean queueLight
  ) {
    WindowDecor.setFitsSystemWindows(window, false);
    // A true flag picks the navigationBarColor field of that BarColors instead of statusBarColor,
    // and the same flag turns light bar icons off.
    int color = stackLight ? statusBarColors.navigationBarColor : statusBarColors.statusBarColor;
    window.setStatusBarColor(color);
    color = queueLight ? navigationBarColors.navigationBarColor : navigationBarColors.statusBarColor;
    window.setNavigationBarColor(color);
    ImageSizer imageSizer = new ImageSizer(view);
    int sdkInt = Build.VERSION.SDK_INT;
    BarStyler barStyler;
    // The bar icon controller is chosen by SDK level: 35 and up, 30 to 34, or older.
    if (sdkInt >= 35) {
      barStyler = new BarStylerApi35(window, imageSizer);
    } else if (sdkInt >= 30) {
      barStyler = new BarStylerApi30(window, imageSizer);
    } else {
      barStyler = new SystemBarsController(window, imageSizer);
    }
    barStyler.setLightStatusBars(!stackLight);
    barStyler.setLightNavigationBars(!queueLight);
  }
}
