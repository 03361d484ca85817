package unnamed;

/**
 * What a CleanupReference keeps reachable to clean up once its referent is collected.
 */
public interface CleanupTarget {
}
