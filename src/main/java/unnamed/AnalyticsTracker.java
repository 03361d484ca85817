package unnamed;

/**
 * The screen's analytics tracker (RedesignedTranslateFragment makes it over the screen mode, the
 * dialog helper and the event logger; the promo panel logs its close event through the logger).
 */
public final class AnalyticsTracker {
    public final Object screenMode;
    public final Object dialogHelper;
    public final PanelLogger logger;

    public AnalyticsTracker(Object screenMode, Object dialogHelper, PanelLogger logger) {
        this.screenMode = screenMode;
        this.dialogHelper = dialogHelper;
        this.logger = logger;
    }

    /** Logs one event: its value, the screen part and the action. */
    public interface PanelLogger {
        void logEvent(String value, String part, String action);
    }
}
