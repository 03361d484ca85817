package unnamed;

/**
 * A transformation applied to a loaded bitmap; it is part of the bitmap's cache key
 * (BitmapCacheKey), so equal transformations share cached bitmaps.
 */
public interface Transformation {
}
