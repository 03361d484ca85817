package unnamed;

/**
 * Handles one input of the types it accepts and gives the result.
 */
public interface TypedHandler {
    Object handle(Object input);
}
