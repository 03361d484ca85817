package unnamed;

/**
 * Marker for the reasons a load can fail.
 */
public interface FailureReason {
}
