package unnamed;

/**
 * The shared fallback used when no other value is configured.
 */
public final class FallbackSingleton {
}
