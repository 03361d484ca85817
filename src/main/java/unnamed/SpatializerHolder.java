package unnamed;

/**
 * Told to refresh when the spatializer becomes available or unavailable, or enabled or disabled.
 */
public interface SpatializerHolder {
    void refresh();
}
