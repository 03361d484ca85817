/*
 * Base styler: the window style step does nothing, and bar coloring lays content edge to edge and
 * sets each bar's color and icon appearance from one flag per bar.
 */
package com.yandex.passport.internal.ui.util;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowCompat;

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
    WindowCompat.setDecorFitsSystemWindows(window, false);
    // A true flag takes the BarColors navigationBarColor field and a false flag takes its
    // statusBarColor field; for example, stackLight false picks statusBarColors.statusBarColor and
    // asks for light appearance.
    int color = stackLight ? statusBarColors.navigationBarColor : statusBarColors.statusBarColor;
    window.setStatusBarColor(color);
    color = queueLight ? navigationBarColors.navigationBarColor : navigationBarColors.statusBarColor;
    window.setNavigationBarColor(color);
    WindowInsetsControllerCompat barStyler = new WindowInsetsControllerCompat(window, view);
    // The appearance is the negated flag, so the color choice and the icon contrast change
    // together.
    barStyler.setAppearanceLightStatusBars(!stackLight);
    barStyler.setAppearanceLightNavigationBars(!queueLight);
  }
}
