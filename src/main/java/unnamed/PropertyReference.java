package unnamed;

import android.graphics.RectF;

/**
 * Static helpers under an R8-merged name. distance is the smart-center layout's measure of how well
 * a focus region suits a view (SmartCenterLayoutListener keeps the region with the smallest one).
 */
public final class PropertyReference {
    private PropertyReference() {
    }

    /**
     * How far the region's aspect ratio is from the view's. A region with no area, a view with no
     * height, or a region reaching outside the image's bounds gets Float.MAX_VALUE, so any other
     * region is preferred to it.
     */
    public static float distance(FocusRegion region, RectF viewRect, RectF imageRect) {
        if (region.width <= 0 || region.height <= 0 || viewRect.height() == 0.0f) {
            return Float.MAX_VALUE;
        }
        RectF regionRect = new RectF(region.x, region.y, region.x + region.width, region.y + region.height);
        if (!imageRect.contains(regionRect)) {
            return Float.MAX_VALUE;
        }
        return Math.abs(viewRect.width() / viewRect.height() - (float) region.width / region.height);
    }
}
