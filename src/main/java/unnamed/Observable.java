package unnamed;

/**
 * A value holder that others may watch (marker: no member is called through it).
 */
public interface Observable {
}
