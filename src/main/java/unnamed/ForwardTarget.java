package unnamed;

/**
 * Marker for the objects a forwarding wrapper passes its calls to.
 */
public interface ForwardTarget {
}
