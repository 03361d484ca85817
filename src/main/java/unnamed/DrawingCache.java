/*
 * Holds one process-wide map and one Paint shared by all callers.
 */
package unnamed;

import android.graphics.Paint;

import java.util.LinkedHashMap;

public abstract class DrawingCache {

    public static final LinkedHashMap pathCache = new LinkedHashMap<>();

    public static final Paint sharedPaint = new Paint();
}
