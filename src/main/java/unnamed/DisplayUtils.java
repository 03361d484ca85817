package unnamed;

import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

public final class DisplayUtils {
    /**
     * The rotation of the default display in degrees: 0, 90, 180 or 270.
     */
    public static int getRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * The length in pixels for the display's density, rounded to the nearest pixel (see DensityUtils2.dpToPx).
     */
    public static int dpToPx(float dp, Context context) {
        return DensityUtils2.dpToPx(dp, context);
    }

    /**
     * Whether the smallest screen width is at least 600dp, the tablet layouts' bound.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * The default display's size in pixels (x the width, y the height) in the current orientation.
     */
    public static android.graphics.Point getDisplaySize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        android.graphics.Point size = new android.graphics.Point();
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * The display's width in pixels in the current orientation.
     */
    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The extras under an item's details (TextRowHelper.ItemDetails, which nothing builds): the
     * call it makes, no body known.
     */
    public static void ItemExtras(ItemData2 item, ItemStyle style, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("DisplayUtils.ItemExtras: no body known");
    }

    /** Named only by SwitchLambda kind 24, which nothing builds: draws its value; no body known. */
    public static void i(Object value, int flags, androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException("DisplayUtils.i (SwitchLambda kind 24): no body known");
    }

    /** The display's size as the feedback form sends it: width x height in pixels (GUESS: that form). */
    public static String getScreenResolution(Context context) {
        android.graphics.Point size = getDisplaySize(context);
        return size.x + "x" + size.y;
    }
}
