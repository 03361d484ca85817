package unnamed;

/**
 * Base of the cache keys; a key defines its own equals and hashCode.
 */
public abstract class BaseKey {
}
