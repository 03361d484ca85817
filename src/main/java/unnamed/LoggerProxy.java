package unnamed;

/**
 * Forwards log calls to the logger set later through target; with no target they are dropped.
 */
public final class LoggerProxy {
    public volatile Logger3 target;

    public final void log(String tag, String message, Throwable cause) {
        Logger3 logger = this.target;
        if (logger != null) {
            logger.log(tag, message, cause);
        }
    }
}
