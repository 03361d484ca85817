package unnamed;

/**
 * Receives the errors met while parsing JSON that the parser skips over instead of failing.
 */
public interface ParseErrorLogger {

    void logError(Exception e);

    /** An error met while reading the template of the given id; by default logged as any other. */
    default void logError(String templateId, Exception e) {
        logError(e);
    }
}
