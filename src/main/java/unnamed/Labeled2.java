package unnamed;

/**
 * Marks a JSON model or template that the parsing context can hold and look up by type name.
 */
public interface Labeled2 {
}
