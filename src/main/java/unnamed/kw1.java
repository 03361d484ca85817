package unnamed;

/**
 * Reads a message's fields from an input, one field at a time.
 */
public interface kw1 {
}
