package unnamed;

/**
 * Tagged log sink handed to the voice assistant's audio, permission and connection components.
 * Each call takes a tag and a message; the error forms may carry the cause.
 */
public interface Logger3 {
    void verbose(String tag, String message);

    void debug(String tag, String message);

    void info(String tag, String message);

    void log(String tag, String message);

    void log(String tag, String message, Throwable cause);

    void warn(String tag, String message);

    void warning(String tag, String message);

    void error(String tag, String message);

    void error(String tag, String message, Throwable cause);

    /**
     * The short form of error.
     */
    default void e(String tag, String message) {
        error(tag, message);
    }
}
