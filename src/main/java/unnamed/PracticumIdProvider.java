package unnamed;

/**
 * Picks the id of the practicum to offer next, or null when there is none.
 */
public interface PracticumIdProvider {
    String getNextPracticumId();
}
