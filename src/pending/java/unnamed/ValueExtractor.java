package unnamed;

public interface ValueExtractor {
    /**
     * Takes a pv2 argument and returns an untyped Object result.
     */
    Object extract(pv2 continuation);
}
