package unnamed;

/**
 * Severity of a log message, from the most detailed to the most severe.
 */
public enum LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    FATAL
}
