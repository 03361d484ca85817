package unnamed;

/**
 * Told when the spatializer's availability or enabled state changes.
 */
public interface SpatializerCallback {
    void notifyChanged();
}
