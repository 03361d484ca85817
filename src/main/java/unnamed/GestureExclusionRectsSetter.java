/*
 * Each onChanged call sets the view's only system gesture exclusion rect to the area from its
 * top-left corner to width by height.
 */
package unnamed;

import android.view.View;
import kotlin.collections.ArraysKt;
import android.graphics.Rect;

public class GestureExclusionRectsSetter extends MediaCodecHelper {
    @Override // unnamed.MediaCodecHelper
    public final void onChanged(View exclusionTarget, int width, int height) {
        exclusionTarget.setSystemGestureExclusionRects(ArraysKt.asList(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
