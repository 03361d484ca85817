package unnamed.ocrscreen;

/**
 * ScreenComponent's ScopeProvider kind 5 as PagerModelFactory reads it; what it is, is not shown.
 * Readers only cast it and pass it on.
 */
public interface AppDispatchers {
}
