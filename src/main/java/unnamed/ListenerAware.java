package unnamed;

/**
 * A quark component that takes the app's logger after it is built (QuarkInitializer hands it to
 * every dependency that implements this).
 */
public interface ListenerAware {
    void setLogger(Logger3 logger);
}
