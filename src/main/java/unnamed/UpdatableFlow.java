package unnamed;

/**
 * A state flow as kinds nothing builds write it: set(expected, value), the flow's compare-and-set
 * update, always called with null as expected (so it sets the value). Named by ActionRouter kinds 6,
 * 10, 23 and 24; no body known.
 */
public interface UpdatableFlow {
    void set(Object expected, Object value);
}
