package unnamed;

/**
 * The platform a component runs on.
 */
public enum PlatformType {
    NATIVE
}
