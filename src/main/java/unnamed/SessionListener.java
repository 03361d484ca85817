package unnamed;

/** Hears the session's events (binding 23 of SextFactory). */
public interface SessionListener {
}
