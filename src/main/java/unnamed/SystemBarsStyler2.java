/*
 * Styles the system bars edge to edge: it stops the decor from fitting system windows, sets the
 * status and navigation bar colors from two BarColors, applies the WindowFlags defaults and sets
 * light-appearance flags for both bars.
 */
package unnamed;

import androidx.core.view.WindowCompat;
import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyler2 extends SystemBarsStyler {
    @Override 
    public void applyBarColors(BarColors statusColors, BarColors navigationColors, Window window, View anchorView, boolean isStatusLight, boolean isNavigationLight) {
        byte navigationBarLightStyle = navigationColors.mode;
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // A mode of 0 gives color 0; otherwise a true light flag picks darkColor and a false one
        // picks lightColor.
        window.setStatusBarColor(
            statusColors.mode == 0 ? 0 : (isStatusLight ? statusColors.darkColor 
            : statusColors.lightColor));
        window.setNavigationBarColor(
            navigationBarLightStyle == 0 ? 0 : (isNavigationLight ? navigationColors.darkColor 
            : navigationColors.lightColor));
        WindowFlags.applyDefaults(window);
        // Contrast enforcement is on only for navigation mode 0, the case whose color was set to
        // 0.
        window.setNavigationBarContrastEnforced(navigationBarLightStyle == 0);
        ImageSizer imageSizer = new ImageSizer(anchorView);
        androidx.core.view.WindowInsetsControllerCompat barStyler = new androidx.core.view.WindowInsetsControllerCompat(window, anchorView);
        barStyler.setAppearanceLightStatusBars(!isStatusLight);
        barStyler.setAppearanceLightNavigationBars(!isNavigationLight);
    }
}
