package unnamed;

public final class AppStateMetrics {
    /**
     * 60 * 60 * 3 = 10800, three hours expressed in seconds. The same value is used for the
     * background metric.
     */
    public static final MetricDefinition APPLICATION_FOREGROUND_STATE_SECONDS =
            CharacterUtils.createMetric(
                    "ApplicationForegroundStateSeconds", 0, 60 * 60 * 3, 100);
    public static final MetricDefinition APPLICATION_BACKGROUND_STATE_SECONDS =
            CharacterUtils.createMetric(
                    "ApplicationBackgroundStateSeconds", 0, 60 * 60 * 3, 100);
    public static final MetricDefinition APPLICATION_STATE_SWITCH_PER_HOUR =
            CharacterUtils.createMetric(
                    "ApplicationStateSwitchPerHour", 0, 1000, 50);
}
