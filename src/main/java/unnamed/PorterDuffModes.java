/*
 * Holds defaultMode, which is 0; the static initializer also creates a SRC_IN PorterDuffXfermode.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public abstract class PorterDuffModes {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }
}
