package unnamed;

/**
 * A representation of a DASH adaptation set.
 */
public abstract class i3c {
}
