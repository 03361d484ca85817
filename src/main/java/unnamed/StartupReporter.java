package unnamed;

/**
 * Gives StartupTimer the logger it reports screen start times to.
 */
public final class StartupReporter {
    public final MetricsLogger logger;

    public StartupReporter(MetricsLogger logger) {
        this.logger = logger;
    }
}
