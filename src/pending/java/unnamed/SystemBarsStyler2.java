package unnamed;

import androidx.core.view.WindowCompat;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Draws edge to edge and colors the status and navigation bars.
 */
public class SystemBarsStyler2 extends SystemBarsStyler {
    @Override 
    public void applyBarColors(BarColors statusColors, BarColors navigationColors, Window window, View anchorView, boolean isStatusLight, boolean isNavigationLight) {
        byte navigationBarLightStyle = navigationColors.mode;
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Mode 0 gives color 0. Otherwise the light flag picks alternateColor, and primaryColor is
        // used when it is false.
        window.setStatusBarColor(
            statusColors.mode == 0 ? 0 : (isStatusLight ? statusColors.alternateColor 
            : statusColors.primaryColor));
        window.setNavigationBarColor(
            navigationBarLightStyle == 0 ? 0 : (isNavigationLight ? navigationColors.alternateColor 
            : navigationColors.primaryColor));
        WindowFlags.applyDefaults(window);
        // Contrast enforcement is on only when the navigation mode is 0.
        window.setNavigationBarContrastEnforced(navigationBarLightStyle == 0);
        ImageSizer imageSizer = new ImageSizer(anchorView);
        BarStyler barStyler;
        // The controller is picked by platform level: 35 and up, 30 and up, or the older
        // controller.
        if (Build.VERSION.SDK_INT >= 35) {
            barStyler = new BarStylerApi35(window, imageSizer);
        } else if (Build.VERSION.SDK_INT >= 30) {
            barStyler = new BarStylerApi30(window, imageSizer);
        } else {
            barStyler = new SystemBarsController(window, imageSizer);
        }
        // A light bar is set not translucent, and the reverse.
        barStyler.setTranslucentStatusBar(!isStatusLight);
        barStyler.setTranslucentNavigation(!isNavigationLight);
    }
}
