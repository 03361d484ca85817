package unnamed;

/**
 * Logs and tracks the screenshots taken while the web chat is shown.
 */
public final class ScreenshotReporter {
    public final EventLogger logger;
    public final WebEventTracker tracker;

    public ScreenshotReporter(EventLogger logger, WebEventTracker tracker) {
        this.logger = logger;
        this.tracker = tracker;
    }
}
