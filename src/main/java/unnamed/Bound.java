package unnamed;

/**
 * One end of a ValueRange.
 */
public interface Bound {
}
