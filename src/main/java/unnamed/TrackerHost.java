package unnamed;

/**
 * Owner of the native image tracker; a LazyValueFactory made for one creates the tracker.
 */
public interface TrackerHost {
}
