package unnamed;

/** ChatSessionController's analytics in the modes other than 0 (logged as "realtime"). */
public final class RealtimeAnalytics {
    public final TranslateAnalytics analyticsSender;

    public RealtimeAnalytics(TranslateAnalytics analyticsSender) {
        this.analyticsSender = analyticsSender;
    }
}
