package unnamed;

/**
 * The parser registered for the non-modal type.
 */
public interface NonModalParser {
}
