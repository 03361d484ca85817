/*
 * Colours the status and navigation bars from light and dark colour options and sets each bar's
 * icon appearance to match.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyler {
   /**
    * Does nothing here; neither the class nor the method is final, so a subclass can override it.
    */
   public void onWindowReset(Window window) {
   }

   public void applyBarColors(BarColors statusColors, BarColors navigationColors, Window window, View view, boolean statusDark, boolean navigationDark) {
      WindowInsetsHelper.setFitsSystemWindows(window, false);
      window.setStatusBarColor(statusDark ? statusColors.darkColor : statusColors.lightColor);
      window.setNavigationBarColor(navigationDark ? navigationColors.darkColor : navigationColors.lightColor);
      ImageSizer controller = new ImageSizer(view);
      int sdkInt = Build.VERSION.SDK_INT;
      androidx.core.view.WindowInsetsControllerCompat styler = new androidx.core.view.WindowInsetsControllerCompat(window, view);

      // A dark bar gets light appearance off, so its icons are drawn light; a light bar gets it
      // on, giving dark icons.
      styler.setAppearanceLightStatusBars(!statusDark);
      styler.setAppearanceLightNavigationBars(!navigationDark);
   }
}
