package unnamed;

/**
 * Decides which paths are let through, such as a whitelist of allowed paths.
 */
public interface PathFilter {
}
