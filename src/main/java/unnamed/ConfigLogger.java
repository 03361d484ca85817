package unnamed;

/**
 * The log of the config cache (ConfigProviderImpl): messages go to the listener set through
 * setLogger, and are dropped while none is set.
 */
public final class ConfigLogger {
    public Logger3 listener;

    public final void error(String tag, String message, Throwable cause) {
        Logger3 target = this.listener;
        if (target != null) {
            target.error(tag, message, cause);
        }
    }
}
