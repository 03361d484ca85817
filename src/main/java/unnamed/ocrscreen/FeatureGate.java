package unnamed.ocrscreen;

/**
 * ScreenComponent's ScopeFactory kind 7 (its cacheStore) as SessionStateFactory reads it; ComponentProvider5 reads the same binding as ScreenHolder.
 * Readers only cast it and pass it on.
 */
public interface FeatureGate {
}
