package unnamed;

/**
 * The value source that is never ready: it keeps every default of LazyValueSource, so getValue
 * throws, attach does nothing and keys pass through unchanged.
 */
public final class EmptyHolder extends LazyValueSource {
}
