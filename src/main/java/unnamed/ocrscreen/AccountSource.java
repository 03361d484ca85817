package unnamed.ocrscreen;

/**
 * ScreenComponent's ScopeProvider kind 0 (its networkClient) as SessionStateFactory reads it; ComponentProvider5 reads the same binding as ActivityHolder.
 * Readers only cast it and pass it on.
 */
public interface AccountSource {
}
