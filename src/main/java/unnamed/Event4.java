package unnamed;

/**
 * Marker for the events that a screen's event flow carries.
 */
public interface Event4 {
}
