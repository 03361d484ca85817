package unnamed;

/** A lookup that ValueLookup extends. */
public interface k98 {
}
