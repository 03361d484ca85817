package unnamed;

/**
 * Common base of the holders that carry one scope object (ScopeHolder, ScopedWrapper).
 */
public abstract class ScopeBase {
}
