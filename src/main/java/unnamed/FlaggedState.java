package unnamed;

/**
 * Marker for the view states that carry a set of flags.
 */
public interface FlaggedState {
}
