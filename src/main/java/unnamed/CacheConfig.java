package unnamed;

/**
 * A cache's size settings as read from JSON by TranslateHelpers.parseCacheConfig: capacity and the
 * "min" and "max" thresholds. Equal when all three are equal (CacheKey2 compares keys by it).
 */
public final class CacheConfig {
    public final int capacity;
    public final int lowerThreshold;
    public final int upperThreshold;

    public CacheConfig(int capacity, int lowerThreshold, int upperThreshold) {
        this.capacity = capacity;
        this.lowerThreshold = lowerThreshold;
        this.upperThreshold = upperThreshold;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheConfig)) {
            return false;
        }
        CacheConfig other = (CacheConfig) obj;
        return this.capacity == other.capacity && this.lowerThreshold == other.lowerThreshold && this.upperThreshold == other.upperThreshold;
    }

    @Override
    public int hashCode() {
        return (this.capacity * 31 + this.lowerThreshold) * 31 + this.upperThreshold;
    }
}
