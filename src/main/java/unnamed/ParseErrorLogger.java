package unnamed;

/**
 * Receives the errors met while parsing JSON that the parser skips over instead of failing.
 */
public interface ParseErrorLogger {

    void logError(Exception e);
}
