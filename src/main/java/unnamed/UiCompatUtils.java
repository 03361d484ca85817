/*
 * Static helpers for newer Android UI calls: zeroing a bottom app bar's shadow colours, setting
 * the window display-cutout mode, and making a non-italic default typeface of a given weight.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class UiCompatUtils {

  public static void clearAmbientShadow(BottomAppBar appBar) {
    // Colour 0 is fully transparent, which makes the ambient outline shadow invisible.
    appBar.setOutlineAmbientShadowColor(0);
  }
  public static void clearSpotShadow(BottomAppBar appBar) {
    appBar.setOutlineSpotShadowColor(0);
  }

  public static void setAlwaysCutout(WindowManager.LayoutParams lp) {
    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
  }

  public static Typeface createTypeface(int weight) {
    return Typeface.create(Typeface.DEFAULT, weight, false);
  }

  public static void setShortEdgesCutout(WindowManager.LayoutParams lp) {
    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
  }
}
