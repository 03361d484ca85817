package unnamed;

/** Tracks the translate screen's events. */
public interface EventTracker {
}
