package unnamed;

public interface SessionProvider extends NodeModifier {
    /**
     * Creates a session for the target in the given layout scope; the extra value is passed as a
     * raw long.
     */
    CacheView createSession(ArrangeScope layoutScopeInfo, MeasureTarget target, long packedValue);
}
