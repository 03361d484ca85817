package unnamed;

/**
 * The bitmap cache reference ImageViewTarget keeps (a TypeAdapterE role split off: TypeAdapterE's
 * one-argument constructor holding a ScaledBitmapCache). The target reads the cache back from it.
 */
public final class BitmapCacheRef {
    public final Object cache;

    public BitmapCacheRef(Object cache) {
        this.cache = cache;
    }
}
