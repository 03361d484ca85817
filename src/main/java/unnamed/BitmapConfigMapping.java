/*
 * Maps Bitmap.Config ordinals to case numbers, 1 for ARGB_8888 and 2 for RGB_565, for use by
 * switch statements over a config.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapConfigMapping {
    public static final int[] $SwitchMap$android$graphics$Bitmap$Config;

    static {
        int[] is = new int[Bitmap.Config.values().length];
        // Any config that is not listed, or a constant missing at runtime and caught as
        // NoSuchFieldError, keeps slot value 0.
        try {
            is[Bitmap.Config.ARGB_8888.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Bitmap.Config.RGB_565.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$Config = is;
    }
}
