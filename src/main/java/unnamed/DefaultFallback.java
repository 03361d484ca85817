package unnamed;

/**
 * The value DefaultValueProvider2 gives for its reserved kind and for any kind it does not know;
 * a new one on each call.
 */
public final class DefaultFallback {
}
