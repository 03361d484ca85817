package unnamed;

/** Settings of a context cache (none are read). */
public interface ContextCacheConfig {
}
