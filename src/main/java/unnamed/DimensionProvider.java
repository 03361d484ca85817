/*
 * Gives a density value for a given Android context.
 */
package unnamed;

import android.content.Context;

public interface DimensionProvider {
    float getDensity2(Context ct);
}
