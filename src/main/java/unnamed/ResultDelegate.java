package unnamed;

/**
 * Marks what a translation result is handed to.
 */
public interface ResultDelegate {
}
