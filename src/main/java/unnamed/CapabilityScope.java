package unnamed;

/**
 * Where a web capability bridge method is registered; every method here uses the default scope.
 */
public enum CapabilityScope {
    DEFAULT
}
