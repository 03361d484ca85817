package unnamed;

/**
 * Marks a holder that bundles several lists.
 */
public interface ListBundle {
}
